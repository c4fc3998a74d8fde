package hu.peltafen.onkormanyzatom.viewmodel.citycard;

import android.databinding.ObservableInt;
import android.view.View;

import hu.peltafen.onkormanyzatom.model.CityCardType;

/**
 * ViewModel for category spinner list items
 */
public class CityCardTypeViewModel {

    public CityCardType cityCardType;
    /**
     * Callers must pass a non-null type, because setIconVisiblity reads its id straight away.
     */
    public ObservableInt iconVisiblity = new ObservableInt(View.VISIBLE);

    /**
     * Public constructor
     * @param cityCardType cityCardType to use
     */
    public CityCardTypeViewModel(CityCardType cityCardType) {
        this.cityCardType = cityCardType;
        setIconVisiblity();
    }

    /**
     * Set cityCardType
     * @param cityCardType cityCardType to use
     */
    public void setCityCardType(CityCardType cityCardType) {
        this.cityCardType = cityCardType;
        setIconVisiblity();
    }

    /**
     * Set state icon visiblity
     */
    public void setIconVisiblity() {
        // The type with id -999 is shown without the state icon; every other id shows it.
        if (cityCardType.realmGet$id() == -999) {
            iconVisiblity.set(View.GONE);
        } else {
            iconVisiblity.set(View.VISIBLE);
        }
    }
}
