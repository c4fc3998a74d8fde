/*
 * Wraps one Council for a data-bound list row and forwards a tap on that row to a DataListener,
 * doing nothing when none is set. setCouncilItem swaps the council and calls notifyChange so bound
 * views refresh. The click handler reads councilItem when the tap happens, so it reports whichever
 * council is current.
 */
package hu.peltafen.onkormanyzatom.viewmodel.splash;

import android.databinding.BaseObservable;
import android.view.View;

import hu.peltafen.onkormanyzatom.model.government.Council;

public class CouncilItemViewModel extends BaseObservable {

    public Council councilItem;
    public DataListener listener;

    public CouncilItemViewModel(Council govOrg, DataListener listener) {
        this.councilItem = govOrg;
        this.listener = listener;
    }

    public Council getCouncilItem() {
        return councilItem;
    }

    public void setCouncilItem(Council councilItem) {
        this.councilItem = councilItem;
        notifyChange();
    }


    public View.OnClickListener onCounilClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                listener.onCouncilSelected(councilItem);
            }
        };
    }

    public interface DataListener {
        void onCouncilSelected(Council selected);
    }
}
