/*
 * Implements the sub-information row binding with a six-bit dirty mask that decides which views
 * each rebind touches. setViewModel and four observable callbacks set bits and request a rebind.
 * executeBindings snapshots and clears the mask, then reads the sub-item's title and description,
 * the image URL, the image visibility, the click listener and the static navigation bar colour.
 * Each value goes into its view only when one of the bits it depends on is set. Observables read
 * during the pass are registered again in slots 0 to 2, so their later changes return through
 * onFieldChange.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class ListItemSubInformationBindingImpl extends ListItemSubInformationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only open_arrow and sub_item_container are found by id, landing in slots 5 and 6. Slots
        // 0 to 4 hold the root and the views with binding expressions, including the unnamed
        // ImageView in slot 4.
        sViewsWithIds.put(R.id.open_arrow, 5);
        sViewsWithIds.put(R.id.sub_item_container, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ListItemSubInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into 7 slots that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSubInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local slots are 0 for subInfoItem, 1 for the static navigation bar colour, 2
        // for imageVisiblity and 3 for the view model, matching onFieldChange. bindings[0] is the
        // root and becomes mainView.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (uk.co.deanwild.flowtextview.FlowTextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            );
        // Clears the view tags after the views have been collected; setRootTag then associates the
        // root with this binding.
        this.eventsItemTimeTextView.setTag(null);
        this.flowTextView.setTag(null);
        this.header.setTag(null);
        this.mainView.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Requests the first complete bind, overriding the all-ones initial mask with the
        // invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x3d, 0x29, 0x38, 0x28, 0x2c and 0x22) includes
                // 0x20, so this single bit makes the next pass update every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
            // Variable id 4 is the only id accepted; for any other id nothing is changed and false
            // is returned.
            if (4 == variableId) {
                setViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel ViewModel) {
        // Slot 3 watches the view model itself; calling this again moves that registration to the
        // new object.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 matches masks 0x29, 0x38, 0x28 and 0x2c but not 0x22. The title,
            // description, image, visibility and listener are refreshed, while the header
            // background keeps its colour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change by the slot index given to updateRegistration; any unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubInfoItem((hu.peltafen.onkormanyzatom.model.Information.SubInfoItem) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImageVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubInfoItem(hu.peltafen.onkormanyzatom.model.Information.SubInfoItem ViewModelSubInfoItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarColor(android.databinding.ObservableField<java.lang.Integer> ViewModelNavigationBarColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageVisiblity(android.databinding.ObservableInt ViewModelImageVisiblity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model dirty (0x8). Field id 3 marks only the image URL bit
     * (0x10), which appears in 0x38 and not in the text, visibility or listener masks, so only the
     * image is reloaded.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the mask under the lock, so a change that arrives mid-pass sets bits
        // for the following pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;
        hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel viewModel = mViewModel;
        int viewModelImageVisiblityGet = 0;
        java.lang.Integer viewModelNavigationBarColorGet = null;
        java.lang.String viewModelSubInfoItemTitle = null;
        java.lang.String viewModelSubInfoItemDescription = null;
        android.databinding.ObservableInt viewModelImageVisiblity = null;
        android.view.View.OnClickListener viewModelOnSubItemClick = null;
        hu.peltafen.onkormanyzatom.model.Information.SubInfoItem viewModelSubInfoItem = null;

        // 0x3d is every bit except the colour bit 0x2, so the whole block is skipped when only the
        // navigation bar colour changed.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 means a subInfoItem change, a new view model or invalidation. If the view model
            // or its subInfoItem is null, the title and description stay null and both text views
            // receive null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.subInfoItem
                        viewModelSubInfoItem = viewModel.subInfoItem;
                    }


                    // Registered again each time it is read, so a replaced subInfoItem object
                    // stops reporting into slot 0 and the current one starts.
                    updateRegistration(0, viewModelSubInfoItem);


                    if (viewModelSubInfoItem != null) {
                        // read ViewModel.subInfoItem.title
                        viewModelSubInfoItemTitle = viewModelSubInfoItem.title;
                        // read ViewModel.subInfoItem.description
                        viewModelSubInfoItemDescription = viewModelSubInfoItem.description;
                    }
            }

            // 0x38 combines the image URL signal (0x10), a new view model and invalidation; the
            // URL is read through getImageUrl.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
            }

            // The click listener is rebuilt only for a new view model or invalidation; with no
            // view model it stays null and the root loses its listener.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.onSubItemClick()
                    viewModelOnSubItemClick = viewModel.onSubItemClick();
                }
            }
            // 0x2c re-reads imageVisiblity. If the view model or the observable is absent, the
            // value stays 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageVisiblity
                        viewModelImageVisiblity = viewModel.imageVisiblity;
                    }


                    updateRegistration(2, viewModelImageVisiblity);


                    if (viewModelImageVisiblity != null) {
                        // read ViewModel.imageVisiblity.get()
                        viewModelImageVisiblityGet = viewModelImageVisiblity.get();
                    }
            }
        }
        // The colour comes from a static getter, so it does not depend on which view model is
        // bound; only its own bit 0x2 or invalidation refreshes it.
        if ((dirtyFlags & 0x22L) != 0) {

                // read InformationSubItemViewModel.getNavigationBarColor()
                viewModelNavigationBarColor = hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel.getNavigationBarColor();


                updateRegistration(1, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read InformationSubItemViewModel.getNavigationBarColor().get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsItemTimeTextView, viewModelSubInfoItemTitle);
            // The description goes straight to FlowTextView's own setText instead of through a
            // binding adapter.
            this.flowTextView.setText(viewModelSubInfoItemDescription);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.header, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mainView.setOnClickListener(viewModelOnSubItemClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Applies the raw int from imageVisiblity to the ImageView held in slot 4.
            this.mboundView4.setVisibility(viewModelImageVisiblityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the ImageView and URL to the view model's static infoImage on every 0x38
            // pass, even when the URL is null.
            hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel.infoImage(this.mboundView4, viewModelImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.subInfoItem
        flag 1 (0x2L): ViewModel.navigationBarColor
        flag 2 (0x4L): ViewModel.imageVisiblity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): ViewModel.imageUrl
        flag 5 (0x20L): null
    flag mapping end*/
}
