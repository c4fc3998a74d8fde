/*
 * Keeps a problem list row's image, title, message, background and click handler in step with a
 * ProblemItemViewModel, using mDirtyFlags as a bit set of pending changes. setViewModel and the
 * onChange handlers set bits under the lock and request a rebind. executeBindings takes and clears
 * the bits, then refreshes only the views whose masks match. It registers listeners on the current
 * problem item and on the header color observable, so later changes there also set bits. The
 * header color comes from a static method and does not depend on which view model is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel;

public class ListItemProblemBindingImpl extends ListItemProblemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views looked up by id, all four views are located through their layout tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }

    public ListItemProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 to 2, match the cases in onFieldChange. Index 0 is the row's
        // root ConstraintLayout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.errorImage.setTag(null);
        this.errorItemMessage.setTag(null);
        this.errorItemTitle.setTag(null);
        this.publicationsItemMain.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and requests the first bind, so every view is filled even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 4 is recognised; other ids return false without touching the binding.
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
        // Moves slot 2's listener from the old view model to the new one, so only the current view
        // model's whole-object changes set bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the image, text and click masks but not in the color mask 0x12, so
            // setting a view model leaves the background unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProblemItem((hu.peltafen.onkormanyzatom.model.Problem) object, fieldId);
            case 1 :
                return onChangeViewModelListHeaderColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProblemItem(hu.peltafen.onkormanyzatom.model.Problem ViewModelProblemItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 3 on the item sets 0x8, which lies only in mask 0x1d. The small image
            // reloads, while the title and message stay as they are.
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListHeaderColor(android.databinding.ObservableField<java.lang.Integer> ViewModelListHeaderColor, int fieldId) {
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
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Integer> viewModelListHeaderColor = null;
        java.lang.String viewModelProblemItemImageUrl = null;
        hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelListHeaderColorGet = null;
        java.lang.String viewModelProblemItemDescription = null;
        hu.peltafen.onkormanyzatom.model.Problem viewModelProblemItem = null;
        android.view.View.OnClickListener viewModelOnProblemClick = null;
        java.lang.String viewModelProblemItemTitle = null;

        // Only a header color change or a full invalidate re-reads the color. The getter is
        // static, so this works with a null view model.
        if ((dirtyFlags & 0x12L) != 0) {
                // read viewModel.getListHeaderColor()
                viewModelListHeaderColor = hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel.getListHeaderColor();
                // Keeps slot 1 pointed at whatever observable the static getter now returns.
                updateRegistration(1, viewModelListHeaderColor);

                if (viewModelListHeaderColor != null) {
                    // read viewModel.getListHeaderColor().get()
                    viewModelListHeaderColorGet = viewModelListHeaderColor.get();
                }
        }
        // 0x1d covers bits 0x1, 0x4, 0x8 and 0x10. Example: flags of 0x8 enter here, but 0x8 &
        // 0x14 and 0x8 & 0x15 are both zero, so only the image URL is re-read.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onProblemClick()
                        viewModelOnProblemClick = viewModel.onProblemClick();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.problemItem
                    viewModelProblemItem = viewModel.getProblemItem();
                }
                // Slot 0 follows the current problem item, or is cleared when the item or the view
                // model is null.
                updateRegistration(0, viewModelProblemItem);

                if (viewModelProblemItem != null) {
                    // read viewModel.problemItem.imageUrl
                    viewModelProblemItemImageUrl = viewModelProblemItem.getImageUrl();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelProblemItem != null) {
                        // read viewModel.problemItem.description
                        viewModelProblemItemDescription = viewModelProblemItem.realmGet$description();
                        // read viewModel.problemItem.title
                        viewModelProblemItemTitle = viewModelProblemItem.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The image URL, which may be null, goes to Problem.problemSmallImg together with the
            // error image view.
            hu.peltafen.onkormanyzatom.model.Problem.problemSmallImg(this.errorImage, viewModelProblemItemImageUrl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorItemMessage, viewModelProblemItemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorItemTitle, viewModelProblemItemTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The Integer color passes through Converters.convertColorToDrawable before it becomes
            // the row background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.publicationsItemMain, android.databinding.adapters.Converters.convertColorToDrawable(viewModelListHeaderColorGet));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null view model installs a null listener, which removes any earlier click handler.
            this.publicationsItemMain.setOnClickListener(viewModelOnProblemClick);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x10 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.problemItem
        flag 1 (0x2L): listHeaderColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.problemItem, field 3
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
