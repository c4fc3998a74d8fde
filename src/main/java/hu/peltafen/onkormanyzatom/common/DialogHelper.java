/*
 * Builds and shows the app's modal dialogs: message, confirmation, update, no-connection, council,
 * password-change and profile-edit dialogs on bound layouts with view models, plus a library date
 * picker and a separate progress dialog. Each create method builds a Dialog with a transparent
 * window and inflates a data-binding layout. It wraps the caller's listener in one that also
 * closes the dialog, then stores the dialog in mDialog before showing it. Shared static state lets
 * only one of these dialogs be open at a time: show and dismiss listeners toggle mIsDialogShowing,
 * and while it is true those methods return without doing anything, so a second request is
 * dropped, not queued. The progress dialog lives in its own field and never sets that flag, and
 * the date picker ignores the flag.
 */
package hu.peltafen.onkormanyzatom.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ChangePassDialogLayoutBinding;
import hu.peltafen.onkormanyzatom.databinding.DialogActionLayoutBinding;
import hu.peltafen.onkormanyzatom.databinding.DialogChangeGenderBinding;
import hu.peltafen.onkormanyzatom.databinding.DialogChangeProfileInfoBinding;
import hu.peltafen.onkormanyzatom.databinding.DialogCouncilLayoutBinding;
import hu.peltafen.onkormanyzatom.databinding.DialogLayoutBinding;
import hu.peltafen.onkormanyzatom.databinding.DialogNoConnectionLayoutBinding;
import hu.peltafen.onkormanyzatom.databinding.DialogProgressLayoutBinding;
import hu.peltafen.onkormanyzatom.databinding.DialogUpdateLayoutBinding;
import hu.peltafen.onkormanyzatom.model.government.Council;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogCouncilViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.ProgressDialogViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel;

import java.util.Calendar;
import java.util.Locale;

public class DialogHelper {

    /**
     * The dialog most recently built by a create method. Most button callbacks dismiss through
     * this field rather than their own local dialog, which works because the guard keeps the field
     * from being replaced while that dialog is up.
     */
    private static Dialog mDialog;
    /**
     * Guard shared by the create methods: set from each dialog's show listener, cleared from its
     * dismiss listener and by hideProgressDialog. While it is true, those methods build nothing,
     * so a request made while another dialog is open is lost.
     */
    private static boolean mIsDialogShowing = false;

    /**
     * Kept apart from mDialog so a progress dialog can sit alongside a custom one; showing it
     * leaves both mDialog and the flag untouched.
     */
    private static AlertDialog progressDialog;
    /**
     * Only used inside showProgressDialog, which creates a fresh builder on every call.
     */
    private static AlertDialog.Builder dialogBuilder;

    /**
     * Plain message dialog with no callback: it is cancelable, and both of its buttons just
     * dismiss it. NetworkStateHelper uses this overload for its offline message.
     */
    public static void createDialog(Context context, String title, String detail) {

        if (!mIsDialogShowing) {
            Dialog dialog = new Dialog(context);
            // Window features must be requested before setContentView, which the platform enforces
            // by throwing otherwise, so this call comes first.
            dialog.requestWindowFeature(1);
            // A transparent window background lets only the bound layout's own background show,
            // not the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            DialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_layout, null, false);
            binding.setViewModel(new DialogViewModel(context, new DialogViewModel.DialogListener() {
                @Override
                public void onOkClicked() {
                    mDialog.dismiss();
                }

                @Override
                public void onCancelClicked() {
                    mDialog.dismiss();
                }
            }, title, detail));

            dialog.setContentView(binding.getRoot());

            // Stored before the listeners are attached and show is called, so the button
            // callbacks, which read mDialog when clicked, find this instance.
            mDialog = dialog;

            // The flag is set once the dialog is actually displayed, not when it is built, and the
            // dismiss listener below clears it on any dismissal, including a back press on
            // cancelable dialogs.
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mIsDialogShowing = true;
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsDialogShowing = false;
                }
            });

            mDialog.show();
        }
    }

    /**
     * Same layout as the plain message dialog, but not cancelable, so the user can leave only
     * through a button. The listener may be null.
     */
    public static void createDialog(Context context, String title, String detail, final DialogViewModel.DialogListener listener) {
        if (!mIsDialogShowing) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            DialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_layout, null, false);
            binding.setViewModel(new DialogViewModel(context, new DialogViewModel.DialogListener() {
                @Override
                public void onOkClicked() {
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onOkClicked();
                    }
                }

                @Override
                public void onCancelClicked() {
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onOkClicked();
                    }
                }
            }, title, detail));

            dialog.setContentView(binding.getRoot());

            mDialog = dialog;

            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mIsDialogShowing = true;
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsDialogShowing = false;
                }
            });

            mDialog.show();
        }
    }

    /**
     * Update prompt on its own layout, with no title or detail passed in. It is not cancelable, so
     * one of the two buttons must be pressed. Each button is forwarded to listener, which must not
     * be null.
     */
    public static void createUpdateDialog(Context context, final DialogViewModel.DialogListener listener) {
        if (!mIsDialogShowing) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            DialogUpdateLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update_layout, null, false);
            binding.setViewModel(new DialogViewModel(context, new DialogViewModel.DialogListener() {
                @Override
                public void onOkClicked() {
                    mDialog.dismiss();
                    listener.onOkClicked();
                }

                @Override
                public void onCancelClicked() {
                    mDialog.dismiss();
                    listener.onCancelClicked();
                }
            }, null, null));

            dialog.setContentView(binding.getRoot());

            mDialog = dialog;

            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mIsDialogShowing = true;
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsDialogShowing = false;
                }
            });

            mDialog.show();
        }
    }

    /**
     * Confirmation dialog: only OK reaches the listener, which must be non-null for that path.
     * Cancel or a back press only closes it.
     */
    public static void createActionDialog(Context context, String title, String detail,
                                          final DialogViewModel.DialogListener listener) {
        if (!mIsDialogShowing) {
            // A null context makes the call return quietly, but only after the guard check has
            // passed.
            if (context == null) {
                return;
            }
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            DialogActionLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_action_layout, null, false);
            binding.setViewModel(new DialogViewModel(context, new DialogViewModel.DialogListener() {
                @Override
                public void onOkClicked() {
                    mDialog.dismiss();
                    listener.onOkClicked();
                }

                @Override
                public void onCancelClicked() {
                    mDialog.dismiss();
                }

            }, title, detail));

            dialog.setContentView(binding.getRoot());

            mDialog = dialog;

            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mIsDialogShowing = true;
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsDialogShowing = false;
                }
            });

            mDialog.show();
        }
    }

    /**
     * No-connection dialog built through DialogViewModel's constructor without title and detail.
     * OK dismisses and forwards to listener, which must be non-null; Cancel only dismisses.
     */
    public static void createSplashNoConnectionDialog(Context context, final DialogViewModel.DialogListener listener) {
        if (!mIsDialogShowing) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            DialogNoConnectionLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.dialog_no_connection_layout, null, false);
            binding.setViewModel(new DialogViewModel(context, new DialogViewModel.DialogListener() {
                @Override
                public void onOkClicked() {
                    mDialog.dismiss();
                    listener.onOkClicked();
                }

                @Override
                public void onCancelClicked() {
                    mDialog.dismiss();
                }
            }));

            dialog.setContentView(binding.getRoot());

            mDialog = dialog;

            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mIsDialogShowing = true;
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsDialogShowing = false;
                }
            });

            // show throws BadTokenException when the window token is no longer valid, for instance
            // after the activity has gone. The exception is swallowed, and since onShow never
            // fires, the flag stays false and later dialogs can still appear.
            try {
                mDialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }
    }

    /**
     * Shows closestCouncil through its own view model. The dialog is not cancelable; the listener
     * is optional and is called before the dialog closes.
     */
    public static void createCouncilDialog(Context context, Council closestCouncil, final DialogCouncilViewModel.DialogListener listener) {
        if (!mIsDialogShowing) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            DialogCouncilLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_council_layout,
                    null, false);
            binding.setViewModel(new DialogCouncilViewModel(closestCouncil, new DialogCouncilViewModel.DialogListener() {
                @Override
                public void onOkClicked() {
                    if (listener != null) {
                        listener.onOkClicked();
                    }
                    // Dismisses the captured local dialog rather than mDialog, so it closes this
                    // instance whatever the field holds at click time.
                    dialog.dismiss();
                }

                @Override
                public void onCancelClicked() {
                    if (listener != null) {
                        listener.onCancelClicked();
                    }
                    dialog.dismiss();
                }
            }));

            dialog.setContentView(binding.getRoot());

            mDialog = dialog;

            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mIsDialogShowing = true;
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsDialogShowing = false;
                }
            });

            mDialog.show();
        }
    }

    /**
     * Password change dialog: OK hands the old and new password strings to listener. Closing goes
     * through cancel, which also dismisses, so the dismiss listener clears the flag as usual.
     */
    public static void createChangePassDialog(Context context, final DialogViewModel.ChangePassDialogListener listener) {
        if (!mIsDialogShowing) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            ChangePassDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.change_pass_dialog_layout, null, false);
            binding.setViewModel(new DialogViewModel(context, new DialogViewModel.ChangePassDialogListener() {
                @Override
                public void onOkClicked(String oldPass, String newPass) {
                    // With a null listener, OK neither closes the dialog nor forwards anything;
                    // only Cancel or a back press closes it then.
                    if (listener != null) {
                        mDialog.cancel();
                        listener.onOkClicked(oldPass, newPass);
                    }
                }

                @Override
                public void onCancelClick() {
                    mDialog.cancel();
                }
            }));

            dialog.setContentView(binding.getRoot());

            mDialog = dialog;

            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mIsDialogShowing = true;
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsDialogShowing = false;
                }
            });

            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    /**
     * Shared builder for profile field edits; the public wrappers below fix the type. GENDER gets
     * a spinner layout, and every other type gets a single text field that the view model is told
     * to focus.
     */
    private static void createProfileInfoChangeDialog(Context context, final ProfileDialogViewModel.ProfileInfoType type,
                                                      final ProfileDialogViewModel.ProfileInfoListener listener, String info) {
        if (!mIsDialogShowing) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            ProfileDialogViewModel viewModel = new ProfileDialogViewModel(context, type, new ProfileDialogViewModel.ProfileInfoListener() {
                @Override
                public void infoSet(String data) {
                    // Calls back before closing, so listener must not be null.
                    listener.infoSet(data);
                    mDialog.cancel();
                }

                @Override
                public void cancel() {
                    mDialog.cancel();
                }

            }, info);

            switch (type) {
                case GENDER:
                    DialogChangeGenderBinding genderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_change_gender,
                            null, false);
                    viewModel.setGenderAdapter(genderBinding.genderSpinner);
                    genderBinding.setViewModel(viewModel);
                    dialog.setContentView(genderBinding.getRoot());
                    break;
                default:
                    DialogChangeProfileInfoBinding infoBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.dialog_change_profile_info, null, false);
                    infoBinding.setViewModel(viewModel);
                    dialog.setContentView(infoBinding.getRoot());
                    viewModel.setEditTextToFocus(infoBinding.profileInfoEt);
                    break;
            }

            mDialog = dialog;

            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mIsDialogShowing = true;
                }
            });

            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mIsDialogShowing = false;
                }
            });

            mDialog.setOnShowListener(viewModel.getOnShowListener());

            mDialog.show();
        }
    }

    /**
     * Opens the library date picker instead of a bound layout and skips the guard entirely. The
     * picker starts at year 2000 with today's month and day and shows the year list first.
     */
    public static void createBirthDateChangeDialog(Context context, final ProfileDialogViewModel.ProfileInfoListener listener) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. The result is zero-padded as
                // year.month.day; for example 1985, 2, 7 gives 1985.03.07.
                String date = String.format(Locale.getDefault(), "%04d.%02d.%02d", year, monthOfYear + 1, dayOfMonth);
                listener.infoSet(date);
            }
        }, 2000, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setAccentColor(ContextCompat.getColor(context, R.color.colorPrimary));
        dpd.showYearPickerFirst(true);
        // Uses the activity's framework FragmentManager with a fixed tag; a context that is not an
        // Activity throws ClassCastException at this cast.
        dpd.show(((Activity) context).getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Thin wrapper that pins the field type; BIRTHPLACE falls to the text field layout.
     */
    public static void createBirthPlaceChangeDialog(Context context, final ProfileDialogViewModel.ProfileInfoListener listener, String info) {
        createProfileInfoChangeDialog(context, ProfileDialogViewModel.ProfileInfoType.BIRTHPLACE, listener, info);
    }

    /**
     * GENDER is the one type that gets the spinner layout.
     */
    public static void createGenderChangeDialog(Context context, final ProfileDialogViewModel.ProfileInfoListener listener, String info) {
        createProfileInfoChangeDialog(context, ProfileDialogViewModel.ProfileInfoType.GENDER, listener, info);
    }

    /**
     * STREET, like BIRTHPLACE, uses the text field layout with focus.
     */
    public static void createStreetChangeDialog(Context context, final ProfileDialogViewModel.ProfileInfoListener listener, String info) {
        createProfileInfoChangeDialog(context, ProfileDialogViewModel.ProfileInfoType.STREET, listener, info);
    }

    /**
     * Shows a non-cancelable progress dialog, but only for an Activity that is not finishing. Each
     * call first hides an earlier one that is still showing, then replaces progressDialog.
     */
    public static void showProgressDialog(Context context, String title) {
        // The Activity check guards the cast below and skips activities that are finishing, where
        // showing a dialog can fail. A null or non-Activity context shows nothing.
        if (context != null && context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {

                dialogBuilder = new AlertDialog.Builder(context);

                DialogProgressLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.dialog_progress_layout, null, false);
                binding.setViewModel(new ProgressDialogViewModel(context, title));

                dialogBuilder.setView(binding.getRoot());
                dialogBuilder.setCancelable(false);
                // The old dialog is dismissed before its reference is overwritten; otherwise it
                // would stay on screen with nothing left to hide it.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = dialogBuilder.create();
                progressDialog.show();
            }
        }
    }

    /**
     * Also clears mIsDialogShowing, which the progress dialog never sets, so the next create call
     * goes ahead even if a custom dialog is still open. Does nothing else when no progress dialog
     * is showing.
     */
    public static void hideProgressDialog() {
        mIsDialogShowing = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
