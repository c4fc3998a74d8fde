/*
 * Binds a ProblemDetailViewModel to the solved-problem detail screen, filling its texts, two
 * visibilities, two click listeners and an image. Changes to the view model, its problem object
 * and its two ObservableInt visibility fields arrive through onFieldChange, and each sets a bit in
 * mDirtyFlags. setViewModel and invalidateAll also set bits and request a rebind. executeBindings
 * then takes and clears the flags under the object lock, reads only the values whose bits are set,
 * re-registers observers on the current observables, and updates only the view groups whose masks
 * match. Bits 0x8 and 0x20 are in every mask, so replacing the view model or calling invalidateAll
 * refreshes the whole screen.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.BR;
import hu.peltafen.onkormanyzatom.R;

public class ActivitySolvedProblemDetailBindingImpl extends ActivitySolvedProblemDetailBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have no binding expression to their slot in the bindings array, for
        // example R.id.toolbar to slot 11. Slots 0–9 are filled by mapBindings from the views'
        // tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title_tv, 12);
        sViewsWithIds.put(R.id.problem_detail_container, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.user_info_ll, 15);
        sViewsWithIds.put(R.id.solved_error_detail_date_ll, 16);
        sViewsWithIds.put(R.id.solved_error_detail_status_ll, 17);
        sViewsWithIds.put(R.id.status_container, 18);
    }
    /**
     * Root layout in slot 0, kept here because the superclass constructor is not given it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * TextView in slot 9 that receives the view model's connect click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivitySolvedProblemDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index 0–18 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySolvedProblemDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, ids 0–3 in onFieldChange. The casts must
        // follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 4
            , (android.support.design.widget.AppBarLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the lookup tags that mapBindings used to place each bound view in its slot.
        this.connectRl.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.solveErrorDetailAddressText.setTag(null);
        this.solveErrorDetailConnectedUserCountText.setTag(null);
        this.solveErrorDetailTitleText.setTag(null);
        this.solvedErrorDetailDate.setTag(null);
        this.solvedErrorDetailDescriptionText.setTag(null);
        this.solvedErrorImage.setTag(null);
        this.toolbarBackIv.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone matches every mask in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 4: id of the "viewModel" binding variable
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel ViewModel) {
        // Observes the view model itself as local field 3, so its whole-object changes reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's own listeners that the viewModel variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProblem((hu.peltafen.onkormanyzatom.model.Problem) object, fieldId);
            case 1 :
                return onChangeViewModelJoinBtnVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelConnectedCountVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProblem(hu.peltafen.onkormanyzatom.model.Problem ViewModelProblem, int fieldId) {
        // A whole-object change sets 0x1, which matches masks 0x39 and 0x29, so the image and all
        // problem texts are read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 3: id of the "imageUrl" bindable property (BR.imageUrl)
        else if (fieldId == 3) {
            synchronized(this) {
                    // Example: dirty = 0x10 matches 0x39 but not 0x29, 0x28, 0x2a or 0x2c, so only
                    // the image is reloaded and the texts are left alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids return false, so no rebind happens for them.
        return false;
    }
    private boolean onChangeViewModelJoinBtnVisiblity(android.databinding.ObservableInt ViewModelJoinBtnVisiblity, int fieldId) {
        // An ObservableInt reports each set as a whole-object change, so _all is the only id
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectedCountVisiblity(android.databinding.ObservableInt ViewModelConnectedCountVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same bit as setViewModel, so a whole-object change of the view model
                    // refreshes everything.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelProblemImageUrl = null;
        android.view.View.OnClickListener viewModelOnNavBackClick = null;
        android.view.View.OnClickListener viewModelOnConnectClick = null;
        int viewModelConnectedCountVisiblityGet = 0;
        java.lang.String viewModelProblemGetDateFromString = null;
        java.lang.String viewModelProblemAddress = null;
        hu.peltafen.onkormanyzatom.model.Problem viewModelProblem = null;
        java.lang.String viewModelProblemConnectedUserCountText = null;
        java.lang.String viewModelProblemDescription = null;
        int viewModelJoinBtnVisiblityGet = 0;
        android.databinding.ObservableInt viewModelJoinBtnVisiblity = null;
        android.databinding.ObservableInt viewModelConnectedCountVisiblity = null;
        java.lang.String viewModelProblemTitle = null;
        // The view model is read once, so every step of this pass uses the same object.
        hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel viewModel = mViewModel;


        // 0x3f covers all six flags; if none is set, no values are read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners are read again only when the view model is replaced or everything is
            // invalidated, 0x8 or 0x20.
            if (((dirtyFlags & 0x28L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel::onNavBackClick
                        viewModelOnNavBackClick = viewModel.onNavBackClick();
                        // read ViewModel::onConnectClick
                        viewModelOnConnectClick = viewModel.onConnectClick();
                    }
            }
            if (((dirtyFlags & 0x39L) != 0)) {


                    // read ViewModel.problem
                    viewModelProblem = viewModel != null ? viewModel.problem : null;
                    // Points local field 0 at the problem just read, so later changes come from
                    // the current problem.
                    updateRegistration(0, viewModelProblem);


                    if (viewModelProblem != null) {
                        // read ViewModel.problem.imageUrl
                        viewModelProblemImageUrl = viewModelProblem.getImageUrl();
                    }


                    // 0x29 leaves out the imageUrl bit 0x10, so an image-only change skips these
                    // text reads.
                    if (((dirtyFlags & 0x29L) != 0)) {

                            // With no problem, all five texts stay null and setText receives null.
                            if (viewModelProblem != null) {
                                // read ViewModel.problem.getDateFromString
                                viewModelProblemGetDateFromString = viewModelProblem.getDateFromString();
                                // read ViewModel.problem.address
                                viewModelProblemAddress = viewModelProblem.realmGet$address();
                                // read ViewModel.problem.connectedUserCountText
                                viewModelProblemConnectedUserCountText = viewModelProblem.getConnectedUserCountText();
                                // read ViewModel.problem.description
                                viewModelProblemDescription = viewModelProblem.realmGet$description();
                                // read ViewModel.problem.title
                                viewModelProblemTitle = viewModelProblem.getTitle();
                            }
                    }
            }
            if (((dirtyFlags & 0x2aL) != 0)) {


                    // read ViewModel.joinBtnVisiblity
                    viewModelJoinBtnVisiblity = viewModel != null ? viewModel.joinBtnVisiblity : null;
                    // Points local field 1 at the current joinBtnVisiblity.
                    updateRegistration(1, viewModelJoinBtnVisiblity);


                    // If the field is null, the value stays 0, which equals View.VISIBLE, so the
                    // connect row is shown.
                    if (viewModelJoinBtnVisiblity != null) {
                        // read ViewModel.joinBtnVisiblity.get()
                        viewModelJoinBtnVisiblityGet = viewModelJoinBtnVisiblity.get();
                    }
            }
            if (((dirtyFlags & 0x2cL) != 0)) {


                    // read ViewModel.connectedCountVisiblity
                    viewModelConnectedCountVisiblity = viewModel != null ? viewModel.connectedCountVisiblity : null;
                    // Points local field 2 at the current connectedCountVisiblity.
                    updateRegistration(2, viewModelConnectedCountVisiblity);


                    if (viewModelConnectedCountVisiblity != null) {
                        // read ViewModel.connectedCountVisiblity.get()
                        viewModelConnectedCountVisiblityGet = viewModelConnectedCountVisiblity.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Writes the int straight into setVisibility, so the view model must hold a View
            // visibility constant.
            this.connectRl.setVisibility(viewModelJoinBtnVisiblityGet);
        }
        // Without a view model both listeners are null, which removes any click listener set
        // before.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView9.setOnClickListener(viewModelOnConnectClick);
            this.toolbarBackIv.setOnClickListener(viewModelOnNavBackClick);
        }
        // All five texts change together, even when only one problem field changed.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.solveErrorDetailAddressText, viewModelProblemAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.solveErrorDetailConnectedUserCountText, viewModelProblemConnectedUserCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.solveErrorDetailTitleText, viewModelProblemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.solvedErrorDetailDate, viewModelProblemGetDateFromString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.solvedErrorDetailDescriptionText, viewModelProblemDescription);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Like the join row, a null field leaves 0, so the count text is shown.
            this.solveErrorDetailConnectedUserCountText.setVisibility(viewModelConnectedCountVisiblityGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The image URL may be null here when the view model or problem is null.
            hu.peltafen.onkormanyzatom.model.Problem.problemDetailImg(this.solvedErrorImage, viewModelProblemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.problem
        flag 1 (0x2L): viewModel.joinBtnVisiblity
        flag 2 (0x4L): viewModel.connectedCountVisiblity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.problem.imageUrl
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
