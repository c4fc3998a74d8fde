/*
 * A view model for an event's detail screen. It shows accept or reject state, lets the user pick a
 * reminder in a sliding panel, and sends the status to the server. setUpLayout sets the button
 * text and reminder label from the event's status. It also sizes the panel to a quarter of the
 * screen. setSpinner and setReminderContainer must be called before toggleSpinner, which the click
 * listeners use to open and close the panel. Picking a reminder converts the spinner text to
 * seconds and stores it on the event. A JSON-RPC request is then sent, with isRequestRunning
 * blocking a second send until the callback clears it.
 */
package hu.peltafen.onkormanyzatom.viewmodel.event;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Point;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.EventStatusParam;
import hu.peltafen.onkormanyzatom.network.params.StatsParam;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.network.response.EventStatusResponse;
import hu.peltafen.onkormanyzatom.view.detail.EventDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventDetailViewModel extends BaseColorViewModel {

    public Event event;

    public ObservableField<String> sendButtonText = new ObservableField<>("");
    public ObservableField<String> reminderText = new ObservableField<>("");
    /**
     * This starts as GONE and is made VISIBLE only when the event's status is ACCEPT.
     */
    public ObservableField<Integer> reminderVisiblity = new ObservableField<>(View.GONE);
    /**
     * This is true from the start of sendEventStatus until its response, failure or missing hash
     * path clears it.
     */
    private boolean isRequestRunning;

    private Context context;
    private LinearLayout reminderSelectorContainer;

    private RelativeLayout blurryImage;

    /**
     * This default is replaced in setUpLayout by a quarter of the display height.
     */
    private int toggleLayoutHeight = 600;

    private Spinner reminderSpinner;

    /**
     * The context must be an Activity, and an EventDetailActivity if the back or success paths are
     * used, because later code casts it.
     */
    public EventDetailViewModel(Context context, Event eventItem) {
        this.context = context;
        this.event = eventItem;
        setUpLayout();
    }

    /**
     * ACCEPT selects the reject label and shows the reminder. Any other status, null included,
     * selects the apply label and hides it.
     */
    private void setUpLayout(){
        if(event.realmGet$status() != null && event.realmGet$status().equals("ACCEPT")){
            sendButtonText.set(context.getString(R.string.event_reject));
            reminderVisiblity.set(View.VISIBLE);
            if (event.realmGet$reminder() != null) {
                // The stored reminder is in seconds and is shown as the matching text from the
                // notification array.
                reminderText.set(calcRemindTimeInDays((int)(long) event.realmGet$reminder()));
            }
        }else{
            sendButtonText.set(context.getString(R.string.event_apply));
            reminderVisiblity.set(View.GONE);
        }

        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // For example, a 1920-pixel-tall display gives a 480-pixel panel height when expanded.
        toggleLayoutHeight = size.y/4;
    }

    /**
     * This stores the spinner whose selected item onReminderSelectedClick reads later.
     */
    public void setSpinner(Spinner reminderNotifSpinner){
        this.reminderSpinner = reminderNotifSpinner;
    }

    /**
     * The spinner passed here only gets its adapter and starting selection; the field read on
     * selection comes from setSpinner.
     */
    public void setReminderContainer(LinearLayout reminderSelectorContainer,Spinner reminderSpinner,RelativeLayout blurryImage){
        this.reminderSelectorContainer = reminderSelectorContainer;
        this.blurryImage = blurryImage;

        ArrayAdapter<CharSequence> notifAdapter = ArrayAdapter.createFromResource(context, R.array.event_details_notif_values, android.R.layout.simple_spinner_item);
        notifAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reminderSpinner.setAdapter(notifAdapter);
        // Passing false to setSelection applies the stored reminder's position without animating
        // the change.
        reminderSpinner.setSelection(getReminderPosition(),false);
    }

    /**
     * A panel height of 0 counts as closed, so the call expands it. Any other height counts as
     * open and collapses it, and the overlay fades in or out with it. The overlay is clickable
     * only while the panel is open.
     */
    public void toggleSpinner(){
        final int descriptionViewMinHeight=0;

        if (reminderSelectorContainer.getHeight() == descriptionViewMinHeight) {
            // The overlay is made visible before its alpha animation starts. On collapse it is
            // faded to 0 but its visibility is left unchanged.
            if(blurryImage.getVisibility() != View.VISIBLE){
                blurryImage.setVisibility(View.VISIBLE);
            }
            blurryImage.animate().alpha(0.85f).setDuration(350).start();
            blurryImage.setClickable(true);

            // expand the viewContainer
            ValueAnimator anim = ValueAnimator.ofInt(reminderSelectorContainer.getMeasuredHeightAndState(),  toggleLayoutHeight);
            // Each animation frame writes the animated value into the container's layout height,
            // so later checks of getLayoutParams().height see the current size.
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Integer val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = reminderSelectorContainer.getLayoutParams();
                    layoutParams.height = val;
                    reminderSelectorContainer.setLayoutParams(layoutParams);
                }
            });
            anim.start();
        }
        else {
            blurryImage.animate().alpha(0).setDuration(350).start();
            blurryImage.setClickable(false);

            // collapse the viewContainer
            ValueAnimator anim = ValueAnimator.ofInt(reminderSelectorContainer.getMeasuredHeightAndState(), descriptionViewMinHeight);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Integer val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = reminderSelectorContainer.getLayoutParams();
                    layoutParams.height = val;
                    reminderSelectorContainer.setLayoutParams(layoutParams);
                }
            });
            anim.start();
        }
    }

    /**
     * This expects the count as the text before the first space, and picks the unit from the
     * string's ending: minutes times 60, hours times 3600, days times 86400. For example, 2 with
     * the day ending gives 172800. An unknown ending gives 0. The result is also written into the
     * event's reminder, which the success callback reads.
     */
    private int calcRemindTimeInSec(String selected){
        int remind = Integer.parseInt(selected.substring(0,selected.indexOf(" ")));
        int remindTime = 0;
        if (selected.endsWith("perccel korábban")){
            remindTime = remind * 60;
        }else if(selected.endsWith("órával korábban")){
            remindTime = remind * 60 * 60 ;
        }else if(selected.endsWith("nappal korábban")){
            remindTime = remind * 60 * 60 * 24;
        }
        event.realmSet$reminder((long)remindTime);
        return remindTime;
    }

    /**
     * This maps stored seconds back to the notification array entry. For example, 86400 returns
     * index 5. The eight cases must match the array's order and calcRemindTimeInSec's output. Any
     * other value falls back to index 1.
     */
    private String calcRemindTimeInDays(int reminderTime){
        List<String> remindValues =  Arrays.asList(context.getResources().getStringArray(R.array.event_details_notif_values));

        switch (reminderTime){
            case 1800:
                return remindValues.get(0);
            case 3600:
                return remindValues.get(1);
            case 10800:
                return remindValues.get(2);
            case 21600:
                return remindValues.get(3);
            case 43200:
                return remindValues.get(4);
            case 86400:
                return remindValues.get(5);
            case 172800:
                return remindValues.get(6);
            case 432000:
                return remindValues.get(7);
        }
        return remindValues.get(1);
    }

    /**
     * This uses the same seconds-to-index table as calcRemindTimeInDays. A null or 0 reminder
     * selects 0, while any other unknown value selects 1.
     */
    private int getReminderPosition(){
        if (event.realmGet$reminder() != null && event.realmGet$reminder() != 0){
            switch ((int)(long) event.realmGet$reminder()){
                case 1800:
                    return  0;
                case 3600:
                    return 1;
                case 10800:
                    return 2;
                case 21600:
                    return 3;
                case 43200:
                    return 4;
                case 86400:
                    return 5;
                case 172800:
                    return 6;
                case 432000:
                    return 7;
            }
            return 1;
        }
        return 0;
    }

    public View.OnClickListener onSendActionClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An accepted event is rejected at once and keeps its current reminder. Otherwise
                // the reminder panel opens, and accepting only happens after a reminder is picked.
                if(event.realmGet$status() != null && event.realmGet$status().equals("ACCEPT")){
                    sendEventStatus(new EventStatusParam(event.realmGet$id(),event.realmGet$reminder(),"REJECT",event.realmGet$eventType()));
                }else{
                    toggleSpinner();
                }
            }
        };
    }

    public View.OnClickListener onOutClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is closed only when it is currently open; a click on the overlay while
                // closed does nothing.
                if(reminderSelectorContainer.getLayoutParams().height != 0){
                    toggleSpinner();
                }
            }
        };
    }

    public View.OnClickListener onBackClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EventDetailActivity)context).setResultAndFinish(false);
            }
        };
    }

    public View.OnClickListener onCallendarClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    public View.OnClickListener onNavigateClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event address is appended to the query as-is, without URL encoding.
                String uri = "http://maps.google.com/maps?f=d&daddr="+event.realmGet$address()+"&dirflg=d";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                // setClassName sends the intent straight to the Google Maps activity instead of
                // letting the system pick a handler.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                context.startActivity(intent);
            }
        };
    }

    public View.OnClickListener onReminderClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSpinner();
            }
        };
    }

    public View.OnClickListener onReminderSelectedClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is closed on every selection click, even when a request is already
                // running and nothing is sent.
                toggleSpinner();
                if(!isRequestRunning){
                    // calcRemindTimeInSec runs before the request is built, so the event's
                    // reminder is updated even if the request later fails.
                    sendEventStatus(new EventStatusParam(event.realmGet$id(),calcRemindTimeInSec(reminderSpinner.getSelectedItem().toString()),"ACCEPT",event.realmGet$eventType()));
                }
            }
        };
    }

    private void sendEventStatus(EventStatusParam eventStatus){
        // Cleared again if getMighzObj returns null, so the picker can send another request.
        isRequestRunning = true;
        Gson gson = new Gson();
        // The parameters are serialized to JSON so that MigzHelper can derive the hash and
        // timestamp sent with the call.
        MigzObj migzObj =  MigzHelper.getMighzObj(gson.toJson(eventStatus));
        if (migzObj != null) {
            Call<EventStatusResponse> call = ConnectorService.Factory.getInstance()
                    .setEventStatus(2, PrefManager.getInstance().getToken(), Config.getSgid(), migzObj.migzHash,new RpcObject("2.0", "setEventStatus", migzObj.timeStamp, eventStatus));

            call.enqueue(new Callback<EventStatusResponse>() {
                @Override
                public void onResponse(@NonNull Call<EventStatusResponse> call,@NonNull Response<EventStatusResponse> response) {
                    // A response with no body shows nothing, but the flag below is still cleared.
                    if (response.body() != null) {
                        if (response.body().error == null) {
                            if (event.realmGet$reminder() != null) {
                                // The event's reminder was set by calcRemindTimeInSec before
                                // sending, so the label shows the newly chosen value. A REJECT
                                // keeps the old value.
                                reminderText.set(calcRemindTimeInDays((int) (long)event.realmGet$reminder()));
                            }
                            // Only OK on the success dialog finishes the activity with a true
                            // result; cancel leaves the screen open.
                            DialogHelper.createDialog(context, context.getString(R.string.event_details_success_title), context.getString(R.string.event_details_success_msg), new DialogViewModel.DialogListener() {
                                @Override
                                public void onOkClicked() {
                                    ((EventDetailActivity)context).setResultAndFinish(true);
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            });
                        } else if(response.body().error.message.contains("megtagadva")) {
                                DialogHelper.createDialog(context, context.getString(R.string.warning), context.getString(R.string.event_details_error_msg));
                        }else{
                                DialogHelper.createDialog(context, context.getString(R.string.event_details_success_title),response.body().error.message);
                        }
                    }
                    isRequestRunning = false;
                }

                @Override
                public void onFailure(@NonNull Call<EventStatusResponse> call, @NonNull Throwable t) {
                    // A socket timeout gets a generic communication message. Other failures show
                    // the throwable's localized message.
                    if (t instanceof SocketTimeoutException) {
                        DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.err_comm));
                    } else {
                        DialogHelper.createDialog(context, context.getString(R.string.err_title), t.getLocalizedMessage());
                    }
                    isRequestRunning = false;
                }
            });
        } else {
            isRequestRunning = false;
        }
    }

    /**
     * This only runs for a logged-in user and records an event-open statistic. The request carries
     * no auth token, and its response and failure are both ignored.
     */
    public void sendStat(){
        if (PrefManager.getInstance().isLoggedIn()) {
            StatsParam statsParam = new StatsParam("eventOpen", event.realmGet$id(), PrefManager.getInstance().getUserId());

            Gson gson = new Gson();
            MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(statsParam));
            if (migzObj != null) {
                Call<BasicResponse> call = ConnectorService.Factory.getInstance()
                        .stat(2, Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "stat", migzObj.timeStamp, statsParam));

                call.enqueue(new Callback<BasicResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BasicResponse> call, @NonNull Response<BasicResponse> response) {

                    }

                    @Override
                    public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {

                    }
                });
            }
        }
    }
}
