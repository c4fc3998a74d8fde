/*
 * Wraps one VotingDistrict for a data-bound list row and passes a tap to a DataListener, doing
 * nothing when none is set. setDistrict replaces the district and calls notifyChange so bound
 * views refresh. getCouncilItem returns that same district field, and the click handler reads it
 * at tap time.
 */
package hu.peltafen.onkormanyzatom.viewmodel.splash;

import android.databinding.BaseObservable;
import android.view.View;

import hu.peltafen.onkormanyzatom.model.VotingDistrict;

public class DistrictItemViewModel extends BaseObservable {

    public VotingDistrict district;
    public DataListener listener;

    public DistrictItemViewModel(VotingDistrict district, DataListener listener) {
        this.district = district;
        this.listener = listener;
    }

    public VotingDistrict getCouncilItem() {
        return district;
    }

    public void setDistrict(VotingDistrict district) {
        this.district = district;
        notifyChange();
    }


    public View.OnClickListener onDistrictClicked() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                listener.onDistrictSelected(district);
            }
        };
    }

    public interface DataListener {
        void onDistrictSelected(VotingDistrict selected);
    }
}
