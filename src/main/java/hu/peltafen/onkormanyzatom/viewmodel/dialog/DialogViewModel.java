/*
 * A view model for two kinds of bound dialog: a plain OK/cancel dialog and a change-password
 * dialog. The constructor picks the listener, and only one is set per instance. The plain dialog
 * uses onClickListener with DialogListener. The password dialog uses onChangePassListener with
 * ChangePassDialogListener. It checks the three password fields on OK and either passes the old
 * and new password on or writes error text into the matching error fields. The layout can show
 * that text through binding.
 */
package hu.peltafen.onkormanyzatom.viewmodel.dialog;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.DialogHelper;

public class DialogViewModel extends BaseObservable {

    public ObservableField<String> title;
    public ObservableField<String> msg;
    /**
     * The password fields start as empty strings rather than null, so the isEmpty and equals
     * checks below can call get() without a null check.
     */
    public ObservableField<String> oldPass = new ObservableField<>("");
    public ObservableField<String> newPass = new ObservableField<>("");
    public ObservableField<String> newPassAgain = new ObservableField<>("");
    /**
     * Error fields start null, which a bound layout can treat as no error. They are only ever set,
     * never cleared, by this class.
     */
    public ObservableField<String> oldPassError = new ObservableField<>(null);
    public ObservableField<String> newPassError = new ObservableField<>(null);
    public ObservableField<String> newPassAgainError = new ObservableField<>(null);

    private Context context;
    private DialogListener dialogListener;
    private ChangePassDialogListener changePassDialogListener;

    /**
     * This constructor and the next set only dialogListener, so onChangePassListener has no
     * listener to call on instances built by them.
     */
    public DialogViewModel(Context context, DialogListener dialogListener) {
        this.context = context;
        this.dialogListener = dialogListener;
    }

    public DialogViewModel(Context context, DialogListener dialogListener, String title, String msg) {
        this.context = context;
        this.dialogListener = dialogListener;
        this.title = new ObservableField<>(title);
        this.msg = new ObservableField<>(msg);
    }

    /**
     * This is the change-password form. It leaves dialogListener null, so onClickListener does
     * nothing on such an instance.
     */
    public DialogViewModel(Context context, ChangePassDialogListener dialogListener) {
        this.context = context;
        this.changePassDialogListener = dialogListener;
        newPass = new ObservableField<>("");
    }

    public View.OnClickListener onClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(dialogListener != null) {
                    switch (view.getId()) {
                        case R.id.btn_ok:
                            dialogListener.onOkClicked();
                            break;
                        case R.id.btn_cancel:
                            dialogListener.onCancelClicked();
                            break;
                        default:
                            dialogListener.onCancelClicked();
                    }
                }
            }
        };
    }

    public View.OnClickListener onChangePassListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.btn_cancel:
                        changePassDialogListener.onCancelClick();
                        break;
                    case R.id.btn_ok:
                        // OK proceeds only when the new password is non-empty and matches the
                        // repeat; the old password is not checked on this path.
                        if((!newPass.get().isEmpty()) && newPass.get().equals(newPassAgain.get())) {
                            if (changePassDialogListener != null) {
                                changePassDialogListener.onOkClicked(oldPass.get(), newPass.get());
                            } else {
                                // Reached only if the instance was built without a
                                // ChangePassDialogListener; shows a warning dialog instead of
                                // submitting.
                                DialogHelper.createDialog(context,context.getString(R.string.warning), "Valami nem jó :/");
                            }
                        }else{
                            // Every failing check sets its own error, so several fields can be
                            // marked at once.
                            if(oldPass.get().isEmpty()){
                                oldPassError.set(context.getString(R.string.empty_field));
                            }

                            if(newPass.get().isEmpty()){
                                newPassError.set(context.getString(R.string.empty_field));
                            }

                            if(newPassAgain.get().isEmpty()){
                                newPassAgainError.set(context.getString(R.string.empty_field));
                            }

                            // This runs after the empty check, so a mismatch replaces the
                            // empty-field text on newPassAgainError. For example, newPass "a" and
                            // newPassAgain "" ends with the mismatch message.
                            if(!newPass.get().equals(newPassAgain.get())){
                                newPassAgainError.set(context.getString(R.string.incorrect_pass));
                            }
                        }
                        break;
                    default:
                        changePassDialogListener.onCancelClick();
                }
            }
        };
    }

    /**
     * This interface has the same shape as DialogCouncilViewModel.DialogListener but is a separate
     * type, so a listener for one dialog cannot be passed to the other.
     */
    public interface DialogListener {
        void onOkClicked();
        void onCancelClicked();
    }

    /**
     * onOkClicked receives the raw old and new password strings from the bound fields.
     */
    public interface ChangePassDialogListener {
        void onOkClicked(String oldPass, String newPass);
        void onCancelClick();
    }
}
