/*
 * Keeps the views of the city card detail screen in step with a CityCardDetailViewModel. Each
 * observable the screen reads is held in one of seven listener slots: the view model itself, its
 * three visibility ints, its title, its favourite flag and its city card. A change reported
 * through onFieldChange sets a bit in mDirtyFlags, and requestRebind later leads to
 * executeBindings. executeBindings takes and clears those bits under the lock, reads only the
 * values whose bits are set, and then writes them into the views that depend on them.
 * invalidateAll and setViewModel set bits that every block tests, so either one refreshes the
 * whole screen.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardDetailViewModel;

/**
 * Concrete binding for the city card detail layout. The inherited fields hold the named views, and
 * this class adds private references to the root coordinator and one image view, plus all the
 * change tracking.
 */
public class ActivityCityCardDetailBindingImpl extends ActivityCityCardDetailBinding {

    /**
     * No included layouts are mapped, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to binding slots 20–29, and mapBindings places each view found under
     * one of these IDs at that index of the bindings array. For example, the view with
     * R.id.share_button lands in bindings[22], which the private constructor then casts to an
     * ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.toolbar_news, 21);
        sViewsWithIds.put(R.id.share_button, 22);
        sViewsWithIds.put(R.id.favourite_text, 23);
        sViewsWithIds.put(R.id.share_icon, 24);
        sViewsWithIds.put(R.id.share_text, 25);
        sViewsWithIds.put(R.id.services_label, 26);
        sViewsWithIds.put(R.id.services_tv, 27);
        sViewsWithIds.put(R.id.city_quarter_label, 28);
        sViewsWithIds.put(R.id.city_quarter_tv, 29);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Resolves 30 view slots (indexes 0–29) from the inflated root and hands the filled array to
     * the private constructor. The count must cover 29, the largest index read there.
     */
    public ActivityCityCardDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class field expects, in the base constructor's
     * parameter order. The 7 is the number of observable listener slots, which matches cases 0–6
     * in onFieldChange.
     */
    private ActivityCityCardDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.support.design.widget.AppBarLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.webkit.WebView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Each view held from slots 0–19, which are not listed in sViewsWithIds, has its tag reset
        // to null once it is stored in a field.
        this.cardLocationTv.setTag(null);
        this.cardPhoneTv.setTag(null);
        this.cardWebTv.setTag(null);
        this.cityCardDescriptionTextView.setTag(null);
        this.cityCardFavouriteContainer.setTag(null);
        this.cityCardSecoundaryTitleTextView.setTag(null);
        this.cityCardShareContainer.setTag(null);
        this.cityCardTitleTextView.setTag(null);
        this.cityQuarterContainer.setTag(null);
        this.favouriteIcon.setTag(null);
        this.locationBtn.setTag(null);
        // Slot 0 is the root CoordinatorLayout, kept privately because no base field takes it.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.openingHoursContainer.setTag(null);
        this.openingHoursWv.setTag(null);
        this.phoneBtn.setTag(null);
        this.servicesContainer.setTag(null);
        this.staticMapImage.setTag(null);
        this.toolbarLayout.setTag(null);
        this.webBtn.setTag(null);
        // Marks the root with this binding, then invalidateAll schedules the first full pass.
        // Without it, the views would stay empty until some observable changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x200 (flag 9), and every mask tested in executeBindings contains that bit. One
     * pass therefore re-reads every value and rewrites every view. Plain assignment is enough
     * because flag 9 already covers all the other flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change or invalidation and the next
     * executeBindings, which clears mDirtyFlags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((CityCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CityCardDetailViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServicesVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOpeningVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsFavourite((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelQuarterVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCityCard((hu.peltafen.onkormanyzatom.model.CityCard) object, fieldId);
            case 6 :
                return onChangeViewModel((CityCardDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each single-value handler treats only fieldId 0 as a change to the whole observable and sets
     * that slot's bit. Any other fieldId returns false and leaves mDirtyFlags untouched.
     */
    private boolean onChangeViewModelServicesVisiblity(android.databinding.ObservableInt ViewModelServicesVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpeningVisiblity(android.databinding.ObservableInt ViewModelOpeningVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavourite(android.databinding.ObservableBoolean ViewModelIsFavourite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuarterVisiblity(android.databinding.ObservableInt ViewModelQuarterVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The city card is the only observable with per-field bits. Example: fieldId 3 sets 0x80,
     * which only the masks 0x3e0 and 0x2e0 contain. The next pass therefore re-reads cityCard and
     * reloads the header image, but leaves the six text views alone, because 0x260 lacks 0x80.
     * fieldId 1 sets 0x100, which reruns only the owner-name title through mask 0x360.
     */
    private boolean onChangeViewModelCityCard(hu.peltafen.onkormanyzatom.model.CityCard ViewModelCityCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the view model sets 0x40, the same bit setViewModel uses, so every
     * block reruns.
     */
    private boolean onChangeViewModel(CityCardDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false. With a null view model they stay that way: texts
        // are cleared, click listeners are removed, and visibility 0 (View.VISIBLE) shows every
        // container.
        java.lang.String viewModelCityCardOpeningHoursHtml = null;
        android.databinding.ObservableInt viewModelServicesVisiblity = null;
        int viewModelQuarterVisiblityGet = 0;
        java.lang.String viewModelCityCardPhoneNumber = null;
        android.databinding.ObservableInt viewModelQuarterVisiblity = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelIsFavouriteGet = false;
        int viewModelServicesVisiblityGet = 0;
        android.view.View.OnClickListener viewModelOnPhoneClick = null;
        android.view.View.OnClickListener viewModelOnWebPageClick = null;
        android.view.View.OnClickListener viewModelOnFavouriteClick = null;
        int viewModelOpeningVisiblityGet = 0;
        java.lang.String viewModelCityCardMainTitle = null;
        java.lang.String viewModelCityCardImageUrl = null;
        hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardDetailViewModel viewModel = mViewModel;
        hu.peltafen.onkormanyzatom.model.CityCard viewModelCityCard = null;
        java.lang.String viewModelCityCardAddress = null;
        java.lang.String viewModelCityCardDescription = null;
        java.lang.String viewModelCityCardCardOwnerName = null;
        android.graphics.drawable.Drawable favouriteIconDrawable = null;
        android.databinding.ObservableBoolean viewModelIsFavourite = null;
        java.lang.String viewModelCityCardWebPage = null;
        android.databinding.ObservableInt viewModelOpeningVisiblity = null;
        android.webkit.WebViewClient viewModelWebViewClient = null;
        android.view.View.OnClickListener viewModelOnShareClick = null;
        android.view.View.OnClickListener viewModelOnNaviClick = null;

        // 0x3ff covers flags 0–9, the only bits mDirtyFlags can carry here, so the reading phase
        // runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x241 is flag 0, 6 or 9. Every block below follows the same pattern: fetch the
            // observable, re-register its slot, then read its value.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.servicesVisiblity
                        viewModelServicesVisiblity = viewModel.servicesVisiblity;
                    }
                    // Re-registering moves slot 0 to whichever ObservableInt the model now holds,
                    // so a replaced field stops triggering rebinds and its replacement starts. A
                    // null here leaves the slot without a listener.
                    updateRegistration(0, viewModelServicesVisiblity);


                    if (viewModelServicesVisiblity != null) {
                        // read viewModel.servicesVisiblity.get()
                        viewModelServicesVisiblityGet = viewModelServicesVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The listeners and the WebViewClient come from method calls, not observables. Only
            // flag 6 or 9 refreshes them, so a change inside the model that does not replace it
            // leaves them as they are.
            if ((dirtyFlags & 0x240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onPhoneClick
                        viewModelOnPhoneClick = viewModel.onPhoneClick();
                        // read viewModel::onWebPageClick
                        viewModelOnWebPageClick = viewModel.onWebPageClick();
                        // read viewModel::onFavouriteClick
                        viewModelOnFavouriteClick = viewModel.onFavouriteClick();
                        // read viewModel::getWebViewClient
                        viewModelWebViewClient = viewModel.getWebViewClient();
                        // read viewModel::onShareClick
                        viewModelOnShareClick = viewModel.onShareClick();
                        // read viewModel::onNaviClick
                        viewModelOnNaviClick = viewModel.onNaviClick();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openingVisiblity
                        viewModelOpeningVisiblity = viewModel.openingVisiblity;
                    }
                    updateRegistration(2, viewModelOpeningVisiblity);


                    if (viewModelOpeningVisiblity != null) {
                        // read viewModel.openingVisiblity.get()
                        viewModelOpeningVisiblityGet = viewModelOpeningVisiblity.get();
                    }
            }
            // The favourite drawable is ic_checkmark when isFavourite holds true, and
            // ic_heart_white when it is false or the observable is missing.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavourite
                        viewModelIsFavourite = viewModel.isFavourite;
                    }
                    updateRegistration(3, viewModelIsFavourite);


                    if (viewModelIsFavourite != null) {
                        // read viewModel.isFavourite.get()
                        viewModelIsFavouriteGet = viewModelIsFavourite.get();
                    }
                if((dirtyFlags & 0x248L) != 0) {
                    if(viewModelIsFavouriteGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isFavourite.get() ? @drawable/ic_checkmark : @drawable/ic_heart_white
                    favouriteIconDrawable = viewModelIsFavouriteGet ? getDrawableFromResource(favouriteIcon, R.drawable.ic_checkmark) : getDrawableFromResource(favouriteIcon, R.drawable.ic_heart_white);
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quarterVisiblity
                        viewModelQuarterVisiblity = viewModel.quarterVisiblity;
                    }
                    updateRegistration(4, viewModelQuarterVisiblity);


                    if (viewModelQuarterVisiblity != null) {
                        // read viewModel.quarterVisiblity.get()
                        viewModelQuarterVisiblityGet = viewModelQuarterVisiblity.get();
                    }
            }
            // 0x3e0 covers flags 5–9. The card is re-registered in slot 5 on any change to itself
            // or to one of its fields, and the three inner masks then decide which of its values
            // to read.
            if ((dirtyFlags & 0x3e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityCard
                        viewModelCityCard = viewModel.cityCard;
                    }
                    updateRegistration(5, viewModelCityCard);


                // 0x260 is flag 5, 6 or 9, meaning the card as a whole changed. The six realm
                // accessors are read together only then.
                if((dirtyFlags & 0x260L) != 0) {

                        if (viewModelCityCard != null) {
                            // read viewModel.cityCard.openingHoursHtml
                            viewModelCityCardOpeningHoursHtml = viewModelCityCard.realmGet$openingHoursHtml();
                            // read viewModel.cityCard.phoneNumber
                            viewModelCityCardPhoneNumber = viewModelCityCard.realmGet$phoneNumber();
                            // read viewModel.cityCard.mainTitle
                            viewModelCityCardMainTitle = viewModelCityCard.realmGet$mainTitle();
                            // read viewModel.cityCard.webPage
                            viewModelCityCardWebPage = viewModelCityCard.realmGet$webPage();
                            // read viewModel.cityCard.address
                            viewModelCityCardAddress = viewModelCityCard.realmGet$address();
                            // read viewModel.cityCard.description
                            viewModelCityCardDescription = viewModelCityCard.realmGet$description();
                        }
                }
                // Adds flag 8 to the whole-card bits, so a field-1 change refreshes the owner name
                // and nothing else.
                if((dirtyFlags & 0x360L) != 0) {

                        if (viewModelCityCard != null) {
                            // read viewModel.cityCard.cardOwnerName
                            viewModelCityCardCardOwnerName = viewModelCityCard.realmGet$cardOwnerName();
                        }
                }
                // Adds flag 7 to the whole-card bits, so a field-3 change refreshes the image URL,
                // which is read through getImageUrl rather than a realmGet$ accessor.
                if((dirtyFlags & 0x2e0L) != 0) {

                        if (viewModelCityCard != null) {
                            // read viewModel.cityCard.imageUrl
                            viewModelCityCardImageUrl = viewModelCityCard.getImageUrl();
                        }
                }
            }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // never given a default left over from a block that was skipped.
        if ((dirtyFlags & 0x260L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardLocationTv, viewModelCityCardAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardPhoneTv, viewModelCityCardPhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardWebTv, viewModelCityCardWebPage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityCardDescriptionTextView, viewModelCityCardDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityCardSecoundaryTitleTextView, viewModelCityCardMainTitle);
            // The opening-hours HTML goes to the WebView through the static CityCard.loadUrl
            // adapter rather than setText.
            hu.peltafen.onkormanyzatom.model.CityCard.loadUrl(this.openingHoursWv, viewModelCityCardOpeningHoursHtml);
        }
        // Listener writes also run when the model is null, which removes every click handler.
        if ((dirtyFlags & 0x240L) != 0) {

            this.cityCardFavouriteContainer.setOnClickListener(viewModelOnFavouriteClick);
            this.cityCardShareContainer.setOnClickListener(viewModelOnShareClick);
            // locationBtn and staticMapImage share the onNaviClick listener.
            this.locationBtn.setOnClickListener(viewModelOnNaviClick);
            hu.peltafen.onkormanyzatom.model.CityCard.setWebViewClient(this.openingHoursWv, viewModelWebViewClient);
            this.phoneBtn.setOnClickListener(viewModelOnPhoneClick);
            this.staticMapImage.setOnClickListener(viewModelOnNaviClick);
            this.webBtn.setOnClickListener(viewModelOnWebPageClick);
        }
        if ((dirtyFlags & 0x360L) != 0) {

            // The main title view shows cardOwnerName, while the secondary title got mainTitle
            // above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityCardTitleTextView, viewModelCityCardCardOwnerName);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // The int is passed straight to setVisibility, so the view model's visibility fields
            // are expected to hold View visibility constants.
            this.cityQuarterContainer.setVisibility(viewModelQuarterVisiblityGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favouriteIcon, favouriteIconDrawable);
        }
        if ((dirtyFlags & 0x2e0L) != 0) {

            // The header image is loaded through CityCard.cityCardDetailImg. A null card passes a
            // null URL.
            hu.peltafen.onkormanyzatom.model.CityCard.cityCardDetailImg(this.mboundView2, viewModelCityCardImageUrl);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.openingHoursContainer.setVisibility(viewModelOpeningVisiblityGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.servicesContainer.setVisibility(viewModelServicesVisiblityGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // The toolbar title comes from viewModel.title, not from the card.
            this.toolbarLayout.setTitle(viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.servicesVisiblity
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.openingVisiblity
        flag 3 (0x8L): viewModel.isFavourite
        flag 4 (0x10L): viewModel.quarterVisiblity
        flag 5 (0x20L): viewModel.cityCard
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.cityCard.openingHoursHtml
        flag 8 (0x100L): viewModel.cityCard.cardOwnerName
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isFavourite.get() ? @drawable/ic_checkmark : @drawable/ic_heart_white
        flag 11 (0x800L): viewModel.isFavourite.get() ? @drawable/ic_checkmark : @drawable/ic_heart_white
    flag mapping end*/
}
