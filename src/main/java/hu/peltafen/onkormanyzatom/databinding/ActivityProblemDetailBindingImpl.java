/*
 * Implements the problem-detail binding by tracking seven observed sources, each with one dirty
 * bit, plus an extra bit that forces everything to refresh. Change callbacks and setViewModel set
 * bits and request a rebind. executeBindings then takes the bits, reads only the values whose bits
 * are set from the view model, its problem and the view model's static observable fields, and
 * pushes them into the views. Two inverse listeners copy edits from the description field and the
 * type spinner back into the view model's problem. OnTextChangedImpl forwards text-change
 * callbacks to the view model.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class ActivityProblemDetailBindingImpl extends ActivityProblemDetailBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists views that carry an id but no binding
     * expression, placing them in slots 11 to 15 of the bindings array; slots 0 to 10 are the
     * views found by their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar_problem, 12);
        sViewsWithIds.put(R.id.photo_instruction_text_view, 13);
        sViewsWithIds.put(R.id.problem_type_container, 14);
        sViewsWithIds.put(R.id.problem_description_container, 15);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * The root CoordinatorLayout (slot 0) and a RelativeLayout (slot 6) are held privately because
     * they receive bindings but have no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    private OnTextChangedImpl mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProblemDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns a 16-entry array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProblemDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed sources, matching registration slots 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.AppCompatSpinner) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[12]
            );
        // Clears the binding tags the layout put on bound views so those tags no longer occupy the
        // views' tag slot.
        this.errorDetailDescriptionText.setTag(null);
        this.errorReportSend.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.msgCounterTextView.setTag(null);
        this.nestedScrollview.setTag(null);
        this.problemLocationImageView.setTag(null);
        this.problemTypeSpinner.setTag(null);
        this.takePhotoImage.setTag(null);
        this.toolbarBackIv.setTag(null);
        this.toolbarLayout.setTag(null);
        // Associates this binding with the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first binding pass so every view is filled before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit that every mask in executeBindings includes, so the next pass
                // recomputes and rewrites every view. Assigning it replaces the all-ones starting
                // value rather than adding to it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 from invalidateAll, means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the only variable this layout declares. Any other id is rejected with false
     * and nothing changes.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel ViewModel) {
        // Moves the slot-6 observation from the previous view model to the new one, or drops it
        // when null. Whole-object changes on the new model then reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in masks 0xc0, 0xc2, 0xc4, 0xd0 and 0xd6, so replacing the model
            // refreshes the listeners, title, problem fields and counter. The static-field blocks,
            // whose masks lack 0x40, are not rerun.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 4 (viewModel) changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot n maps to dirty bit 1 << n,
        // for example slot 3 sets 0x8. Returning true tells the base class to request a rebind,
        // while false leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProblem((hu.peltafen.onkormanyzatom.model.Problem) object, fieldId);
            case 3 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailTextCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelListHeaderColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonTextColor(android.databinding.ObservableField<java.lang.Integer> ViewModelButtonTextColor, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, marks the bit.
        // Any other property id returns false and triggers no rebind, as in each handler below.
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
    private boolean onChangeViewModelProblem(hu.peltafen.onkormanyzatom.model.Problem ViewModelProblem, int fieldId) {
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
    private boolean onChangeViewModelDetailTextCount(android.databinding.ObservableField<java.lang.String> ViewModelDetailTextCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListHeaderColor(android.databinding.ObservableField<java.lang.Integer> ViewModelListHeaderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel ViewModel, int fieldId) {
        // For the view model itself, only a whole-object notification sets 0x40. A notification
        // for one specific property id is ignored here.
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
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0. Any source that is skipped or null therefore writes
        // null or 0 into its view, for example a null title clears the toolbar title.
        int androidDatabindingViewDataBindingSafeUnboxViewModelButtonTextColorGet = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelButtonTextColor = null;
        android.view.View.OnClickListener viewModelOnNavBackClick = null;
        java.lang.Integer viewModelButtonTextColorGet = null;
        java.lang.String viewModelProblemStaticLocationImage = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        hu.peltafen.onkormanyzatom.model.Problem viewModelProblem = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        java.lang.String viewModelProblemDescription = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailTextCount = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelListHeaderColor = null;
        java.lang.Integer viewModelListHeaderColorGet = null;
        android.view.View.OnClickListener viewModelOnTakePhotoClick = null;
        hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailTextCountGet = null;
        hu.peltafen.onkormanyzatom.listener.DebouncedOnClickListener viewModelOnSendProblemClick = null;
        java.lang.String viewModelProblemTitle = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // buttonTextColor comes from a static getter, so it is read even when no view model
        // instance is set. It is registered in slot 0, so its changes set bit 0x1.
        if ((dirtyFlags & 0x81L) != 0) {
            // read ProblemDetailViewModel.buttonTextColor
            viewModelButtonTextColor = hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel.getButtonTextColor();
            updateRegistration(0, viewModelButtonTextColor);
            if (viewModelButtonTextColor != null) {
                // read ProblemDetailViewModel.buttonTextColor.get()
                viewModelButtonTextColorGet = viewModelButtonTextColor.get();
            }


            // read android.databinding.ViewDataBinding.safeUnbox(ProblemDetailViewModel.buttonTextColor.get())
            androidDatabindingViewDataBindingSafeUnboxViewModelButtonTextColorGet = android.databinding.ViewDataBinding.safeUnbox(viewModelButtonTextColorGet);
        }
        // The gradient drawable is also static and is observed in slot 3 (bit 0x8).
        if ((dirtyFlags & 0x88L) != 0) {
            // read ProblemDetailViewModel.gradientDrawable
            viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel.getGradientDrawable();
            updateRegistration(3, viewModelGradientDrawable);
            if (viewModelGradientDrawable != null) {
                // read ProblemDetailViewModel.gradientDrawable.get()
                viewModelGradientDrawableGet = viewModelGradientDrawable.get();
            }
        }
        // The list header color is static and observed in slot 5 (bit 0x20).
        if ((dirtyFlags & 0xa0L) != 0) {
            // read ProblemDetailViewModel.listHeaderColor
            viewModelListHeaderColor = hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel.getListHeaderColor();
            updateRegistration(5, viewModelListHeaderColor);
            if (viewModelListHeaderColor != null) {
                // read ProblemDetailViewModel.listHeaderColor.get()
                viewModelListHeaderColorGet = viewModelListHeaderColor.get();
            }
        }
        // 0xd6 is 0x80 | 0x40 | 0x10 | 0x4 | 0x2. It gates every read that needs the view model
        // instance, so a change to only a static field skips all of them.
        if ((dirtyFlags & 0xd6L) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {
                // With a null view model all four handlers stay null, and the setters further down
                // then remove the existing click listeners and text callback.
                if (viewModel != null) {
                    // read viewModel::onNavBackClick
                    viewModelOnNavBackClick = viewModel.onNavBackClick();
                    // read viewModel::onTextChanged
                    viewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read viewModel::onTakePhotoClick
                    viewModelOnTakePhotoClick = viewModel.onTakePhotoClick();
                    // read viewModel::onSendProblemClick
                    viewModelOnSendProblemClick = viewModel.onSendProblemClick();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                // Registration runs even when viewModelTitle is null, so switching to a model
                // without a title stops observing the old title field.
                updateRegistration(1, viewModelTitle);


                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.problem
                        viewModelProblem = viewModel.problem;
                    }
                // The Problem object is observed in slot 2. A whole-object change on it sets 0x4,
                // which refreshes the description, the location image and the spinner.
                updateRegistration(2, viewModelProblem);


                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelProblem != null) {
                        // read viewModel.problem.staticLocationImage
                        viewModelProblemStaticLocationImage = viewModelProblem.getStaticLocationImage();
                        // read viewModel.problem.description
                        viewModelProblemDescription = viewModelProblem.realmGet$description();
                        // read viewModel.problem.title
                        viewModelProblemTitle = viewModelProblem.getTitle();
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailTextCount
                        viewModelDetailTextCount = viewModel.detailTextCount;
                    }
                // The detail text counter is observed in slot 4 (bit 0x10).
                updateRegistration(4, viewModelDetailTextCount);


                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelDetailTextCount != null) {
                        // read viewModel.detailTextCount.get()
                        viewModelDetailTextCountGet = viewModelDetailTextCount.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // The same header color is wrapped as a ColorDrawable and set as the background of
            // three views: the description field, the slot-6 RelativeLayout and the photo button.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.errorDetailDescriptionText, android.databinding.adapters.Converters.convertColorToDrawable(viewModelListHeaderColorGet));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, android.databinding.adapters.Converters.convertColorToDrawable(viewModelListHeaderColorGet));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.takePhotoImage, android.databinding.adapters.Converters.convertColorToDrawable(viewModelListHeaderColorGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The library's setText adapter leaves the view untouched when the new text matches
            // what is shown. This avoids rewriting the field, and so firing its watcher, for a
            // value that just came from it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorDetailDescriptionText, viewModelProblemDescription);
            hu.peltafen.onkormanyzatom.model.Problem.problemStaticImg(this.problemLocationImageView, viewModelProblemStaticLocationImage);
            // The spinner gets the current title and the inverse listener. This lets it report a
            // new selection, which problemTypeSpinnerselectedValueAttrChanged writes back to
            // problem.title.
            hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel.bindSpinnerData(this.problemTypeSpinner, viewModelProblemTitle, problemTypeSpinnerselectedValueAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // One watcher serves two purposes. It forwards each edit to the view model through the
            // OnTextChanged callback, and it fires the inverse listener so the text is stored in
            // problem's description. The before and after callbacks are not used.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorDetailDescriptionText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorDetailDescriptionTextandroidTextAttrChanged);
            // These handlers are rebound only on bit 0x40 or 0x80, so a view model that swaps
            // handlers without a whole-object change keeps the old ones.
            this.errorReportSend.setOnClickListener(viewModelOnSendProblemClick);
            this.takePhotoImage.setOnClickListener(viewModelOnTakePhotoClick);
            this.toolbarBackIv.setOnClickListener(viewModelOnNavBackClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Runs on bit 0x1, using the unboxed color computed above.
            this.errorReportSend.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelButtonTextColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The character counter text comes from detailTextCount and is updated on bit 0x10.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgCounterTextView, viewModelDetailTextCountGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The scroll view background is the static gradient drawable, applied on bit 0x8.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nestedScrollview, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The collapsing toolbar shows title.get(), refreshed on bit 0x2, on a model swap or
            // on a full refresh.
            this.toolbarLayout.setTitle(viewModelTitleGet);
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener errorDetailDescriptionTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.problem.description
            //         is viewModel.problem.realmSet$description((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(errorDetailDescriptionText);
            // localize variables for thread safety
            // viewModel.problem
            hu.peltafen.onkormanyzatom.model.Problem viewModelProblem = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.problem != null
            boolean viewModelProblemJavaLangObjectNull = false;
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel viewModel = mViewModel;



            // Each level is checked in turn, so a missing view model or problem ends the
            // write-back quietly instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProblem = viewModel.problem;

                viewModelProblemJavaLangObjectNull = (viewModelProblem) != (null);
                if (viewModelProblemJavaLangObjectNull) {




                    // Stores the field's current full text, not just the changed part, as the
                    // problem description.
                    viewModelProblem.realmSet$description(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called when the spinner reports a selection change. The value read by captureSelectedValue
     * becomes problem.title, and as with the description it is dropped when the view model or
     * problem is null.
     */
    private android.databinding.InverseBindingListener problemTypeSpinnerselectedValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.problem.title
            //         is viewModel.problem.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel.captureSelectedValue(problemTypeSpinner);
            // localize variables for thread safety
            // viewModel.problem
            hu.peltafen.onkormanyzatom.model.Problem viewModelProblem = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.problem != null
            boolean viewModelProblemJavaLangObjectNull = false;
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProblem = viewModel.problem;

                viewModelProblemJavaLangObjectNull = (viewModelProblem) != (null);
                if (viewModelProblemJavaLangObjectNull) {




                    // If Problem then reports a whole-object change, bit 0x4 reruns
                    // bindSpinnerData with the title just written.
                    viewModelProblem.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that text-change callbacks are forwarded to; it is replaced on each
         * binding pass.
         */
        private hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel value;
        /**
         * Returning null for a null model means the binding installs no text-change callback
         * rather than one with nothing to forward to.
         */
        public OnTextChangedImpl setValue(hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ 
            // Passes the callback's arguments through unchanged. value is always set here, because
            // an instance is handed out only after setValue received a non-null model.
            value.onTextChanged(s, start, before, count);
        }
    }
}
