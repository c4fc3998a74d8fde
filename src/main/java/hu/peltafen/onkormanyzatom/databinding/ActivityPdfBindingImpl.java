/*
 * Binds a PdfViewModel to the PDF screen. The back image and the toolbar title share the view
 * model's back click listener, the toolbar takes its background from a navigation bar colour, and
 * the web container takes its background from a gradient drawable. The colour and the gradient
 * come from static getters on PdfViewModel, not from the instance, so they are re-read on
 * invalidation or on their own change notifications, never when the view model is swapped. Changes
 * are recorded as dirty bits and applied in executeBindings, and bit 0x8 (everything) is in every
 * mask.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import hu.peltafen.onkormanyzatom.viewmodel.publication.PdfViewModel;

public class ActivityPdfBindingImpl extends ActivityPdfBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: there are no id-only views, so all five slots are views that mapBindings finds for
        // bindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPdfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four bound views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPdfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves registration slots 0 to 2: gradient, colour and view model.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout.setTag(null);
        this.toolbarTitleTv.setTag(null);
        this.webContainerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Masks 0xc, 0x9 and 0xa all contain it, so the next pass rewrites
                // every view.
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
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setViewModel((PdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PdfViewModel ViewModel) {
        // Slot 2 moves the change listener to the new view model, so its notifications arrive in
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so a new view model refreshes the click listeners but
            // not the two backgrounds.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls; each handler reacts only
        // to fieldId 0, the catch-all property id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.publication.PdfViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarColor(android.databinding.ObservableField<java.lang.Integer> ViewModelNavigationBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.publication.PdfViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNavigationBarColorGet = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;
        hu.peltafen.onkormanyzatom.viewmodel.publication.PdfViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;

        // 0xc is everything (0x8) | view model (0x4). A null view model leaves the listener null,
        // which clears both click handlers.
        if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onBackClick()
                        viewModelOnBackClick = viewModel.onBackClick();
                    }
        }
        // 0x9 leaves out 0x4 because the gradient observable is fetched statically. It is
        // registered under slot 0 so that later changes return as bit 0x1.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ViewModel.gradientDrawable
                viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.publication.PdfViewModel.getGradientDrawable();
            updateRegistration(0, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read ViewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewModel.navigationBarColor
                viewModelNavigationBarColor = hu.peltafen.onkormanyzatom.viewmodel.publication.PdfViewModel.getNavigationBarColor();
            // Same pattern for the colour: registered under slot 1, so its changes return as bit
            // 0x2.
            updateRegistration(1, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read ViewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        // Example: a new view model makes dirtyFlags 0x4. 0x4 & 0xc is non-zero, so both views get
        // the new listener, while 0x4 & 0xa and 0x4 & 0x9 are zero, so the backgrounds stay as
        // they were.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnBack.setOnClickListener(viewModelOnBackClick);
            this.toolbarTitleTv.setOnClickListener(viewModelOnBackClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Converters.convertColorToDrawable turns the colour integer into a ColorDrawable
            // before it is set as the toolbar background.
            ViewBindingAdapter.setBackground(this.toolbarLayout, Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The gradient drawable is applied as is; a null value from an unset observable is
            // passed through as the background.
            ViewBindingAdapter.setBackground(this.webContainerLayout, viewModelGradientDrawableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.gradientDrawable
        flag 1 (0x2L): ViewModel.navigationBarColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
