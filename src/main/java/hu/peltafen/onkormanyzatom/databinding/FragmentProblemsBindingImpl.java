/*
 * Binds a ProblemsViewModel to the problems screen. Three views share an error visibility, two
 * text views get background colours and click listeners, and the scroll view gets a gradient
 * background. Each observable the layout reads is registered under a local field id from 0 to 5. A
 * change reported on one sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits, re-reads only the values whose mask matches, and pushes them into
 * the views. Bit 0x40, set by invalidateAll, is part of every mask, so it forces a full pass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentProblemsBindingImpl extends FragmentProblemsBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values (the map view, the transparent view and the
        // recycler) go to slots 6–8 of the array mapBindings fills. Slots 0–5 hold the views that
        // receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.transparent_view, 7);
        sViewsWithIds.put(R.id.problems_recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4 and mboundView5 take both the error visibility and the active text colour, while
     * mboundView3 takes only the visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentProblemsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array and must exceed the largest slot index used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProblemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, ids 0–5, matching the cases in
        // onFieldChange. Each cast relies on its slot holding the listed view type.
        super(bindingComponent, root, 6
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Once each bound view is captured, its binding tag is cleared so the view no longer
        // carries the marker mapBindings used to find it.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        this.sendedErrors.setTag(null);
        this.solvedErrors.setTag(null);
        // Attaching the binding to the root lets later lookups on that view return this object.
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings run every block, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is in every mask in
                // executeBindings and so covers any bits already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so this reports pending work until the first
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel ViewModel) {
        // Registering the model as local field 5 routes the model's own change notifications to
        // onChangeViewModel. A later call with another model re-points that registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the mask of every block that reads from the instance. It is not in
            // 0x41 or 0x48, whose values come from static getters and are unaffected by swapping
            // the model.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that variable 4 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable. A true result
        // tells the base class the change matters and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveButtonTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitButtonColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelResolvedButtonColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit only for fieldId 0, the whole-value change an
     * ObservableField reports on set; other property ids return false. For example, a new active
     * text colour sets 0x1, which matches mask 0x41 and recolours only mboundView4 and
     * mboundView5.
     */
    private boolean onChangeViewModelActiveButtonTextColor(android.databinding.ObservableField<java.lang.Integer> ViewModelActiveButtonTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonColor(android.databinding.ObservableField<java.lang.Integer> ViewModelSubmitButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolvedButtonColor(android.databinding.ObservableField<java.lang.Integer> ViewModelResolvedButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisiblity(android.databinding.ObservableField<java.lang.Integer> ViewModelErrorVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x20 with setViewModel, so a whole-object change on the model re-reads every
     * instance-derived value and both click listeners.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the change handlers use. A change that
        // arrives while the views are being updated therefore sets a fresh bit and causes another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each apply step below uses the same mask as the read that fills its local, so these
        // defaults are written only when that read found a null.
        int androidDatabindingViewDataBindingSafeUnboxViewModelActiveButtonTextColorGet = 0;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        java.lang.Integer viewModelErrorVisiblityGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelActiveButtonTextColor = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelErrorVisiblityGet = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelSubmitButtonColor = null;
        java.lang.Integer viewModelResolvedButtonColorGet = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;
        java.lang.Integer viewModelSubmitButtonColorGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelResolvedButtonColor = null;
        android.view.View.OnClickListener viewModelOnSubmittedProblemsClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelErrorVisiblity = null;
        hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelActiveButtonTextColorGet = null;
        android.view.View.OnClickListener viewModelOnResolvedProblemsClick = null;

        // Mask 0x41 is the text colour bit plus the full-rebind bit. The value comes from a static
        // getter, not from the model instance.
        if ((dirtyFlags & 0x41L) != 0) {



                // read ProblemsViewModel.getActiveButtonTextColor()
                viewModelActiveButtonTextColor = hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel.getActiveButtonTextColor();
                // Registering again on each pass keeps field 0 tied to whatever field the getter
                // now returns.
                updateRegistration(0, viewModelActiveButtonTextColor);


                // A null field leaves the Integer null, and safeUnbox then turns it into 0.
                if (viewModelActiveButtonTextColor != null) {
                    // read ProblemsViewModel.getActiveButtonTextColor().get()
                    viewModelActiveButtonTextColorGet = viewModelActiveButtonTextColor.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(ProblemsViewModel.getActiveButtonTextColor().get())
                androidDatabindingViewDataBindingSafeUnboxViewModelActiveButtonTextColorGet = android.databinding.ViewDataBinding.safeUnbox(viewModelActiveButtonTextColorGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // read ProblemsViewModel.getGradientDrawable()
                viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel.getGradientDrawable();
                // Registers field 3 so that setting the drawable marks bit 0x8.
                updateRegistration(3, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read ProblemsViewModel.getGradientDrawable().get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        // 0x76 is the union of the inner masks 0x62, 0x64, 0x60 and 0x70, so this block is skipped
        // when only the static-sourced bits are dirty.
        if ((dirtyFlags & 0x76L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    // With a null model, each field stays null, its registration is updated with
                    // null, and its value falls back to the default.
                    if (viewModel != null) {
                        // read ViewModel.submitButtonColor
                        viewModelSubmitButtonColor = viewModel.submitButtonColor;
                    }
                    updateRegistration(1, viewModelSubmitButtonColor);


                    if (viewModelSubmitButtonColor != null) {
                        // read ViewModel.submitButtonColor.get()
                        viewModelSubmitButtonColorGet = viewModelSubmitButtonColor.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.resolvedButtonColor
                        viewModelResolvedButtonColor = viewModel.resolvedButtonColor;
                    }
                    updateRegistration(2, viewModelResolvedButtonColor);


                    if (viewModelResolvedButtonColor != null) {
                        // read ViewModel.resolvedButtonColor.get()
                        viewModelResolvedButtonColorGet = viewModelResolvedButtonColor.get();
                    }
            }
            // Click listeners have no bit of their own. They are re-read only when the model is
            // set, changes as a whole, or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.onSubmittedProblemsClick()
                        viewModelOnSubmittedProblemsClick = viewModel.onSubmittedProblemsClick();
                        // read ViewModel.onResolvedProblemsClick()
                        viewModelOnResolvedProblemsClick = viewModel.onResolvedProblemsClick();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.errorVisiblity
                        viewModelErrorVisiblity = viewModel.errorVisiblity;
                    }
                    updateRegistration(4, viewModelErrorVisiblity);


                    if (viewModelErrorVisiblity != null) {
                        // read ViewModel.errorVisiblity.get()
                        viewModelErrorVisiblityGet = viewModelErrorVisiblity.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(ViewModel.errorVisiblity.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelErrorVisiblityGet = android.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisiblityGet);
            }
        }
        // Worked example: a set on errorVisiblity marks 0x10. Masks 0x41, 0x48, 0x62, 0x64 and
        // 0x60 all AND to zero, while 0x76 and 0x70 match, so only this block reads the value and
        // applies it.
        if ((dirtyFlags & 0x70L) != 0) {

            // A null visibility unboxes to 0, which is View.VISIBLE, so the three views show when
            // no value is present.
            this.mboundView3.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelErrorVisiblityGet);
            this.mboundView4.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelErrorVisiblityGet);
            this.mboundView5.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelErrorVisiblityGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A null colour unboxes to 0, which gives fully transparent text.
            this.mboundView4.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelActiveButtonTextColorGet);
            this.mboundView5.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelActiveButtonTextColorGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // A null drawable is passed to the adapter as-is when the static getter or its field
            // yields null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollView, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no model, both listeners are null, which removes any earlier listener from the
            // two views.
            this.sendedErrors.setOnClickListener(viewModelOnSubmittedProblemsClick);
            this.solvedErrors.setOnClickListener(viewModelOnResolvedProblemsClick);
        }
        // A null colour is read as 0 before it reaches the converter, so it gives a transparent
        // drawable.
        if ((dirtyFlags & 0x62L) != 0) {

            // Mask 0x62 means the submit colour is re-applied when that field changes, when a new
            // model is set, or on a full rebind; the resolved colour below follows the same
            // pattern with 0x64.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.sendedErrors, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.ViewDataBinding.safeUnbox(viewModelSubmitButtonColorGet)));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.solvedErrors, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.ViewDataBinding.safeUnbox(viewModelResolvedButtonColorGet)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activeButtonTextColor
        flag 1 (0x2L): viewModel.submitButtonColor
        flag 2 (0x4L): viewModel.resolvedButtonColor
        flag 3 (0x8L): viewModel.gradientDrawable
        flag 4 (0x10L): viewModel.errorVisiblity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
