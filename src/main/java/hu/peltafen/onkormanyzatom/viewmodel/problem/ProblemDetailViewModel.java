/*
 * View model for the screen that shows or reports a single problem, and it assumes the context is
 * a ProblemDetailActivity, since it casts to that class for permissions and for closing. A problem
 * with id 0 is treated as a new report: construction reverse-geocodes its coordinates into the
 * address fields and requests the category list, which is stored in categories for sendProblem to
 * use. For an existing problem the constructor only sets the visibility of the join button and the
 * connected counter. Each server call serializes its parameters with Gson, gets a hash and
 * timestamp from MigzHelper, and enqueues a JSON-RPC 2.0 request through ConnectorService. Results
 * are shown with DialogHelper, and a successful send or join closes the activity with the changed
 * flag set.
 */
package hu.peltafen.onkormanyzatom.viewmodel.problem;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.common.ProblemType;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.listener.DebouncedOnClickListener;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.model.ProblemCategory;
import hu.peltafen.onkormanyzatom.model.StatusLog;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.ConnectProblemParam;
import hu.peltafen.onkormanyzatom.network.params.ProblemParams;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.network.response.ProblemCategoryResponse;
import hu.peltafen.onkormanyzatom.network.response.SendProblemResponse;
import hu.peltafen.onkormanyzatom.view.detail.ProblemDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProblemDetailViewModel extends BaseColorViewModel {

    public ObservableField<String> title;
    /**
     * Holds the "n/200" length counter for the detail text, which is shown only while a new
     * problem is being written; onTextChanged keeps it up to date.
     */
    public ObservableField<String> detailTextCount = new ObservableField<>("");
    /**
     * Both visibility fields hold View constants for the layout and start as GONE until the
     * constructor decides.
     */
    public ObservableInt joinBtnVisiblity = new ObservableInt(View.GONE);
    public ObservableInt connectedCountVisiblity = new ObservableInt(View.GONE);

    /**
     * Must be a ProblemDetailActivity, because onTakePhotoClick and finishActivity cast it to that
     * class.
     */
    private Context context;
    public Problem problem;
    /**
     * Stays null until the getProblemCategories response arrives, and sendProblem copes with that
     * by looping over an empty list.
     */
    private ArrayList<ProblemCategory> categories;
    public DataListener dataListener;

    /**
     * Set when a send request starts and cleared in each of its exits, so that taps while a
     * request is pending are ignored.
     */
    private boolean isWsRunning;

    public ProblemDetailViewModel(Context context, Problem problem, DataListener dataListener) {
        this.context = context;
        this.problem = problem;
        this.dataListener = dataListener;


        // An id of 0 marks a problem that the server does not know yet. The geocoder lookup runs
        // on the calling thread before the category request is enqueued.
        if (problem.realmGet$problemId() == 0) {
            geoLocateAddress();
            getProblemCategories();
            detailTextCount.set("0/200");
        } else {
            detailTextCount.set("");
        }

        title = new ObservableField<>(context.getString(R.string.report_problem));

        // Joining is hidden for solved problems and for problems the user sent or joined. Every
        // other sendType shows the button.
        if (problem.realmGet$solved() || problem.realmGet$sendType() == ProblemType.CONNECTED || problem.realmGet$sendType() == ProblemType.USER_SENT) {
            joinBtnVisiblity.set(View.GONE);
        } else {
            joinBtnVisiblity.set(View.VISIBLE);
        }

        // A count of 1 keeps the counter hidden and a count of 2 shows it.
        if (problem.realmGet$connectedUserCount() > 1) {
            connectedCountVisiblity.set(View.VISIBLE);
        } else {
            connectedCountVisiblity.set(View.GONE);
        }
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public View.OnClickListener onNavBackClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity(false);
            }
        };
    }

    public View.OnClickListener onTakePhotoClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProblemDetailActivity) context).checkPermissions();
            }
        };
    }

    /**
     * The listener is given 800 as its debounce argument so that a quick double tap does not start
     * two sends; isWsRunning guards the same case inside sendProblem.
     */
    public DebouncedOnClickListener onSendProblemClick() {
        return new DebouncedOnClickListener(800) {
            @Override
            public void onDebouncedClick(View v) {
                // A send without a photo only shows a warning, and no request is made.
                if (problem.realmGet$image() == null || problem.realmGet$image().isEmpty()) {
                    DialogHelper.createDialog(context, context.getString(R.string.warning2), context.getString(R.string.problem_no_imgage));
                } else {
                    sendProblem();
                }
            }
        };
    }

    public View.OnClickListener onConnectClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connectProblem();
            }
        };
    }

    /**
     * The flag passed here tells the calling screen whether its problem list has changed: true
     * after a successful send or join, false when the user goes back or the categories could not
     * be loaded.
     */
    private void finishActivity(boolean isProblemsChanged) {
        ((ProblemDetailActivity) context).finishWithResult(isProblemsChanged);
    }

    /**
     * Inflates one status row per entry in problem.statusLog and appends them to the container in
     * list order, so calling this twice adds the rows twice.
     */
    public void createStatusItems(LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (StatusLog statusLog : problem.statusLog) {
            LinearLayout statusLinear = (LinearLayout) inflater.inflate(R.layout.item_status, null);
            TextView statusDate = statusLinear.findViewById(R.id.status_item_text);
            String statusText = "";

            // The date is cut at its last colon, so "12:30:45" is shown in bold as "12:30". A date
            // that has no colon is left out, and only " - description" remains.
            if (statusLog.realmGet$date().contains(":")) {
                statusText = "<b>" + statusLog.realmGet$date().substring(0, statusLog.realmGet$date().lastIndexOf(":")) + "</b> ";
            }
            statusText += (" - " + statusLog.realmGet$description());

            // The two-argument Html.fromHtml overload exists from API 24 (N) onward, so older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                statusDate.setText(Html.fromHtml(statusText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                statusDate.setText(Html.fromHtml(statusText));
            }

            container.addView(statusLinear);
        }
    }

    /**
     * Takes only the first geocoder match. It writes the first address line into address, the
     * locality into city and the thoroughfare into street, and returns that first line. It returns
     * "" when there is no match, and it returns "" and leaves problem unchanged when the lookup
     * throws.
     */
    private String geoLocateAddress() {
        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        String address = "";
        try {
            List<Address> addresses = gcd.getFromLocation(problem.realmGet$lat(), problem.realmGet$lng(), 1);
            if (addresses != null) {
                if (addresses.size() > 0) {
                    address = addresses.get(0).getLocality();
                    String address1 = addresses.get(0).getAddressLine(0);
                    String address2 = addresses.get(0).getAddressLine(1);
                    String address3 = addresses.get(0).getAddressLine(2);

                    address = address1;

                    // These fields are written straight into problem, which sendProblem later
                    // passes to ProblemParams.
                    problem.realmSet$address(address);
                    problem.realmSet$city(addresses.get(0).getLocality());
                    problem.realmSet$street(addresses.get(0).getThoroughfare());

                }
            }
        } catch (IOException e) {
            Log.d("IOException", e.getLocalizedMessage());
        }

        return address;
    }

    /**
     * A missing problem or one with id 0 cannot be joined, so only the failure dialog is shown and
     * no request is made. Otherwise the join request is sent with the user's token.
     */
    public void connectProblem() {
        if (problem == null || problem.realmGet$problemId() == 0) {
            DialogHelper.createDialog(context, context.getString(R.string.connect_problem_title), context.getString(R.string.connect_problem_failed));
        } else {
            final ConnectProblemParam param = new ConnectProblemParam(problem.realmGet$problemId());

            Gson g = new Gson();
            MigzObj migzObj = MigzHelper.getMighzObj(g.toJson(param));

            // When no hash object is produced, nothing happens and no dialog is shown, because the
            // progress dialog is opened only after this check.
            if (migzObj != null) {
                DialogHelper.showProgressDialog(context, context.getString(R.string.connect_problem_title));
                ConnectorService.Factory.getInstance().connectProblem(
                        2,
                        PrefManager.getInstance().getToken(),
                        Config.getSgid(),
                        migzObj.migzHash,
                        new RpcObject("2.0", "connectProblem", migzObj.timeStamp, param))
                        .enqueue(new Callback<BasicResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<BasicResponse> call, @NonNull Response<BasicResponse> response) {
                                DialogHelper.hideProgressDialog();
                                // A response that carries an error body only closes the progress
                                // dialog.
                                if (response.errorBody() == null) {
                                    if (response.body().result) {
                                        // Both buttons close the screen with true, so the caller
                                        // reloads its list after the join.
                                        DialogHelper.createDialog(context, context.getString(R.string.connect_problem_title), context.getString(R.string.connect_problem_success), new DialogViewModel.DialogListener() {
                                            @Override
                                            public void onOkClicked() {
                                                finishActivity(true);
                                            }

                                            @Override
                                            public void onCancelClicked() {
                                                finishActivity(true);
                                            }
                                        });
                                    } else {
                                        DialogHelper.createDialog(context, context.getString(R.string.connect_problem_title), context.getString(R.string.connect_problem_failed));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {
                                DialogHelper.hideProgressDialog();
                                // Network failures show the exception's message under the join
                                // title.
                                DialogHelper.createDialog(context, context.getString(R.string.connect_problem_title), t.getLocalizedMessage());
                            }
                        });
            }
        }
    }

    /**
     * Unlike the send and join calls, this request carries no user token, and it hashes an empty
     * JSON object. The progress dialog opens before hashing, so the else branch at the end must
     * close it.
     */
    public void getProblemCategories() {
        DialogHelper.showProgressDialog(context, "Kérem várjon");

        Gson g = new Gson();
        MigzObj migzObj = MigzHelper.getMighzObj(g.toJson(new Object()));

        if (migzObj != null) {
            ConnectorService.Factory.getInstance().getProblemCategories(
                    2,
                    Config.getSgid(),
                    migzObj.migzHash,
                    new RpcObject("2.0", "getProblemCategories", migzObj.timeStamp, new Object())).enqueue(new Callback<ProblemCategoryResponse>() {
                @Override
                public void onResponse(Call<ProblemCategoryResponse> call, Response<ProblemCategoryResponse> response) {
                    if (response.body() != null) {
                        if (response.body().error == null) {
                            categories = response.body().result;

                            // A null or empty list is treated as fatal: either button on the error
                            // dialog closes the screen without the changed flag.
                            if (categories == null || categories.size() <= 0) {
                                DialogHelper.createDialog(context,
                                        context.getString(R.string.err_title),
                                        context.getString(R.string.err_problem_categorys), new DialogViewModel.DialogListener() {
                                            @Override
                                            public void onOkClicked() {
                                                finishActivity(false);
                                            }

                                            @Override
                                            public void onCancelClicked() {
                                                finishActivity(false);
                                            }
                                        });
                            } else {
                                // The listener hears only about a non-empty list, and it gets the
                                // same list instance that is kept in categories.
                                if (dataListener != null) {
                                    dataListener.onCategoryUpdated(categories);
                                }
                            }
                        } else {
                            // A server-reported error shows its message but keeps the screen open.
                            DialogHelper.createDialog(context,
                                    context.getString(R.string.err_title),
                                    response.body().error.message);
                        }
                    } else {
                        DialogHelper.createDialog(context,
                                context.getString(R.string.err_title),
                                context.getString(R.string.err_problem_categorys));
                    }

                    // This runs after every onResponse branch, so the progress dialog is closed
                    // whichever dialog was shown.
                    DialogHelper.hideProgressDialog();
                }

                @Override
                public void onFailure(@NonNull Call<ProblemCategoryResponse> call, @NonNull Throwable t) {
                    // A transport failure closes the screen through the dialog, just as an empty
                    // category list does.
                    DialogHelper.createDialog(context,
                            context.getString(R.string.err_title),
                            context.getString(R.string.err_problem_categorys),new DialogViewModel.DialogListener() {
                                @Override
                                public void onOkClicked() {
                                    finishActivity(false);
                                }

                                @Override
                                public void onCancelClicked() {
                                    finishActivity(false);
                                }
                            });
                }
            });
        } else {
            DialogHelper.hideProgressDialog();
        }
    }

    /**
     * isWsRunning drops repeat sends until the callback resets it. If the hash object is null, the
     * flag is cleared and the progress dialog hidden, so the user can send again.
     */
    public void sendProblem() {
        if (!isWsRunning) {
            DialogHelper.showProgressDialog(context, "Kérem várjon");
            isWsRunning = true;


            // The category id is taken from the first category whose name equals the problem
            // title. For example, if the title matches the second entry, its id is set and the
            // loop stops. With no match, or with categories still null, categoryId is left as it
            // was.
            for (ProblemCategory cat : categories != null ? categories : new ArrayList<ProblemCategory>()) {
                if (cat.name.equals(problem.realmGet$title())) {
                    problem.realmSet$categoryId(cat.id);
                    break;
                }
            }

            // This is the full parameter set, image included, and it is what gets sent in the
            // request body.
            final ProblemParams problemParams = new ProblemParams(problem);

            // the hash is computed over the params without the image
            ProblemParams croped = new ProblemParams(problem);
            // Both copies are built from the same problem, so the hashed JSON and the sent body
            // differ only in the image field.
            croped.image = "";

            Gson g = new Gson();
            MigzObj migzObj = MigzHelper.getMighzObj(g.toJson(croped));

            if (migzObj != null) {
                ConnectorService.Factory.getInstance().sendProblem(
                        2,
                        PrefManager.getInstance().getToken(),
                        Config.getSgid(),
                        migzObj.migzHash,
                        new RpcObject("2.0", "sendProblem", migzObj.timeStamp, problemParams))
                        .enqueue(new Callback<SendProblemResponse>() {

                            @Override
                            public void onResponse(@NonNull Call<SendProblemResponse> call, @NonNull Response<SendProblemResponse> response) {
                                DialogHelper.hideProgressDialog();
                                // The flag is cleared at the start of both callbacks, so the user
                                // can retry after any outcome.
                                isWsRunning = false;


                                // The branches are checked in order: a true result, then an error
                                // in the body, then an HTTP error body, and finally a generic
                                // message when none of these apply.
                                if (response.body() != null && response.body().result) { // sikeres ws
                                    DialogHelper.createDialog(
                                            context,
                                            context.getString(R.string.thanks),
                                            context.getString(R.string.error_send_success),new DialogViewModel.DialogListener() {
                                                @Override
                                                public void onOkClicked() {
                                                    finishActivity(true);
                                                }

                                                @Override
                                                public void onCancelClicked() {
                                                    finishActivity(true);
                                                }
                                            });
                                } else if (response.body() != null && response.body().error != null) {
                                    DialogHelper.createDialog(
                                            context,
                                            context.getString(R.string.err_title),
                                            response.body().error.message);
                                } else if (response.errorBody() != null) {
                                    DialogHelper.createDialog(
                                            context,
                                            context.getString(R.string.err_title),
                                            response.errorBody().toString());
                                } else {
                                    DialogHelper.createDialog(
                                            context,
                                            context.getString(R.string.err_title),
                                            "Hiba történt, kérem próbálja meg újra.");
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<SendProblemResponse> call, @NonNull Throwable t) {
                                DialogHelper.hideProgressDialog();
                                isWsRunning = false;


                                // A timeout gets the app's own communication-error text, and any
                                // other failure shows the exception's message.
                                if (t instanceof SocketTimeoutException) {
                                    DialogHelper.createDialog(
                                            context,
                                            context.getString(R.string.err_title),
                                            context.getString(R.string.err_comm));
                                } else {
                                    DialogHelper.createDialog(context,
                                            context.getString(R.string.err_title),
                                            t.getLocalizedMessage());
                                }
                            }
                        });
            } else {
                isWsRunning = false;
                DialogHelper.hideProgressDialog();
            }
        }
    }

    /**
     * Two-way binding setter for the spinner's "selectedValue". Each time it binds, it installs a
     * selection listener that calls onChange, and that call makes data binding read the value back
     * through captureSelectedValue.
     */
    @BindingAdapter(requireAll = false, value = {"selectedValue", "selectedValueAttrChanged"})
    public static void bindSpinnerData(AppCompatSpinner pAppCompatSpinner, String newSelectedValue, final InverseBindingListener newTextAttrChanged) {
        pAppCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                newTextAttrChanged.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The position is found with ArrayAdapter.getPosition, which compares items with equals. A
        // null value leaves the current selection alone.
        if (newSelectedValue != null) {
            @SuppressWarnings("unchecked")
            ArrayAdapter<String> pAdapter = (ArrayAdapter<String>) pAppCompatSpinner.getAdapter();
            int pos = pAdapter.getPosition(newSelectedValue);
            pAppCompatSpinner.setSelection(pos, true);
        }
    }


    /**
     * Returns the selected category's name, which is the same field that sendProblem compares with
     * the problem title to choose categoryId.
     */
    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    public static String captureSelectedValue(AppCompatSpinner pAppCompatSpinner) {
        ProblemCategory category = (ProblemCategory) pAppCompatSpinner.getSelectedItem();
        return category.name;
    }

    /**
     * Its signature matches TextWatcher.onTextChanged so the layout can bind to it, and typing 15
     * characters shows "15/200".
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        detailTextCount.set(String.valueOf(s.length()) + "/200");
    }

    /**
     * Implemented by the host screen, which receives the non-empty category list once it has
     * loaded.
     */
    public interface DataListener {
        void onCategoryUpdated(ArrayList<ProblemCategory> categories);
    }
}
