/*
 * Binds one answer row of a questionnaire list to an AnswerItemViewModel, keeping the checkmark,
 * answer text, text color, backgrounds, result counter and click listener in step with it. Setting
 * the view model, or a change in any observable it exposes, sets a bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later takes and clears all bits in one
 * step, re-reads only the values whose bits are set, and writes them to the views. Each watched
 * source has a fixed bit, given in the flag mapping at the end, and a fixed local field slot
 * passed to updateRegistration, so a change to one must be matched in onFieldChange, the masks and
 * the mapping.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import hu.peltafen.onkormanyzatom.BR;

public class ListItemAnswerBindingImpl extends ListItemAnswerBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings finds the views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout contentLayout;

    public ListItemAnswerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated hierarchy for 6 tagged views; the private constructor below picks
        // each view out of the resulting array by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemAnswerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the number of local observable slots, matching slots 0 to 6 handled in
        // onFieldChange; bindings[1], the inner RelativeLayout, has no public field in the parent,
        // so it is kept here as contentLayout.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, after which setRootTag marks
        // the root with this binding.
        this.counter.setTag(null);
        this.icCheckmark.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.publicationsItemMain.setTag(null);
        this.resultIndicatorLayout.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings (0x90, 0xef, 0xc9,
                // 0xc0, 0xc8, 0xc2, 0xc4, 0xe0) contains it, so this one bit forces all views to
                // be rewritten; for example 0x80 & 0xc8 is nonzero, so the checkmark and answer
                // text are set.
                mDirtyFlags = 0x80L;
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
        // 4 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id leaves the binding untouched and returns false.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel ViewModel) {
        // Slot 6 watches the view model object itself, so a later whole-object change on it
        // reaches onChangeViewModel and sets 0x40.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except 0x90, so a new view model refreshes all views except
            // the result indicator's selected-state background, which comes from a static getter
            // and not from the instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case casts to the type
        // registered in that slot and sets that slot's bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsResult((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItemBackground((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswer((hu.peltafen.onkormanyzatom.model.Answer) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedStateColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsResultVisible((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsResult(android.databinding.ObservableBoolean ViewModelIsResult, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBackground(android.databinding.ObservableField<java.lang.Integer> ViewModelItemBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(android.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Answer model is itself watched, so a whole-object change on it sets 0x8 and refreshes
     * the result values, checkmark and answer text.
     */
    private boolean onChangeViewModelAnswer(hu.peltafen.onkormanyzatom.model.Answer ViewModelAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStateColor(android.databinding.ObservableField<java.lang.Integer> ViewModelSelectedStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResultVisible(android.databinding.ObservableInt ViewModelIsResultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same bit as setViewModel, so a change raised by the view model refreshes the same views as
     * assigning a new one.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when a source is null: the answer text becomes null, the
        // result 0 and isResult false, and the result visibility 0, which is View.VISIBLE, so a
        // null view model leaves the counter shown.
        android.databinding.ObservableField<java.lang.Integer> viewModelSelectedStateColor = null;
        java.lang.Integer viewModelSelectedStateColorGet = null;
        float answerResult = 0f;
        boolean isResultGet = false;
        android.databinding.ObservableBoolean viewModelIsResult = null;
        java.lang.String answerName = null;
        hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel viewModel = mViewModel;
        hu.peltafen.onkormanyzatom.model.Answer viewModelAnswer = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelItemBackground = null;
        boolean answerIsSelected = false;
        android.view.View.OnClickListener viewModelOnItemClick = null;
        int answerIsSelectedViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = 0;
        android.databinding.ObservableInt viewModelIsResultVisible = null;
        java.lang.Integer viewModelItemBackgroundGet = null;
        int viewModelIsResultVisibleGet = 0;
        java.lang.Integer viewModelTextColorGet = null;

        // 0x90 is flag 4 or the full refresh; the selected-state color is read from a static
        // getter on AnswerItemViewModel, so it is not tied to any instance and 0x40 is left out of
        // this mask.
        if ((dirtyFlags & 0x90L) != 0) {


            // read viewModel.selectedStateColor
            viewModelSelectedStateColor = hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel.getSelectedStateColor();
            // Slot 4 holds the shared color field, so a change to it sets 0x10 and only the result
            // indicator background is rewritten.
            updateRegistration(4, viewModelSelectedStateColor);


            if (viewModelSelectedStateColor != null) {
                // read viewModel.selectedStateColor.get()
                viewModelSelectedStateColorGet = viewModelSelectedStateColor.get();
            }
        }
        // 0xef is every flag from 0 to 7 except flag 4, so this block covers all values read from
        // the view model instance.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc9 is isResult (0x1), answer (0x8), the view model (0x40) or the full refresh,
            // since both values read here are passed together to setIsResult.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResult
                        viewModelIsResult = viewModel.isResult;
                        // read viewModel.answer
                        viewModelAnswer = viewModel.answer;
                    }
                    // Re-registering on each pass makes the slot follow whatever isResult and
                    // answer objects the current view model holds.
                    updateRegistration(0, viewModelIsResult);
                    updateRegistration(3, viewModelAnswer);


                    if (viewModelIsResult != null) {
                        // read viewModel.isResult.get()
                        isResultGet = viewModelIsResult.get();
                    }


                    if (viewModelAnswer != null) {
                        // read viewModel.answer.result
                        answerResult = viewModelAnswer.result;
                    }
            }
            // The click listener depends only on the view model itself, so only 0x40 or the full
            // refresh re-reads it.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClick()
                        viewModelOnItemClick = viewModel.onItemClick();
                    }
            }
            // 0xc8 is a subset of 0xc9, so whenever this block runs viewModelAnswer has already
            // been read above.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModelAnswer != null) {
                        // read viewModel.answer.isSelected
                        answerIsSelected = viewModelAnswer.isSelected;
                        // read viewModel.answer.name
                        answerName = viewModelAnswer.name;
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(answerIsSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.answer.isSelected ? View.VISIBLE : View.INVISIBLE
                    answerIsSelectedViewVISIBLEViewINVISIBLE = ((answerIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Runs for itemBackground (0x2), the view model or the full refresh; the Integer read
            // here is turned into a drawable for contentLayout.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBackground
                        viewModelItemBackground = viewModel.itemBackground;
                    }
                    updateRegistration(1, viewModelItemBackground);


                    if (viewModelItemBackground != null) {
                        // read viewModel.itemBackground.get()
                        viewModelItemBackgroundGet = viewModelItemBackground.get();
                    }
            }
            // Runs for textColor (0x4), the view model or the full refresh; safeUnbox below turns
            // a null Integer into 0, so setTextColor always gets an int.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateRegistration(2, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }


                    // read androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGet
                    androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = android.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet);
            }
            // Runs for isResultVisible (0x20), the view model or the full refresh; one int drives
            // the visibility of both the counter and the result indicator.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResultVisible
                        viewModelIsResultVisible = viewModel.isResultVisible;
                    }
                    updateRegistration(5, viewModelIsResultVisible);


                    if (viewModelIsResultVisible != null) {
                        // read viewModel.isResultVisible.get()
                        viewModelIsResultVisibleGet = viewModelIsResultVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // The int is passed straight to setVisibility, so the view model must hold one of the
            // View visibility constants.
            this.counter.setVisibility(viewModelIsResultVisibleGet);
            this.resultIndicatorLayout.setVisibility(viewModelIsResultVisibleGet);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // The same result value and isResult flag go to both views, so the counter and the
            // result indicator always get matching values.
            hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel.setIsResult(this.counter, answerResult, isResultGet);
            hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel.setIsResult(this.resultIndicatorLayout, answerResult, isResultGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.icCheckmark.setVisibility(answerIsSelectedViewVISIBLEViewINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, answerName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelItemBackgroundGet));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.publicationsItemMain.setOnClickListener(viewModelOnItemClick);
        }
        // The selected-state color is drawn as the result indicator's background and only changes
        // with flag 4 or the full refresh.
        if ((dirtyFlags & 0x90L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.resultIndicatorLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectedStateColorGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.textView3.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isResult
        flag 1 (0x2L): viewModel.itemBackground
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel.answer
        flag 4 (0x10L): viewModel.selectedStateColor
        flag 5 (0x20L): viewModel.isResultVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.answer.isSelected ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.answer.isSelected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
