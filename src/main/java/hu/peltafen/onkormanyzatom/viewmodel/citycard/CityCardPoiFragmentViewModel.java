/*
 * Supplies the title for the list of city cards shown for one map cluster. The constructor stores
 * the context and cards, then builds a title from the card count.
 */
package hu.peltafen.onkormanyzatom.viewmodel.citycard;

import android.content.Context;
import android.databinding.ObservableField;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.List;

/**
 * ViewModel for CityCardPoiFragment
 */
public class CityCardPoiFragmentViewModel extends BaseColorViewModel {

    public ObservableField<String> fragmentTitle = new ObservableField<>("");
    public List<CityCard> cityCards;

    private Context context;

    /**
     * Public constructor
     * @param context context to use
     * @param cityCards city card data
     */
    public CityCardPoiFragmentViewModel(Context context, List<CityCard> cityCards) {
        this.context = context;
        this.cityCards = cityCards;
        setUpLayout();
    }

    /**
     * Set up layout
     */
    public void setUpLayout() {
        if (cityCards != null) {
            // With three cards the title is "3 " followed by the city_card_main string; a null
            // list leaves the title empty.
            fragmentTitle.set(cityCards.size() + " " + context.getString(R.string.city_card_main));
        }
    }
}
