/*
 * A view model for one row in an event list. The constructor sets the header, spacer and line
 * visibility from the item's index and whether it starts a new header group. The click listener
 * forwards the event given to onEventItemClick, not the stored field, to an optional
 * EventClickListener.
 */
package hu.peltafen.onkormanyzatom.viewmodel.event;

import android.databinding.ObservableInt;
import android.view.View;

import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class EventItemViewModel extends BaseColorViewModel {

    public ObservableInt headerVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt spaceVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt sameHeaderLineVisibility = new ObservableInt(View.GONE);
    public EventClickListener eventClickListener;
    private Event eventItem;

    public EventItemViewModel(Event eventItem,int index, boolean showHeader, EventClickListener eventClickListener) {
        this.eventItem = eventItem;
        this.eventClickListener = eventClickListener;
        this.headerVisibility.set(showHeader ? View.VISIBLE : View.GONE);
        // The spacer shows only above a header that is not the first row. For example, index 0
        // with showHeader true gives header VISIBLE, spacer GONE and line GONE.
        this.spaceVisibility.set(index == 0 || !showHeader? View.GONE : View.VISIBLE);
        // The line is the opposite of the header, so rows that share a header show the line
        // instead.
        this.sameHeaderLineVisibility.set(showHeader ? View.GONE : View.VISIBLE);
    }

    public Event getEventItem() {
        return eventItem;
    }

    public void setEventItem(Event eventItem) {
        this.eventItem = eventItem;
        // notifyChange refreshes every binding on this object, not only the ones that read the
        // event.
        notifyChange();
    }

    public View.OnClickListener onEventItemClick(final Event eventItem) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A null listener makes row clicks do nothing.
                if (eventClickListener != null) {
                    eventClickListener.onEventClick(eventItem);
                }
            }
        };
    }

    public interface EventClickListener {
        void onEventClick(Event eventItem);
    }
}
