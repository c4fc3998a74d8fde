package hu.peltafen.onkormanyzatom.viewmodel.citycard;

import android.view.View;

import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

/**
 * ViewModel for city card list item view
 */
public class CityCardItemViewModel extends BaseColorViewModel {

    public CityCard cityCard;
    public CityCardItemViewModel.DataListener listener;

    /**
     * Public constructor
     * @param cityCard city card to use
     * @param listener listener for callbacks
     */
    public CityCardItemViewModel(CityCard cityCard, CityCardItemViewModel.DataListener listener) {
        // The listener may be null; clicks are then ignored.
        this.cityCard = cityCard;
        this.listener = listener;
    }

    /**
     * Set city card data
     * @param cityCard city card
     */
    public void setCityCard(CityCard cityCard) {
        // notifyChange refreshes every bound property, so the same item view can be rebound to a
        // different card.
        this.cityCard = cityCard;
        notifyChange();
    }

    /**
     * Get city card
     * @return cityCard city card
     */
    public CityCard getCityCard() {
        return cityCard;
    }

    /**
     * OnCityCardClick listener
     * @return View.OnClickListener
     */
    public View.OnClickListener onCityCardClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the card currently held, which after setCityCard is the new one
                    // rather than the one given to the constructor.
                    listener.onCardSelected(cityCard);
                }
            }
        };
    }

    /**
     * Public interface for listening adapter item click events
     */
    public interface DataListener {
        void onCardSelected(CityCard card);
    }

}
