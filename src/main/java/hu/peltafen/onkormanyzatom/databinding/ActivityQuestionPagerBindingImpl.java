/*
 * Connects a question-pager screen's views to a QuestionPagerViewModel. The constructor captures
 * views from a bindings array, and executeBindings copies click listeners, the page-indicator
 * text, the next-button visibility and a navigation bar colour onto them. Changes are tracked as
 * bits in mDirtyFlags: setViewModel and the onChange handlers set bits and request a rebind, while
 * executeBindings takes and clears them under the same lock and then refreshes only the views
 * whose bits were set. Each observable that executeBindings reads is registered under a local slot
 * from 0 to 3, so its later changes come back through onFieldChange.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class ActivityQuestionPagerBindingImpl extends ActivityQuestionPagerBinding  {

    /**
     * Null because no included layouts are mapped for this screen.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression fixed positions, 7 to 12, in the
        // bindings array; the tagged views fill positions 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title_tv, 7);
        sViewsWithIds.put(R.id.btn_info, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.navigation_section, 11);
        sViewsWithIds.put(R.id.next_img, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView6;

    public ActivityQuestionPagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 views (indices 0 to 12) under root into one array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches registration slots 0 to 3 used below; each
        // cast must agree with the view that mapBindings put at that index, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[9]
            );
        this.btnBack.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.constraint.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.pageIndicatorTv.setTag(null);
        this.toolbarLayout.setTag(null);
        // Attaches this binding to the root, then marks everything dirty so that the first
        // executeBindings fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and flag 4 (0x10) is part of every mask executeBindings
                // tests (0x14, 0x1b, 0x18, 0x19, 0x1a), so this one bit forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit means executeBindings
        // still has work to do.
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
        // Only variable id 4 is accepted, the same id that setViewModel notifies; any other id
        // returns false and changes nothing, and an object of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionPagerViewModel ViewModel) {
        // Moves slot 3 onto the new model, or onto null, before storing it, so change events from
        // the previous model stop reaching onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone reruns the listener, page-text and next-visibility work (masks 0x18,
            // 0x19, 0x1a) but not the colour, whose mask 0x14 lacks it because its getter is
            // static.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 page text, 1 next visibility, 2 colour, 3 the model
        // itself; true means a dirty bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndicatorText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionPagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageIndicatorText(android.databinding.ObservableField<java.lang.String> ViewModelPageIndicatorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextVisiblity(android.databinding.ObservableInt ViewModelNextVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarColor(android.databinding.ObservableField<java.lang.Integer> ViewModelNavigationBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionPagerViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts as a change of the whole model; any other field id returns false,
        // and the nested observables report their own changes through slots 0 to 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageIndicatorTextGet = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        android.view.View.OnClickListener viewModelOnNavigateNextClick = null;
        android.view.View.OnClickListener viewModelOnSendFormClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPageIndicatorText = null;
        android.view.View.OnClickListener viewModelOnNavigateBackClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;
        int viewModelNextVisiblityGet = 0;
        java.lang.Integer viewModelNavigationBarColorGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionPagerViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelNextVisiblity = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelNavigationBarColorGet = 0;

        // Runs on flag 2 or flag 4, that is, when the colour field changes or on a full
        // invalidate; it never depends on viewModel.
        if ((dirtyFlags & 0x14L) != 0) {

                // read QuestionPagerViewModel.navigationBarColor (static)
                viewModelNavigationBarColor = hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionPagerViewModel.getNavigationBarColor();
                // Registering even a null result keeps slot 2 pointed at whatever the static
                // getter returns now.
                updateRegistration(2, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read viewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.navigationBarColor.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelNavigationBarColorGet = android.databinding.ViewDataBinding.safeUnbox(viewModelNavigationBarColorGet);
        }
        // 0x1b joins the three nested masks below. For example, if only the page text changed,
        // dirtyFlags is 0x1, so the 0x19 branch runs and the listener and visibility branches are
        // skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model all four listeners stay null, and setting them below
                    // removes any earlier click handlers.
                    if (viewModel != null) {
                        // read viewModel::onBackClick
                        viewModelOnBackClick = viewModel.onBackClick();
                        // read viewModel::onNavigateNextClick
                        viewModelOnNavigateNextClick = viewModel.onNavigateNextClick();
                        // read viewModel::onSendFormClick
                        viewModelOnSendFormClick = viewModel.onSendFormClick();
                        // read viewModel::onNavigateBackClick
                        viewModelOnNavigateBackClick = viewModel.onNavigateBackClick();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pageIndicatorText
                        viewModelPageIndicatorText = viewModel.pageIndicatorText;
                    }
                // Registers after the read, so a null or replaced field moves slot 0 off the old
                // observable.
                updateRegistration(0, viewModelPageIndicatorText);


                    if (viewModelPageIndicatorText != null) {
                        // read viewModel.pageIndicatorText.get()
                        viewModelPageIndicatorTextGet = viewModelPageIndicatorText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextVisiblity
                        viewModelNextVisiblity = viewModel.nextVisiblity;
                    }
                updateRegistration(1, viewModelNextVisiblity);


                    if (viewModelNextVisiblity != null) {
                        // read viewModel.nextVisiblity.get()
                        viewModelNextVisiblityGet = viewModelNextVisiblity.get();
                    }
            }
        }
        // Listeners are reassigned only when the model itself changed or everything was
        // invalidated; changes to the observables alone leave them in place.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnBack.setOnClickListener(viewModelOnBackClick);
            this.imageView2.setOnClickListener(viewModelOnNavigateBackClick);
            this.mboundView5.setOnClickListener(viewModelOnSendFormClick);
            this.mboundView6.setOnClickListener(viewModelOnNavigateNextClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView5.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelNavigationBarColorGet);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Stays 0, which is View.VISIBLE, when the model or its nextVisiblity field is null.
            this.mboundView6.setVisibility(viewModelNextVisiblityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pageIndicatorTv, viewModelPageIndicatorTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageIndicatorText
        flag 1 (0x2L): viewModel.nextVisiblity
        flag 2 (0x4L): viewModel.navigationBarColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
