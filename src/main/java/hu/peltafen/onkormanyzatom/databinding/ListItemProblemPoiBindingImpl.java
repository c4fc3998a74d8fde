/*
 * Keeps one problem list row in step with its ProblemItemViewModel. The view model and its current
 * Problem are observed, and each change only sets bits in mDirtyFlags and requests a rebind
 * instead of touching views at once. executeBindings later reads the flags, fetches the item's
 * image URL, title and click listener, and updates only the views whose masks match. The flag map
 * at the end of the class names each bit.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel;

public class ListItemProblemPoiBindingImpl extends ListItemProblemPoiBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // poi_image and view3 have no binding expressions, so they are found by id at slots 3 and
        // 4; slots 0 to 2 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poi_image, 3);
        sViewsWithIds.put(R.id.view3, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ListItemProblemPoiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five view slots from the hierarchy before the private constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemProblemPoiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the Problem item and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags used to locate these views once they have been assigned.
        this.errorImage.setTag(null);
        this.errorItemTitle.setTag(null);
        this.publicationsItemMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x8, so a full invalidation
                // refreshes the image, title and click listener together.
                mDirtyFlags = 0x8L;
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
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewModel((ProblemItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProblemItemViewModel ViewModel) {
        // Moves observable slot 1 to the new model so its property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in masks 0xf, 0xa and 0xb, so a new view model rebinds all three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; a true result means a flag
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProblemItem((hu.peltafen.onkormanyzatom.model.Problem) object, fieldId);
            case 1 :
                return onChangeViewModel((ProblemItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which masks 0xf and 0xb test, so the image and title refresh while the
     * click listener is kept. fieldId 3 sets 0x4, which only 0xf tests, so only the image reloads.
     */
    private boolean onChangeViewModelProblemItem(hu.peltafen.onkormanyzatom.model.Problem ViewModelProblemItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; other property changes on the view model set no flag.
     */
    private boolean onChangeViewModel(ProblemItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving while views are
            // updated sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProblemItemImageUrl = null;
        hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnProblemClick = null;
        java.lang.String viewModelProblemItemTitle = null;
        hu.peltafen.onkormanyzatom.model.Problem viewModelProblemItem = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.problemItem
                    viewModelProblemItem = viewModel.getProblemItem();
                }
                // Points slot 0 at the current item, or at nothing when the model or item is null,
                // so a replaced item no longer marks this row dirty.
                updateRegistration(0, viewModelProblemItem);


                if (viewModelProblemItem != null) {
                    // read viewModel.problemItem.imageUrl
                    viewModelProblemItemImageUrl = viewModelProblemItem.getImageUrl();
                }
        }
        // Mask 0xa covers only a new view model and full invalidation, so item changes keep the
        // existing click listener.
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onProblemClick()
                    viewModelOnProblemClick = viewModel.onProblemClick();
                }
        }
        // Mask 0xb leaves out 0x4, so an image URL change alone does not reread the title.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModelProblemItem != null) {
                    // read viewModel.problemItem.title
                    viewModelProblemItemTitle = viewModelProblemItem.getTitle();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs even with a null URL, for example when the view model is null, and leaves that
            // case to Problem.problemSmallImg.
            hu.peltafen.onkormanyzatom.model.Problem.problemSmallImg(this.errorImage, viewModelProblemItemImageUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorItemTitle, viewModelProblemItemTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener, from a null view model, removes any earlier click handler from the
            // row.
            this.publicationsItemMain.setOnClickListener(viewModelOnProblemClick);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.problemItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.problemItem.imageUrl
        flag 3 (0x8L)
    flag mapping end*/
}
