/*
 * Connects the event-detail screen's views to an EventDetailViewModel. The constructor takes 25
 * views out of the inflated layout. setViewModel and the observable-field callbacks record what
 * changed as bits in mDirtyFlags. executeBindings, which runs after requestRebind, then reads only
 * the view-model values whose bits are set and pushes them into texts, click listeners, visibility
 * and tint colours. Bits 0 to 3 track the four observable fields, bit 4 tracks the view model
 * itself and bit 5 forces a full refresh. After construction, each read or write of mDirtyFlags
 * holds the object's lock.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding  {

    /**
     * No included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; these take
        // slots 17 to 24, above the 0 to 16 slots filled from views without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title_tv, 17);
        sViewsWithIds.put(R.id.btn_info, 18);
        sViewsWithIds.put(R.id.container_layout, 19);
        sViewsWithIds.put(R.id.linearLayout3, 20);
        sViewsWithIds.put(R.id.scrollView2, 21);
        sViewsWithIds.put(R.id.reminder_selector_container, 22);
        sViewsWithIds.put(R.id.reminder_text, 23);
        sViewsWithIds.put(R.id.reminder_spinner, 24);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The numeric suffix of each mboundView field is the bindings slot the constructor takes it
     * from.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and returns an array of 25 slots, using sViewsWithIds for slots 17 to
     * 24, which the private constructor then unpacks.
     */
    public ActivityEventDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 as used by updateRegistration and
        // onFieldChange; the remaining arguments give the base class its public view fields in the
        // order its constructor expects.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Resets the tag of each bound view to null once it has been located.
        this.blurryImage.setTag(null);
        this.btnBack.setTag(null);
        this.dateFromIv.setTag(null);
        this.locationIv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reminderIv.setTag(null);
        this.textView.setTag(null);
        this.titleTv.setTag(null);
        this.toolbarLayout.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // Requests the first binding pass; this replaces the all-ones starting value of
        // mDirtyFlags with the single bit 0x20, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 5 alone already selects every block in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this layout accepts; any other id is reported back as not set.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.event.EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.event.EventDetailViewModel ViewModel) {
        // Observes the new view model as local field 4 so its whole-object notifications reach
        // onChangeViewModel; a null argument leaves that slot with nothing to observe.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 selects every view-model block except the navigation colour, which is read
            // from a static getter.
            mDirtyFlags |= 0x10L;
        }
        // Tells this binding's listeners that variable 4 changed, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 to 3 are the observable fields
        // read in executeBindings and 4 is the view model; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReminderVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelReminderText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.event.EventDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonText(android.databinding.ObservableField<java.lang.String> ViewModelSendButtonText, int fieldId) {
        // Only a change reported with field id 0, meaning the whole observable, marks the
        // send-button text dirty; other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReminderVisiblity(android.databinding.ObservableField<java.lang.Integer> ViewModelReminderVisiblity, int fieldId) {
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
    private boolean onChangeViewModelReminderText(android.databinding.ObservableField<java.lang.String> ViewModelReminderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the field handlers, only id 0 counts, so notifications for individual view-model
     * properties are ignored here.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.event.EventDetailViewModel ViewModel, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0; every view write below sits behind the same mask as the read
        // that fills it, so a skipped block never feeds a write.
        java.lang.Integer viewModelNavigationBarColorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendButtonText = null;
        java.lang.String eventFromToDateFormatted = null;
        java.lang.String viewModelSendButtonTextGet = null;
        android.view.View.OnClickListener viewModelOnOutClick = null;
        int navigationBarColorUnboxed = 0;
        java.lang.String eventDescription = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelReminderVisiblity = null;
        hu.peltafen.onkormanyzatom.model.Event viewModelEvent = null;
        java.lang.String eventGetPlace = null;
        android.view.View.OnClickListener viewModelOnSendActionClick = null;
        // Reads mViewModel once, so the whole pass works on one reference.
        hu.peltafen.onkormanyzatom.viewmodel.event.EventDetailViewModel viewModel = mViewModel;
        java.lang.Integer viewModelReminderVisiblityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelReminderText = null;
        android.view.View.OnClickListener viewModelOnReminderClick = null;
        android.view.View.OnClickListener viewModelOnNavigateClick = null;
        android.view.View.OnClickListener viewModelOnCallendarClick = null;
        java.lang.String eventTitle = null;
        int reminderVisiblityUnboxed = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;
        java.lang.String viewModelReminderTextGet = null;
        android.view.View.OnClickListener viewModelOnReminderSelectedClick = null;

        // Runs on bit 2 or the full-refresh bit; because the colour comes from a static getter,
        // setting a new view model (bit 4) does not re-read it.
        if ((dirtyFlags & 0x24L) != 0) {

                // read the static navigationBarColor, independent of the bound view model
                viewModelNavigationBarColor = hu.peltafen.onkormanyzatom.viewmodel.event.EventDetailViewModel.getNavigationBarColor();
                // Observing the static field as slot 2 lets a later set() on it reach
                // onChangeViewModelNavigationBarColor.
                updateRegistration(2, viewModelNavigationBarColor);


                // A null field or value leaves the Integer null, and safeUnbox turns that into 0
                // for textView's text colour.
                if (viewModelNavigationBarColor != null) {
                    // read viewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
                // read safeUnbox(viewModel.navigationBarColor.get())
                navigationBarColorUnboxed = android.databinding.ViewDataBinding.safeUnbox(viewModelNavigationBarColorGet);
        }
        // 0x3b is every bit except bit 2, so this outer check only skips the group when the
        // navigation colour alone changed.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a set() on sendButtonText fires onFieldChange(0, ...) and sets 0x1; 0x1 &
            // 0x3b and 0x1 & 0x31 are non-zero while 0x30, 0x32 and 0x38 give 0, so only the
            // button text is re-read and only textView's text is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.sendButtonText;
                    }
                    // Registered even when null, so the slot follows whichever view model is
                    // current.
                    updateRegistration(0, viewModelSendButtonText);


                    if (viewModelSendButtonText != null) {
                        // read viewModel.sendButtonText.get()
                        viewModelSendButtonTextGet = viewModelSendButtonText.get();
                    }
            }
            // Listeners and event data have no observable wrapper, so they are re-read only on bit
            // 4 or 5: after setViewModel, a whole-object notification from the view model, or a
            // full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model, every listener and text stays null, which clears them
                    // from the views below.
                    if (viewModel != null) {
                        // read viewModel.onOutClick()
                        viewModelOnOutClick = viewModel.onOutClick();
                        // read viewModel.onBackClick()
                        viewModelOnBackClick = viewModel.onBackClick();
                        // read viewModel.onSendActionClick()
                        viewModelOnSendActionClick = viewModel.onSendActionClick();
                        // read viewModel.event
                        viewModelEvent = viewModel.event;
                        // read viewModel.onReminderClick()
                        viewModelOnReminderClick = viewModel.onReminderClick();
                        // read viewModel.onNavigateClick()
                        viewModelOnNavigateClick = viewModel.onNavigateClick();
                        // read viewModel.onCallendarClick()
                        viewModelOnCallendarClick = viewModel.onCallendarClick();
                        // read viewModel.onReminderSelectedClick()
                        viewModelOnReminderSelectedClick = viewModel.onReminderSelectedClick();
                    }


                    // With a null event, all four strings stay null and the bound text views show
                    // nothing.
                    if (viewModelEvent != null) {
                        // read viewModel.event.fromToDateFormatted
                        eventFromToDateFormatted = viewModelEvent.fromToDateFormatted();
                        // read viewModel.event.description
                        eventDescription = viewModelEvent.realmGet$description();
                        // read viewModel.event.getPlace()
                        eventGetPlace = viewModelEvent.getPlace();
                        // read viewModel.event.title
                        eventTitle = viewModelEvent.realmGet$title();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reminderVisiblity
                        viewModelReminderVisiblity = viewModel.reminderVisiblity;
                    }
                    updateRegistration(1, viewModelReminderVisiblity);


                    // If the field or its value is null, safeUnbox yields 0, which is
                    // View.VISIBLE, so the reminder row is shown.
                    if (viewModelReminderVisiblity != null) {
                        // read viewModel.reminderVisiblity.get()
                        viewModelReminderVisiblityGet = viewModelReminderVisiblity.get();
                    }
                    // read safeUnbox(viewModel.reminderVisiblity.get())
                    reminderVisiblityUnboxed = android.databinding.ViewDataBinding.safeUnbox(viewModelReminderVisiblityGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reminderText
                        viewModelReminderText = viewModel.reminderText;
                    }
                    updateRegistration(3, viewModelReminderText);


                    if (viewModelReminderText != null) {
                        // read viewModel.reminderText.get()
                        viewModelReminderTextGet = viewModelReminderText.get();
                    }
            }
        }
        // The root and blurryImage share onOutClick; textView gets the send action here, while its
        // text and colour come from other blocks.
        if ((dirtyFlags & 0x30L) != 0) {

            this.blurryImage.setOnClickListener(viewModelOnOutClick);
            this.btnBack.setOnClickListener(viewModelOnBackClick);
            this.mboundView0.setOnClickListener(viewModelOnOutClick);
            this.mboundView10.setOnClickListener(viewModelOnReminderClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, eventDescription);
            this.mboundView16.setOnClickListener(viewModelOnReminderSelectedClick);
            this.mboundView4.setOnClickListener(viewModelOnCallendarClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, eventFromToDateFormatted);
            this.mboundView7.setOnClickListener(viewModelOnNavigateClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, eventGetPlace);
            this.textView.setOnClickListener(viewModelOnSendActionClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, eventTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // setImageTintList needs API 21, so on older devices this binding leaves the three
            // icons untinted while the text colour and toolbar background still follow the colour.
            if (getBuildSdkInt() >= 21) {
                this.dateFromIv.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelNavigationBarColorGet));
                this.locationIv.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelNavigationBarColorGet));
                this.reminderIv.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelNavigationBarColorGet));
                }
            this.textView.setTextColor(navigationBarColorUnboxed);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies a View visibility constant to the reminder row, which also carries
            // onReminderClick.
            this.mboundView10.setVisibility(reminderVisiblityUnboxed);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Reminder label text, updated on bit 3, 4 or 5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelReminderTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Send-button caption, updated on bit 0, 4 or 5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelSendButtonTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendButtonText
        flag 1 (0x2L): viewModel.reminderVisiblity
        flag 2 (0x4L): viewModel.navigationBarColor
        flag 3 (0x8L): viewModel.reminderText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
