/*
 * Binds the events fragment layout to an EventsViewModel. The constructor maps seven views into an
 * array, hands the named ones to the superclass and schedules a first pass. Setting the view
 * model, or a change in one of its observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and pushes
 * only the affected values into the views. The five observed objects use registration slots 0 to
 * 4, which match both the onFieldChange cases and the low five flag bits; bit 0x20 stands for a
 * full refresh.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentEventsBindingImpl extends FragmentEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots 4, 5 and 6 for views found by id. Slot 0 is the root and
     * slots 1 to 3 are the views that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.events_recyclerView, 6);
    }
    /**
     * The root ConstraintLayout, kept only so executeBindings can set its background from the
     * gradient drawable.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentEventsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven array slots, 0 to 6: the root, the three bound views and the three views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEventsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots (0 to 4). The views go in the
        // superclass's parameter order, not array order; bindings[6], the recycler view, is the
        // third argument.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clears the tags the bound views carried in the layout once mapping has located them,
        // leaving the tags free for other use.
        this.eventAllEvents.setTag(null);
        this.eventMyEvents.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noOwnEventsLabelTv.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the refresh bit. Every mask tested in executeBindings
                // (0x22, 0x3d, 0x38, 0x34, 0x31, 0x30) contains 0x20, so this one bit still causes
                // every read and every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value before the constructor finishes, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. For any other id this returns false so the caller knows
        // this binding has no such variable.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.event.EventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.event.EventsViewModel ViewModel) {
        // Moves the listener in slot 4 onto the new view model, so its own change notifications
        // reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every instance-dependent mask (0x38, 0x34, 0x31, 0x30). A new view
            // model therefore re-reads the error text, both colors and both click listeners, but
            // not the static gradient guarded by 0x22.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot the notifying object was registered under; an
        // unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyEventsBtnColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 2 :
                return onChangeViewModelAllEventsBtnColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.event.EventsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change an ObservableField reports when set, marks bit 0x1.
     * Any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModelMyEventsBtnColor(android.databinding.ObservableField<java.lang.Integer> ViewModelMyEventsBtnColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllEventsBtnColor(android.databinding.ObservableField<java.lang.Integer> ViewModelAllEventsBtnColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(android.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported by the view model itself as a whole sets bit 0x10, the same bit
     * setViewModel sets.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.event.EventsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelAllEventsBtnColorGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.event.EventsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMyEventsBtnColorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        java.lang.String viewModelErrorMsgGet = null;
        android.view.View.OnClickListener viewModelOnAllEvenetClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMyEventsBtnColor = null;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.view.View.OnClickListener viewModelOnMyEventsClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelAllEventsBtnColor = null;

        // 0x22 means the gradient changed (0x2) or a full refresh (0x20). The drawable comes from
        // a static getter, so it is read even when viewModel is null.
        if ((dirtyFlags & 0x22L) != 0) {

                // read the static EventsViewModel.gradientDrawable
                android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable =
                        hu.peltafen.onkormanyzatom.viewmodel.event.EventsViewModel.getGradientDrawable();
                // Registers whatever field object the getter returns on each pass, so slot 1
                // follows that object.
                updateRegistration(1, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read EventsViewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        // 0x3d is every bit except the gradient's 0x2, so this block guards all reads that go
        // through the view-model instance.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: only errorMsg changed, so the flags are 0x8. 0x8 & 0x38 is nonzero and the
            // text is re-read, while 0x8 & 0x34 and 0x8 & 0x31 are zero, so the colors are left
            // alone.
            if ((dirtyFlags & 0x38L) != 0) {

                    // With a null view model the field stays null. Slot 3 is then registered with
                    // null and the label later receives null text.
                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.errorMsg;
                    }
                    updateRegistration(3, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
            // 0x34 is allEventsBtnColor (0x4), a new view model (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allEventsBtnColor
                        viewModelAllEventsBtnColor = viewModel.allEventsBtnColor;
                    }
                    updateRegistration(2, viewModelAllEventsBtnColor);


                    if (viewModelAllEventsBtnColor != null) {
                        // read viewModel.allEventsBtnColor.get()
                        viewModelAllEventsBtnColorGet = viewModelAllEventsBtnColor.get();
                    }
            }
            // 0x31 is myEventsBtnColor (0x1), a new view model (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myEventsBtnColor
                        viewModelMyEventsBtnColor = viewModel.myEventsBtnColor;
                    }
                    updateRegistration(0, viewModelMyEventsBtnColor);


                    if (viewModelMyEventsBtnColor != null) {
                        // read viewModel.myEventsBtnColor.get()
                        viewModelMyEventsBtnColorGet = viewModelMyEventsBtnColor.get();
                    }
            }
            // The click listeners depend only on which view model is set, so neither field bit
            // refreshes them. They are fetched by calling the view model's methods on each
            // qualifying pass.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onMyEventsClick()
                    viewModelOnMyEventsClick = viewModel.onMyEventsClick();
                }

                if (viewModel != null) {
                    // read viewModel.onAllEvenetClick()
                    viewModelOnAllEvenetClick = viewModel.onAllEvenetClick();
                }
            }
        }
        // Each write below uses the same mask as the read that fills its local. A local left null
        // because its read block was skipped is never written to a view.
        if ((dirtyFlags & 0x30L) != 0) {

            this.eventAllEvents.setOnClickListener(viewModelOnAllEvenetClick);
            this.eventMyEvents.setOnClickListener(viewModelOnMyEventsClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The color Integer is turned into a drawable before it becomes the button background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventAllEvents, android.databinding.adapters.Converters.convertColorToDrawable(viewModelAllEventsBtnColorGet));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventMyEvents, android.databinding.adapters.Converters.convertColorToDrawable(viewModelMyEventsBtnColorGet));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null drawable, which happens when the static field is null, is passed straight to
            // setBackground.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noOwnEventsLabelTv, viewModelErrorMsgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myEventsBtnColor
        flag 1 (0x2L): viewModel.gradientDrawable
        flag 2 (0x4L): viewModel.allEventsBtnColor
        flag 3 (0x8L): viewModel.errorMsg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
