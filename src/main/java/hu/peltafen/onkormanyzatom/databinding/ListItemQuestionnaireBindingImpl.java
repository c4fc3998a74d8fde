/*
 * Implements the questionnaire row binding by keeping a bit mask of changed inputs and redrawing
 * only the views those inputs affect. setViewModel and the observable callbacks set dirty bits and
 * request a rebind. executeBindings later snapshots and clears the mask under the object lock,
 * reads the date text, the item's name, its click listener and the static header colour, and
 * writes them to the views. Observables read during that pass are registered again, so later
 * changes to them come back through onFieldChange.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class ListItemQuestionnaireBindingImpl extends ListItemQuestionnaireBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views found by id go to binding slots 4 to 6; the remaining slots 0 to 3 hold
        // the root and the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.relativeLayout2, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ListItemQuestionnaireBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 view slots, indexed as in sViewsWithIds, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemQuestionnaireBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local observable slots are 0 for dateText, 1 for the static header colour field
        // and 2 for the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the view tags once the views have been collected; setRootTag then ties the root
        // view to this binding.
        this.eventsHeaderDateTextView.setTag(null);
        this.eventsItemTimeTextView.setTag(null);
        this.headerContainerLl.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones field initializer with the
        // single invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings tests (0xa, 0xd and 0xc), so
                // setting only this bit still refreshes every view on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the mask to zero
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 4 is the only id this binding accepts; any other id leaves the binding
            // unchanged and returns false.
            if (4 == variableId) {
                setViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireItemViewModel ViewModel) {
        // Moves the slot 2 registration onto the new model before storing it, so property changes
        // on the new model reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 on its own drives the date text (mask 0xd) and the name and click listener
            // (mask 0xc), but not the header colour (mask 0xa).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index that was passed to updateRegistration. Each helper sets its
        // own bit and returns true only for field id 0, so it ignores other property ids on these
        // observables.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelListHeaderColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(android.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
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
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireItemViewModel ViewModel, int fieldId) {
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
        // Copies and clears the dirty mask under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelListHeaderColorGet = null;
        hu.peltafen.onkormanyzatom.model.Questionnaire viewModelQuestionnaireItem = null;
        hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireItemViewModel viewModel = mViewModel;
        java.lang.String viewModelQuestionnaireItemName = null;
        java.lang.String viewModelDateTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        android.view.View.OnClickListener viewModelOnQuestionnaireItemClickViewModelQuestionnaireItem = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelListHeaderColor = null;

        // 0xa is the colour bit 0x2 plus the invalidation bit 0x8. The colour comes from a static
        // getter, so binding a new view model alone does not repaint the header.
        if ((dirtyFlags & 0xaL) != 0) {

                // read QuestionnaireItemViewModel.getListHeaderColor()
                viewModelListHeaderColor = hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireItemViewModel.getListHeaderColor();


                updateRegistration(1, viewModelListHeaderColor);


                if (viewModelListHeaderColor != null) {
                    // read QuestionnaireItemViewModel.getListHeaderColor().get()
                    viewModelListHeaderColorGet = viewModelListHeaderColor.get();
                }
        }
        // 0xd covers dateText (0x1), the view model (0x4) and invalidation (0x8). The nested 0xc
        // check skips the name and listener when only the date changed: a dateText change sets
        // 0x1, and 0x1 & 0xc is zero.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model the item, name and listener all stay null, so the
                    // item text view gets null and mboundView0's click listener is set to null
                    // below.
                    if (viewModel != null) {
                        // read ViewModel.questionnaireItem
                        viewModelQuestionnaireItem = viewModel.getQuestionnaireItem();
                    }


                    // read ViewModel.questionnaireItem.name
                    viewModelQuestionnaireItemName = (viewModelQuestionnaireItem != null) ? viewModelQuestionnaireItem.name : null;
                    if (viewModel != null) {
                        // read ViewModel.onQuestionnaireItemClick(ViewModel.questionnaireItem)
                        viewModelOnQuestionnaireItemClickViewModelQuestionnaireItem = viewModel.onQuestionnaireItemClick(viewModelQuestionnaireItem);
                    }
            }

                if (viewModel != null) {
                    // read ViewModel.dateText
                    viewModelDateText = viewModel.dateText;
                }


                // Runs even when viewModelDateText is null, so a previously watched dateText
                // observable no longer reports into slot 0.
                updateRegistration(0, viewModelDateText);


                if (viewModelDateText != null) {
                    // read ViewModel.dateText.get()
                    viewModelDateTextGet = viewModelDateText.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsHeaderDateTextView, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsItemTimeTextView, viewModelQuestionnaireItemName);
            // The listener is built from the questionnaire item as it is at bind time, so pointing
            // it at a different item takes a rebind through bit 0x4.
            this.mboundView0.setOnClickListener(viewModelOnQuestionnaireItemClickViewModelQuestionnaireItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.headerContainerLl, android.databinding.adapters.Converters.convertColorToDrawable(viewModelListHeaderColorGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.dateText
        flag 1 (0x2L): ViewModel.listHeaderColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
