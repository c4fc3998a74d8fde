/*
 * Keeps the expandable information row in step with its InformationExpandableViewModel by
 * recording which inputs changed in a bit mask and rewriting only the affected views. setViewModel
 * and the onFieldChange callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the mask, reads the view model's values and writes them into the views.
 * Observables read during binding are registered into four local slots, so their later changes
 * come back through onFieldChange. The navigation bar color comes from a static getter on the view
 * model class, so every row reads the same observable.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.ExView;
import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationExpandableViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel;

import uk.co.deanwild.flowtextview.FlowTextView;

public class ListItemExpandableInformationBindingImpl extends ListItemExpandableInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 7 to 9 in the binding
        // array, after the seven tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_arrow, 7);
        sViewsWithIds.put(R.id.expandable_rl, 8);
        sViewsWithIds.put(R.id.bottom_text, 9);
    }
    // views
    @NonNull
    private final ImageView mboundView6;

    public ListItemExpandableInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the view array: slots 0 to 9, filled from the layout's tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemExpandableInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 is subInfoItem, 1 the navigation bar color, 2 the
        // image visibility and 3 the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ExView) bindings[8]
            , (FlowTextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears the tags that marked these views for mapping. bottomText, expandableRl and
        // openArrow were found by id and are not touched here.
        this.eventsItemTimeTextView.setTag(null);
        this.flowTextView.setTag(null);
        this.header.setTag(null);
        this.image.setTag(null);
        this.mainView.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.upperText.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        // invalidateAll then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. Bit 0x20 is part of every mask
                // tested in executeBindings, so this single bit forces every bound view to be
                // rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the variable id of viewModel, the same id passed to notifyPropertyChanged below.
        // Any other id is left alone and reported as not set.
        if (4 == variableId) {
            setViewModel((InformationExpandableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationExpandableViewModel ViewModel) {
        // Puts the new view model in slot 3, replacing whatever that slot observed before, so its
        // property changes reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 covers every view that depends on the view model. The header background is
            // the exception, because it depends only on the shared color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration. Returning true marks the
        // binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubInfoItem((Information.SubInfoItem) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationBarColor((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImageVisiblity((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((InformationExpandableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubInfoItem(Information.SubInfoItem ViewModelSubInfoItem, int fieldId) {
        // Only fieldId 0, the notification that all properties changed, is acted on. Any other
        // property id from subInfoItem returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarColor(ObservableField<Integer> ViewModelNavigationBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisiblity(ObservableInt ViewModelImageVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InformationExpandableViewModel ViewModel, int fieldId) {
        // fieldId 0 sets bit 0x8, so everything is re-read from the view model. Property id 3,
        // which the flag mapping ties to imageUrl, sets only 0x10, so just the two image views
        // reload.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Information.SubInfoItem viewModelSubInfoItem = null;
        java.lang.Integer viewModelNavigationBarColorGet = null;
        java.lang.String viewModelSubInfoItemTitle = null;
        android.view.View.OnClickListener viewModelOnSubItemClick = null;
        java.lang.String viewModelSubInfoItemDescription = null;
        android.databinding.ObservableInt viewModelImageVisiblity = null;
        java.lang.String viewModelImageUrl = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;
        int viewModelImageVisiblityGet = 0;
        // A null view model leaves all the locals at their defaults: the text views get null, and
        // visibility stays 0, which is View.VISIBLE.
        InformationExpandableViewModel viewModel = mViewModel;

        // 0x22 means the shared color changed or a full rebind was requested. Registering slot 1
        // again each time keeps the listener on whatever observable the static getter currently
        // returns.
        if ((dirtyFlags & 0x22L) != 0) {



                // read navigationBarColor (shared, not per view model)
                viewModelNavigationBarColor = InformationExpandableViewModel.getNavigationBarColor();
                updateRegistration(1, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read viewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        // 0x3d is every bit except 0x2, so a change to the color alone skips all the view-model
        // reads below.
        if ((dirtyFlags & 0x3dL) != 0) {


                // Example: an all-properties notification from subInfoItem sets 0x1. 0x1 matches
                // 0x3d and 0x29 but none of 0x28, 0x2c or 0x38, so only the three text views are
                // rewritten.
                if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.subInfoItem
                    viewModelSubInfoItem = viewModel != null ? viewModel.subInfoItem : null;


                    // Registering again on each pass through this branch makes slot 0 follow the
                    // current subInfoItem object rather than one read earlier.
                    updateRegistration(0, viewModelSubInfoItem);


                    if (viewModelSubInfoItem != null) {
                        // read viewModel.subInfoItem.title
                        viewModelSubInfoItemTitle = viewModelSubInfoItem.title;
                        // read viewModel.subInfoItem.description
                        viewModelSubInfoItemDescription = viewModelSubInfoItem.description;
                    }
                }
                if ((dirtyFlags & 0x28L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onSubItemClick
                            viewModelOnSubItemClick = viewModel.onSubItemClick();
                        }
                }
                // Example: when the imageVisiblity value changes, slot 2 sets 0x4. 0x4 passes 0x3d
                // and 0x2c but not 0x29, 0x28 or 0x38, so only mboundView6's visibility is
                // updated.
                if ((dirtyFlags & 0x2cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.imageVisiblity
                            viewModelImageVisiblity = viewModel.imageVisiblity;
                        }
                        updateRegistration(2, viewModelImageVisiblity);


                        if (viewModelImageVisiblity != null) {
                            // read viewModel.imageVisiblity.get()
                            viewModelImageVisiblityGet = viewModelImageVisiblity.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.eventsItemTimeTextView, viewModelSubInfoItemTitle);
            // The description feeds both flowTextView and upperText, while the title goes to
            // eventsItemTimeTextView.
            this.flowTextView.setText(viewModelSubInfoItemDescription);
            TextViewBindingAdapter.setText(this.upperText, viewModelSubInfoItemDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.header.setOnClickListener(viewModelOnSubItemClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The color value is turned into a drawable by Converters, which then replaces the
            // header background.
            ViewBindingAdapter.setBackground(this.header, Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both image views load the same URL through the static infoImage helper. Only
            // mboundView6 also has its visibility bound.
            InformationSubItemViewModel.infoImage(this.image, viewModelImageUrl);
            InformationSubItemViewModel.infoImage(this.mboundView6, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView6.setVisibility(viewModelImageVisiblityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subInfoItem
        flag 1 (0x2L): viewModel.navigationBarColor
        flag 2 (0x4L): viewModel.imageVisiblity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): null
    flag mapping end*/
}
