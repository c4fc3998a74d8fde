/*
 * Backs an events screen that switches between all events and the user's own events, fetching each
 * list through ConnectorService and handing it to a DataListener. Both fetches turn their
 * parameters into JSON, pass it to MigzHelper, and send nothing when that returns null. Each fetch
 * stores its list in allEvents or myEvents but shows it only when isCurrentModeAll matches its
 * mode, so onResume can refresh both lists while only the visible one reaches the listener and
 * errorMsg. changeMode swaps the button colors and reuses a stored list, fetching only when none
 * is stored yet.
 */
package hu.peltafen.onkormanyzatom.viewmodel.event;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.EventsParam;
import hu.peltafen.onkormanyzatom.network.response.EventResponse;
import hu.peltafen.onkormanyzatom.view.LoginActivity;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsViewModel extends BaseColorViewModel {

    /**
     * Used for strings, dialogs and starting LoginActivity; startLoginActivity casts it to
     * MainActivity, so on that path it must be one.
     */
    private Context context;

    /**
     * An empty string means no message; setEvents sets it to the empty-list or not-joined text.
     */
    public ObservableField<String> errorMsg = new ObservableField<>("");

    private DataListener dataListener;

    /**
     * Parsed once at construction with all-events marked selected, matching the initial
     * isCurrentModeAll of true; Color.parseColor throws IllegalArgumentException on an unparseable
     * color string.
     */
    public ObservableField<Integer> allEventsBtnColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$selectedStateColor()));
    public ObservableField<Integer> myEventsBtnColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$notSelectedStateColor()));

    public boolean isCurrentModeAll = true;

    /**
     * Null until a fetch stores a list, and null tells changeMode to fetch instead of reusing a
     * stored list.
     */
    private ArrayList<Event> allEvents;
    private ArrayList<Event> myEvents;


    public EventsViewModel( Context context,DataListener listener) {

        this.context = context;
        dataListener = listener;

    }

    /**
     * Receives whichever list is currently shown; the field may be null, so every call checks it
     * first.
     */
    public interface DataListener {
        void onEventsChanged(List<Event> events);
    }

    public View.OnClickListener onAllEvenetClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeMode(true);
            }
        };
    }

    public View.OnClickListener onMyEventsClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and an empty token, so a missing login
                // opens the dialog and the mode stays unchanged.
                if (TextUtils.isEmpty(PrefManager.getInstance().getToken()))
                    showLoginDialog();
                else
                    changeMode(false);

            }
        };
    }

    private void showLoginDialog() {

        // Only OK leads to login; cancel leaves the screen as it is.
        DialogHelper.createActionDialog(context,context.getString(R.string.warning2),context.getString(R.string.event_details_error_msg), new DialogViewModel.DialogListener() {

            @Override
            public void onOkClicked() {

                startLoginActivity();

            }

            @Override
            public void onCancelClicked() {
            }
        });
    }
    private void startLoginActivity() {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // setFlags replaces the whole flag set rather than adding to it, so the intent leaves with
        // NEW_TASK and CLEAR_TASK from this call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((MainActivity)context).finish();
    }
    /**
     * Acts only on a real switch: calling changeMode(true) while already in all-events mode does
     * nothing. Only the switch to all-events clears errorMsg here; the switch to my-events leaves
     * it until setEvents runs.
     */
    private void changeMode(boolean isModeAll){

        if (isModeAll&&!isCurrentModeAll){

            allEventsBtnColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$selectedStateColor()));
            myEventsBtnColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$notSelectedStateColor()));
            errorMsg.set("");
            isCurrentModeAll = true;
            if (allEvents!=null){
                setEvents(allEvents);
            }else {
                getAllEvent(true);
            }

        }else if (!isModeAll && isCurrentModeAll){

            allEventsBtnColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$notSelectedStateColor()));
            myEventsBtnColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$selectedStateColor()));
            isCurrentModeAll = false;
            if (myEvents!=null){
                setEvents(myEvents);
            }else {
                getMyEvent(true);
            }
        }

    }

    /**
     * The listener is told before errorMsg changes. For example, an empty list in my-events mode
     * first gets events_empty_list and is then overwritten with event_not_joined, while in
     * all-events mode it keeps events_empty_list.
     */
    private void setEvents(ArrayList<Event> events) {
        if (dataListener != null) {
            dataListener.onEventsChanged(events);
        }

        if (events == null || events.isEmpty()) {
            errorMsg.set(context.getString(R.string.events_empty_list));
        } else {
            errorMsg.set("");
        }
        if (!isCurrentModeAll && (events == null || events.isEmpty()))
            errorMsg.set(context.getString(R.string.event_not_joined));

    }

    /**
     * Refreshes both lists: the hidden mode's fetch runs first with no progress dialog, and the
     * visible mode's fetch shows one.
     */
    public void onResume() {
        if (isCurrentModeAll) {
            getMyEvent(false);
            getAllEvent(true);
        }else {
            getAllEvent(false);
            getMyEvent(true);
        }

    }

    /**
     * Sends the stored user ID as a JSON-RPC 2.0 call named getAllEvent, using the MigzObj hash
     * and timestamp. The progress dialog depends on shownProgress alone, not on the current mode.
     */
    public void getAllEvent(boolean shownProgress) {
        EventsParam eventsParam = new EventsParam(PrefManager.getInstance().getUserId());
        Gson gson = new Gson();
        String paramJson = gson.toJson(eventsParam);
        MigzObj migzObj = MigzHelper.getMighzObj(paramJson);
        if (migzObj != null) {

            if (shownProgress) DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_events));
            ConnectorService.Factory.getInstance().getAllEvent(2, PrefManager.getInstance().getToken(), Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "getAllEvent", migzObj.timeStamp, eventsParam)).enqueue(new Callback<EventResponse>() {
                @Override
                public void onResponse(@NonNull Call<EventResponse> call, @NonNull Response<EventResponse> response) {

                    ArrayList<Event> events = null;

                    // An unsuccessful response leaves events null, and a successful one without a
                    // result does too; the next line turns both into an empty list.
                    if (response.isSuccessful())
                        events = response.body().result;

                    if (events == null) events = new ArrayList<>();

                    // Shown only in all-events mode, like getMyEvent, so a background refresh does
                    // not overwrite the my-events list.
                    if (isCurrentModeAll)
                        setEvents(events);
                    // Stored even when hidden, so a later switch to all-events reuses it without
                    // another fetch.
                    allEvents = events;
                }

                @Override
                public void onFailure(@NonNull Call<EventResponse> call, @NonNull Throwable t) {
                    // Unlike a successful response, a failure does not update allEvents, so the
                    // cache keeps its previous value. Like a response, it is shown only in
                    // all-events mode.
                    if (isCurrentModeAll)
                        setEvents(new ArrayList<Event>());
                }
            });
        }
    }

    /**
     * Sends an empty JSON object through MigzHelper and null RPC params, with no user ID, unlike
     * getAllEvent. The progress dialog appears only when asked for and in my-events mode.
     */
    public void getMyEvent(boolean shownProgress) {
        Gson gson = new Gson();
        String paramJson = gson.toJson(new Object());
        MigzObj migzObj = MigzHelper.getMighzObj(paramJson);
        if (migzObj != null) {
            if (!isCurrentModeAll&&shownProgress)
                DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_events));
            ConnectorService.Factory.getInstance().getMyEvents(2, PrefManager.getInstance().getToken(), Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "getMyEvents", migzObj.timeStamp, null)).enqueue(new Callback<EventResponse>() {
                @Override
                public void onResponse(@NonNull Call<EventResponse> call, @NonNull Response<EventResponse> response) {

                    // An unsuccessful response has no body; it goes to the error branch below.
                    if (response.body() != null && response.body().result != null) {
                        // Without a listener the result is dropped and myEvents keeps its previous
                        // value.
                        if (dataListener != null) {
                            ArrayList<Event> result = response.body().result;
                            ArrayList<Event> events = new ArrayList<Event>();
                            if (result != null && result.size() > 0)
                                for (Event e : result) {
                                    // Events whose status is REJECT are left out; for example,
                                    // three results with one rejected leave two to show and store.
                                    if (!e.realmGet$status().equals("REJECT"))
                                        events.add(e);
                                }
                            if (!isCurrentModeAll)
                            setEvents(events);
                            // Stored even in all-events mode, so a later switch to my-events
                            // reuses it.
                            myEvents = events;
                        }
                    } else {
                        if (!isCurrentModeAll) {
                            setEvents(new ArrayList<Event>());

                            // Without a body the communication error is shown. An error message
                            // containing this text is shown as the login-required message instead
                            // of the server wording.
                            if (response.body() == null)
                                DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.err_comm));
                            else if (response.body().error.message.contains("megtagadva")) {
                                DialogHelper.createDialog(context, context.getString(R.string.warning), context.getString(R.string.event_details_error_msg));

                            } else
                                DialogHelper.createDialog(context, context.getString(R.string.warning), response.body().error.message);


                        }

                    }
                }

                @Override
                public void onFailure(@NonNull Call<EventResponse> call, @NonNull Throwable t) {
                    // A failure shows a dialog in either mode, but like the success path passes
                    // an empty list only in my-events mode, and leaves myEvents unchanged.
                    if (t instanceof SocketTimeoutException)
                        DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.err_comm));
                    else
                        DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.connection_error));
                    if (!isCurrentModeAll)
                        setEvents(new ArrayList<Event>());
                }
            });
        }
    }
}
