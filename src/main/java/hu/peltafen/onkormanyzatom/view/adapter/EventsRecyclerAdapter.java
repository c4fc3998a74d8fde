/*
 * Shows a list of events in which a row gets a date header unless its start date falls on the same
 * calendar day as the row above. getItemViewType packs the position, a same-day flag and a
 * last-row flag into one int. onCreateViewHolder unpacks the position from that int to pick the
 * header or header-less layout and to set the row's margins. onBindViewHolder then binds the event
 * and its predecessor to the holder's view model, and rows slide in from the left only until
 * setEvents is first called.
 */
package hu.peltafen.onkormanyzatom.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemEventBinding;
import hu.peltafen.onkormanyzatom.databinding.ListItemEventNoHeaderBinding;
import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Every row gets its own view type built from its position, its header need and whether it is the
 * last row, so onCreateViewHolder can read the list by position and a holder is only reused for the
 * same position with the same layout and margins.
 */
public class EventsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds a private copy made by the list constructors and by setEvents; the constructor without
     * a list starts with an immutable empty list instead.
     */
    private List<Event> events;
    private Context context;
    private EventItemViewModel.EventClickListener listener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    /**
     * Cleared by setEvents, after which setAnimation plays no animation for any row.
     */
    private boolean isFirstTime = true;

    public EventsRecyclerAdapter(List<Event> events) {
        this.events = new ArrayList<>(events);
    }

    public EventsRecyclerAdapter(Context context, EventItemViewModel.EventClickListener listener, List<Event> events) {
        this.context = context;
        this.listener = listener;
        this.events = new ArrayList<>(events);
    }

    public EventsRecyclerAdapter(Context context, EventItemViewModel.EventClickListener listener) {
        this.context = context;
        this.events = Collections.emptyList();
        this.listener = listener;
    }

    /**
     * Copies the list so later changes to the caller's list don't shift positions under the view
     * types; it does not notify the adapter itself.
     */
    public void setEvents(List<Event> events) {
        this.events = new ArrayList<>(events);
        isFirstTime = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Event previousItem;
        // Integer division drops the two flag values and recovers the position, e.g. view type 14
        // gives position 3.
        viewType = viewType / 4;
        if (viewType == 0) {
            previousItem = null;
        } else {
            previousItem = events.get(viewType - 1);
        }
        // The first row has no predecessor, so isOnSameDay gets null and returns false, which
        // always gives row 0 the header layout.
        if (isOnSameDay(events.get(viewType).realmGet$date_from(), previousItem == null ? null : previousItem.realmGet$date_from())) {

            ListItemEventNoHeaderBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_event_no_header,
                            parent,
                            false);
            return new EventsSameHeaderViewHolder(binding);

        } else {

            ListItemEventBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.list_item_event,
                            parent,
                            false);
            EventsViewHolder eventsViewHolder = new EventsViewHolder(binding);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) eventsViewHolder.binding.eventsMain.getLayoutParams();

            // Margins are in pixels: the first header row sits flush, the last gets 30 above and
            // below, and every other header row gets 30 above to separate day groups.
            if (viewType == 0) {
                params.setMargins(0, 0, 0, 0);
                eventsViewHolder.binding.eventsMain.setLayoutParams(params);
            } else if (viewType == (events.size() - 1)) {
                params.setMargins(0, 30, 0, 30);
                eventsViewHolder.binding.eventsMain.setLayoutParams(params);
            } else {
                params.setMargins(0, 30, 0, 0);
                eventsViewHolder.binding.eventsMain.setLayoutParams(params);
            }

            return eventsViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class was fixed by the view type in onCreateViewHolder, so the class alone
        // tells which binding this row uses.
        if (holder instanceof EventsSameHeaderViewHolder) {
            ((EventsSameHeaderViewHolder) holder).bind(events.get(position), position == 0 ? null : events.get(position - 1));
            setAnimation(((EventsSameHeaderViewHolder) holder).binding.eventsMain, position);
        } else {
            ((EventsViewHolder) holder).bind(events.get(position), position == 0 ? null : events.get(position - 1));
            setAnimation(((EventsViewHolder) holder).binding.eventsMain, position);
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Same-day test against the previous row; always false for position 0.
        boolean sameDay = position > 0 && isOnSameDay(events.get(position).realmGet$date_from(), events.get(position - 1).realmGet$date_from());
        // Position times 4, plus 2 for a same-day row, plus 1 for the last row, keeps every
        // position's type distinct, e.g. in a 6-row list position 3 on the same day as row 2 gives
        // 12 + 2 + 0 = 14, and the last row 5 starting a new day gives 20 + 0 + 1 = 21.
        return position * 4 + (sameDay ? 2 : 0) + (position == events.size() - 1 ? 1 : 0);
    }

    public class EventsViewHolder extends RecyclerView.ViewHolder {
        private final ListItemEventBinding binding;

        private EventsViewHolder(ListItemEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The view model is built once per holder, with the header flag and adapter position taken
         * at that moment; later binds only swap the event, and the holder is only reused for the
         * same view type.
         */
        void bind(Event eventItem, @Nullable Event previousItem) {
            if (binding.getViewModel() == null) {
                boolean isOnSameDay = isOnSameDay(eventItem.realmGet$date_from(), previousItem == null ? null : previousItem.realmGet$date_from());
                binding.setViewModel(new EventItemViewModel(eventItem, getAdapterPosition(), !isOnSameDay, listener));
            } else {
                binding.getViewModel().setEventItem(eventItem);
            }
        }
    }

    public class EventsSameHeaderViewHolder extends RecyclerView.ViewHolder {
        private final ListItemEventNoHeaderBinding binding;

        private EventsSameHeaderViewHolder(ListItemEventNoHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Same create-once, then update pattern as EventsViewHolder.bind, for the header-less
         * layout.
         */
        void bind(Event eventItem, @Nullable Event previousItem) {
            if (binding.getViewModel() == null) {
                boolean isOnSameDay = isOnSameDay(eventItem.realmGet$date_from(), previousItem == null ? null : previousItem.realmGet$date_from());
                binding.setViewModel(new EventItemViewModel(eventItem, getAdapterPosition(), !isOnSameDay, listener));
            } else {
                binding.getViewModel().setEventItem(eventItem);
            }
        }
    }

    /**
     * Compares year and day of year in the device's default time zone, so two times on one
     * calendar day match whatever the hour; a null date on either side counts as a different day.
     */
    private boolean isOnSameDay(@Nullable Date date1, @Nullable Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance(), calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Plays the slide-in only for rows further down than any animated so far, so scrolling back up
     * replays nothing; isFirstTime turns it off once setEvents has been called.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition && isFirstTime) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
