/*
 * Binds the EULA detail screen's views to an EulaDetailFragmentViewModel using a dirty-bit long:
 * onFieldChange turns a change on one of five observable slots into one bit, setViewModel sets the
 * view-model bit, and invalidateAll sets bit 0x20, which every mask in executeBindings includes.
 * executeBindings snapshots and clears the bits under the instance lock, re-reads only the inputs
 * whose masks match, re-registers each observable it reads, and then writes to the views. Title
 * and EULA text come from the view-model instance, while the gradient drawable and navigation bar
 * color come from static getters on EulaDetailFragmentViewModel and are shared.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.viewmodel.profile.EulaDetailFragmentViewModel;

public class FragmentEulaDetailBindingImpl extends FragmentEulaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentEulaDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0–4, match the private constructor's casts: root, web view, header,
        // back button and title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEulaDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 counts observable slots (0–4), not views.
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (WebView) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        this.backButton.setTag(null);
        this.eulaWebview.setTag(null);
        this.headerContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view; invalidateAll runs only after every view field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects all five groups in executeBindings, e.g. 0x20 & 0x31 = 0x20.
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
        // Variable id 4 is passed to setViewModel; any other id returns false and changes no
        // state.
        if (4 == variableId) {
            setViewModel((EulaDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EulaDetailFragmentViewModel ViewModel) {
        // Moves slot 4's listener to the new view-model; passing null unregisters the slot.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-reads the title (mask 0x31), the EULA text (0x32) and the back listener
            // (0x30), but not the two static inputs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 title, 1 EULA text, 2 gradient drawable, 3 navigation
        // bar color, 4 the view-model; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEulaText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGradientDrawable((ObservableField<GradientDrawable>) object, fieldId);
            case 3 :
                return onChangeViewModelNavigationBarColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModel((EulaDetailFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // A change counts only when it is reported as BR._all; a specific property id returns
        // false and leaves the flags alone.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEulaText(ObservableField<String> ViewModelEulaText, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(ObservableField<GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarColor(ObservableField<Integer> ViewModelNavigationBarColor, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EulaDetailFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock lets a change made during the view updates set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelEulaTextGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.profile.EulaDetailFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        java.lang.Integer viewModelNavigationBarColorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEulaText = null;

        // Mask 0x24 is bit 2 or bit 5, and the static getter is queried again on every such pass.
        if ((dirtyFlags & 0x24L) != 0) {

                // read EulaDetailFragmentViewModel.gradientDrawable
                ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = EulaDetailFragmentViewModel.getGradientDrawable();
                updateRegistration(2, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read EulaDetailFragmentViewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        // Mask 0x28 is bit 3 or bit 5.
        if ((dirtyFlags & 0x28L) != 0) {

                // read EulaDetailFragmentViewModel.navigationBarColor
                ObservableField<java.lang.Integer> viewModelNavigationBarColor = EulaDetailFragmentViewModel.getNavigationBarColor();
                updateRegistration(3, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read EulaDetailFragmentViewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        // Mask 0x31 means the title changed (bit 0), the view-model was replaced (bit 4) or
        // invalidateAll ran (bit 5); with no view-model, updateRegistration(0, null) drops slot 0
        // and the title stays null.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The listener depends only on which view-model is set.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onBackClick
                    viewModelOnBackClick = (((viewModel  != null) ? viewModel.onBackClick() : null));
                }
        }
        // Only the raw EULA string is read here; no Spanned is built from it.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.eulaText
                    viewModelEulaText = viewModel.eulaText;
                }
                updateRegistration(1, viewModelEulaText);


                if (viewModelEulaText != null) {
                    // read viewModel.eulaText.get()
                    viewModelEulaTextGet = viewModelEulaText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The listener is null when no view-model is set, which clears click handling from an
            // earlier pass.
            this.backButton.setOnClickListener(viewModelOnBackClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the raw EULA string, which is null when there is no view-model or no value.
            hu.peltafen.onkormanyzatom.model.CityCard.loadUrl(this.eulaWebview, viewModelEulaTextGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The header background is the navigation bar color wrapped in a drawable by
            // convertColorToDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.headerContainer, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The root layout gets the GradientDrawable read from the static field.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title text view shows an empty text when the title is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.eulaText
        flag 2 (0x4L): viewModel.gradientDrawable
        flag 3 (0x8L): viewModel.navigationBarColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
