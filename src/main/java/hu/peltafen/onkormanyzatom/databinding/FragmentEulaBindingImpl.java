/*
 * Binds the EULA screen's views to an EulaFragmentViewModel using a dirty-bit long that records
 * which inputs changed, so executeBindings re-reads only those inputs and pushes them into the
 * views. Change notifications arrive through onFieldChange, which maps a local slot (0–4) to one
 * bit; setViewModel sets the view-model bit, and invalidateAll sets bit 0x20, which every mask in
 * executeBindings includes, so one full pass refreshes everything. The EULA text comes from the
 * view-model instance, while button text color, gradient drawable and navigation bar color come
 * from static getters on EulaFragmentViewModel and are therefore shared by all instances. Every
 * read and write of mDirtyFlags holds the instance lock.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.profile.EulaFragmentViewModel;

public class FragmentEulaBindingImpl extends FragmentEulaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with R.id.imageView is looked up by id, into binding slot 6; slots 0–5 are
        // views found by their binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    /**
     * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentEulaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indexes 0–6) from the inflated tree, and the private
        // constructor's casts depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEulaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, numbered 0 to 4 as in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (ImageView) bindings[5]
            , (WebView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the binding tags left on the views that mapBindings located by tag; imageView was
        // found by id and is not touched.
        this.backButton.setTag(null);
        this.eulaWebview.setTag(null);
        this.headerContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.registrationEulaTextView.setTag(null);
        // Records this binding on the root view; invalidateAll comes last, once every view field
        // is assigned, so the first pass can write to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone is enough because each mask in
                // executeBindings includes it, e.g. 0x20 & 0x21 = 0x20, so all five groups run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, e.g. 0x10 after setViewModel, until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, through setViewModel; any other id returns false and
        // changes nothing. A non-null object of another type makes the cast throw
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((EulaFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EulaFragmentViewModel ViewModel) {
        // Moves slot 4's listener to the new view-model so its notifications reach
        // onChangeViewModel; passing null unregisters the slot.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches masks 0x32 and 0x30, so the EULA text and both click listeners are
            // re-read; the three static inputs are not.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 button text color, 1 EULA text,
        // 2 gradient drawable, 3 navigation bar color, 4 the view-model itself. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonTextColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEulaText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGradientDrawable((ObservableField<GradientDrawable>) object, fieldId);
            case 3 :
                return onChangeViewModelNavigationBarColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModel((EulaFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonTextColor(ObservableField<Integer> ViewModelButtonTextColor, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a notification for any specific
        // property id is ignored and returns false.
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
    private boolean onChangeViewModel(EulaFragmentViewModel ViewModel, int fieldId) {
        // Only BR._all counts here as well, so a property-specific notification from the
        // view-model does not set bit 0x10.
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
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidDatabindingViewDataBindingSafeUnboxViewModelButtonTextColorGet = 0;
        java.lang.String viewModelEulaTextGet = null;
        Spanned htmlFromHtmlViewModelEulaText = null;
        hu.peltafen.onkormanyzatom.viewmodel.profile.EulaFragmentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelNavigationBarColorGet = null;
        android.view.View.OnClickListener viewModelOnEulaApplyClick = null;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        java.lang.Integer viewModelButtonTextColorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEulaText = null;

        // Mask 0x21 is bit 0 (button text color) or bit 5 (invalidateAll).
        if ((dirtyFlags & 0x21L) != 0) {

                // read EulaFragmentViewModel.buttonTextColor
                ObservableField<java.lang.Integer> viewModelButtonTextColor = EulaFragmentViewModel.getButtonTextColor();
                // Runs on every pass through this block, so slot 0 follows whichever field the
                // static getter returns at that moment.
                updateRegistration(0, viewModelButtonTextColor);


                if (viewModelButtonTextColor != null) {
                    // read EulaFragmentViewModel.buttonTextColor.get()
                    viewModelButtonTextColorGet = viewModelButtonTextColor.get();
                }
            // safeUnbox yields 0 when the field or its value is null, so setTextColor below
            // receives 0 instead of a null.
            androidDatabindingViewDataBindingSafeUnboxViewModelButtonTextColorGet = android.databinding.ViewDataBinding.safeUnbox(viewModelButtonTextColorGet);
        }
        // Mask 0x32 covers bit 1 (EULA text), bit 4 (new view-model) and bit 5; with no
        // view-model, viewModelEulaText stays null and updateRegistration(1, null) drops slot 1.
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


                // read Html.fromHtml(viewModel.eulaText.get())
                htmlFromHtmlViewModelEulaText = android.text.Html.fromHtml(viewModelEulaTextGet);
        }
        // Mask 0x30: the two listeners depend only on which view-model is set, not on any
        // observable field.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onEulaApplyClick
                    viewModelOnEulaApplyClick = (((viewModel  != null) ? viewModel.onEulaApplyClick() : null));
                    // read viewModel::onBackClick
                    viewModelOnBackClick = (((viewModel  != null) ? viewModel.onBackClick() : null));
                }
        }
        // Mask 0x24 is bit 2 (gradient drawable) or bit 5.
        if ((dirtyFlags & 0x24L) != 0) {

                // read EulaFragmentViewModel.gradientDrawable
                ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = EulaFragmentViewModel.getGradientDrawable();
                updateRegistration(2, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read EulaFragmentViewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        // Mask 0x28 is bit 3 (navigation bar color) or bit 5.
        if ((dirtyFlags & 0x28L) != 0) {

                // read EulaFragmentViewModel.navigationBarColor
                ObservableField<java.lang.Integer> viewModelNavigationBarColor = EulaFragmentViewModel.getNavigationBarColor();
                updateRegistration(3, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read EulaFragmentViewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view-model both listeners are null, which removes any click handling set by
            // an earlier pass.
            this.backButton.setOnClickListener(viewModelOnBackClick);
            this.mboundView3.setOnClickListener(viewModelOnEulaApplyClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The web view receives the raw EULA string, while the text view receives the Spanned
            // parsed from that same string by Html.fromHtml.
            hu.peltafen.onkormanyzatom.model.CityCard.loadUrl(this.eulaWebview, viewModelEulaTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEulaTextView, htmlFromHtmlViewModelEulaText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The header and the apply button get the same color, each wrapped in its own drawable
            // by convertColorToDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.headerContainer, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The root layout's background is the GradientDrawable read from the static field,
            // applied as returned.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The color comes from bit 0 or invalidateAll and is 0 when the field or its value is
            // null.
            this.registrationEulaTextView.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelButtonTextColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonTextColor
        flag 1 (0x2L): viewModel.eulaText
        flag 2 (0x4L): viewModel.gradientDrawable
        flag 3 (0x8L): viewModel.navigationBarColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
