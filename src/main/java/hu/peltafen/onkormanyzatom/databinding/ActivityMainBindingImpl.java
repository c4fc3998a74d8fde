/*
 * Binds the main screen's toolbar and card views to a MainViewModel. Each observable on the view
 * model, plus the static navigation-bar colour, gets a listener slot from 0 to 7 and a matching
 * dirty bit, and a change to it sets that bit and requests a rebind. executeBindings takes and
 * clears the whole bit set under the object's lock, re-reads only the values whose masks overlap
 * it, and writes them into visibilities, click listeners, background colour and title text. Bit
 * 0x100 means everything is stale and every mask contains it, so invalidateAll forces a full pass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.BR;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/**
 * Concrete binding: the view fields and mViewModel come from ActivityMainBinding, and this class
 * adds change tracking and the code that copies values into the views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to binding slots 9, 10 and 11, so mapBindings places those views, which
     * get no bound values here, at fixed indices of the 12-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_card_filter_arrow, 9);
        sViewsWithIds.put(R.id.container_layout, 10);
        sViewsWithIds.put(R.id.city_card_type_recycler, 11);
    }
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns a 12-element array, indexed by the
     * layout's binding slots and by sViewsWithIds.
     */
    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observable slots (0–7) that updateRegistration may use; the
     * array indices must stay in the order the superclass constructor expects its views.
     */
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags only served mapBindings to find these views, so they are reset to null once the
        // views are captured.
        this.activityMainView.setTag(null);
        this.btnBack.setTag(null);
        this.btnDrawerMenu.setTag(null);
        this.btnInfo.setTag(null);
        this.btnSendProblem.setTag(null);
        this.cityCardTypeTouchCatcher.setTag(null);
        this.toolbarFilterBtn.setTag(null);
        this.toolbarLayout.setTag(null);
        this.toolbarTitleTv.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views get values before any observable changes.
        invalidateAll();
    }

    /**
     * Assigning 0x100 instead of OR-ing loses nothing, since every mask in executeBindings
     * includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings takes the bits and zeroes mDirtyFlags.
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
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Slot 7 moves the change listener from the old view model to the new one; passing null
        // only drops it.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask except 0x140, so a new view model re-reads all its values
            // and listeners but not the static colour.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot n maps to dirty bit 1 << n; each cast relies on executeBindings having registered that
     * slot with an object of the matching type. A true result marks the binding dirty and leads to
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendProblemVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarBackVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCityCardFilterVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHamburgerVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelInfoPageVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelToolbarTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an observable's set() reports, counts as a change; any other field id
     * is ignored and causes no rebind.
     */
    private boolean onChangeViewModelSendProblemVisiblity(android.databinding.ObservableInt ViewModelSendProblemVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarBackVisiblity(android.databinding.ObservableInt ViewModelToolbarBackVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityCardFilterVisiblity(android.databinding.ObservableInt ViewModelCityCardFilterVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHamburgerVisiblity(android.databinding.ObservableInt ViewModelHamburgerVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoPageVisiblity(android.databinding.ObservableInt ViewModelInfoPageVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(android.databinding.ObservableField<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarColor(android.databinding.ObservableField<java.lang.Integer> ViewModelNavigationBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change on the view model counts; a notifyPropertyChanged for one of its
     * properties returns false here.
     */
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change arriving while the views are
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or an observable is null, the int defaults stay 0, which is
        // View.VISIBLE, and listeners stay null.
        int viewModelSendProblemVisiblityGet = 0;
        java.lang.Integer viewModelNavigationBarColorGet = null;
        android.databinding.ObservableInt viewModelSendProblemVisiblity = null;
        int viewModelHamburgerVisiblityGet = 0;
        android.view.View.OnClickListener viewModelOnCloseCardTypes = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        android.databinding.ObservableInt viewModelToolbarBackVisiblity = null;
        android.databinding.ObservableInt viewModelCityCardFilterVisiblity = null;
        android.databinding.ObservableInt viewModelHamburgerVisiblity = null;
        android.databinding.ObservableInt viewModelInfoPageVisiblity = null;
        int viewModelInfoPageVisiblityGet = 0;
        int viewModelCityCardFilterVisiblityGet = 0;
        java.lang.String viewModelToolbarTitleGet = null;
        android.view.View.OnClickListener viewModelOnHamburgerClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelToolbarTitle = null;
        android.view.View.OnClickListener viewModelOnOpenCityCardTypesClick = null;
        int viewModelToolbarBackVisiblityGet = 0;
        android.view.View.OnClickListener viewModelOnSendProblemClick = null;
        android.view.View.OnClickListener viewModelOnInfoClick = null;
        hu.peltafen.onkormanyzatom.viewmodel.MainViewModel viewModel = mViewModel;

        // 0x140 is all-or-colour: the colour comes from a static getter, not from viewModel, so
        // bit 0x80 is left out of this mask.
        if ((dirtyFlags & 0x140L) != 0) {


                // read MainViewModel.navigationBarColor (static)
                android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = MainViewModel.getNavigationBarColor();
                // Registering slot 6 means a later set() on the static colour field marks bit
                // 0x40.
                updateRegistration(6, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read MainViewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        // 0x181 is all, view model or send-problem: for example sendProblemVisiblity.set(8) sets
        // only 0x1, so this block and the matching write below run and btnSendProblem becomes
        // GONE, while every other view is left alone.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sendProblemVisiblity
                    viewModelSendProblemVisiblity = viewModel.sendProblemVisiblity;
                }
                // Re-registering on each read keeps slot 0 attached to whichever instance the
                // current view model holds, or detaches it when null.
                updateRegistration(0, viewModelSendProblemVisiblity);


                if (viewModelSendProblemVisiblity != null) {
                    // read viewModel.sendProblemVisiblity.get()
                    viewModelSendProblemVisiblityGet = viewModelSendProblemVisiblity.get();
                }
        }
        // Click listeners are not observable, so they are fetched again only when the view model
        // itself changes or on a full pass.
        if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onCloseCardTypes()
                    viewModelOnCloseCardTypes = viewModel.onCloseCardTypes();
                    // read viewModel.onBackClick()
                    viewModelOnBackClick = viewModel.onBackClick();
                    // read viewModel.onHamburgerClick()
                    viewModelOnHamburgerClick = viewModel.onHamburgerClick();
                    // read viewModel.onOpenCityCardTypesClick()
                    viewModelOnOpenCityCardTypesClick = viewModel.onOpenCityCardTypesClick();
                    // read viewModel.onSendProblemClick()
                    viewModelOnSendProblemClick = viewModel.onSendProblemClick();
                    // read viewModel.onInfoClick()
                    viewModelOnInfoClick = viewModel.onInfoClick();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarBackVisiblity
                    viewModelToolbarBackVisiblity = viewModel.toolbarBackVisiblity;
                }
                updateRegistration(1, viewModelToolbarBackVisiblity);


                if (viewModelToolbarBackVisiblity != null) {
                    // read viewModel.toolbarBackVisiblity.get()
                    viewModelToolbarBackVisiblityGet = viewModelToolbarBackVisiblity.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cityCardFilterVisiblity
                    viewModelCityCardFilterVisiblity = viewModel.cityCardFilterVisiblity;
                }
                updateRegistration(2, viewModelCityCardFilterVisiblity);


                if (viewModelCityCardFilterVisiblity != null) {
                    // read viewModel.cityCardFilterVisiblity.get()
                    viewModelCityCardFilterVisiblityGet = viewModelCityCardFilterVisiblity.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hamburgerVisiblity
                    viewModelHamburgerVisiblity = viewModel.hamburgerVisiblity;
                }
                updateRegistration(3, viewModelHamburgerVisiblity);


                if (viewModelHamburgerVisiblity != null) {
                    // read viewModel.hamburgerVisiblity.get()
                    viewModelHamburgerVisiblityGet = viewModelHamburgerVisiblity.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.infoPageVisiblity
                    viewModelInfoPageVisiblity = viewModel.infoPageVisiblity;
                }
                updateRegistration(4, viewModelInfoPageVisiblity);


                if (viewModelInfoPageVisiblity != null) {
                    // read viewModel.infoPageVisiblity.get()
                    viewModelInfoPageVisiblityGet = viewModelInfoPageVisiblity.get();
                }
        }
        // 0x1a0 covers title changes; the same read-register-get pattern as above fills the text.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.toolbarTitle;
                }
                updateRegistration(5, viewModelToolbarTitle);


                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.get()
                    viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // The colour int becomes a ColorDrawable used as background of both the root and the
            // toolbar, so the two always match.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.activityMainView, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnBack.setVisibility(viewModelToolbarBackVisiblityGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With no view model the listeners are null, which clears any click handling set by an
            // earlier view model.
            this.btnBack.setOnClickListener(viewModelOnBackClick);
            this.btnDrawerMenu.setOnClickListener(viewModelOnHamburgerClick);
            this.btnInfo.setOnClickListener(viewModelOnInfoClick);
            this.btnSendProblem.setOnClickListener(viewModelOnSendProblemClick);
            this.cityCardTypeTouchCatcher.setOnClickListener(viewModelOnCloseCardTypes);
            this.toolbarFilterBtn.setOnClickListener(viewModelOnOpenCityCardTypesClick);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.btnDrawerMenu.setVisibility(viewModelHamburgerVisiblityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.btnInfo.setVisibility(viewModelInfoPageVisiblityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.btnSendProblem.setVisibility(viewModelSendProblemVisiblityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.toolbarFilterBtn.setVisibility(viewModelCityCardFilterVisiblityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Passes the title read above, which is null when there is no view model or title
            // field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitleTv, viewModelToolbarTitleGet);
        }
    }
}
