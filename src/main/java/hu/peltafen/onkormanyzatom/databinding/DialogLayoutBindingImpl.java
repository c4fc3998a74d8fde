/*
 * Binds the simple dialog layout to a DialogViewModel. Its title and msg strings fill the title
 * and detail text views, onClickListener() goes to the OK button, and text changes in either text
 * view are written back into title or msg. setViewModel and the field callbacks routed through
 * onFieldChange set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits and refreshes only the affected views. Listeners on title, the view model and
 * msg are kept by updateRegistration under local field ids 0, 1 and 2.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogLayoutBindingImpl extends DialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the plain View has an id without an expression; it lands in slot 4 of the bindings
        // array, after the root and the three text views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.view, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Two-way path for the detail text: on each text change it copies the view's text into
     * viewModel.msg, dropping it when the view model or msg is null. It is attached on the first
     * pass of executeBindings.
     */
    private android.databinding.InverseBindingListener tvDialogDetailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.msg.get()
            //         is viewModel.msg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDialogDetail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.msg
            android.databinding.ObservableField<java.lang.String> viewModelMsg = null;
            // viewModel.msg != null
            boolean viewModelMsgJavaLangObjectNull = false;
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMsg = viewModel.msg;

                viewModelMsgJavaLangObjectNull = (viewModelMsg) != (null);
                if (viewModelMsgJavaLangObjectNull) {




                    viewModelMsg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the title view into viewModel.title, with the same null handling.
     */
    private android.databinding.InverseBindingListener tvDialogTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDialogTitle);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel viewModel = mViewModel;
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty bits: 0x1 viewModel.title, 0x2 viewModel, 0x4 viewModel.msg, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public DialogLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 title, 2 detail, 3 OK button, 4 the plain View, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed objects: local field 0 is title, 1 the view model, 2 msg.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags mapBindings used to find these views.
        this.btnOk.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogDetail.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // Starts with only 0x8, which lies inside every mask used by executeBindings, so the first
        // pass sets all texts, the listener and both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout takes; other ids yield false.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel ViewModel) {
        // Here the view model itself is local field 1; passing null only unregisters the previous
        // one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside masks 0xb, 0xa and 0xe, so a new view model refreshes title,
            // listener and detail text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration; a true result means a bit
        // was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so this catches every new title value; other
        // ids are ignored.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel ViewModel, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsg(android.databinding.ObservableField<java.lang.String> ViewModelMsg, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so updates arriving during the pass
        // schedule a new one rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        java.lang.String viewModelMsgGet = null;
        // viewModel
        hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel viewModel = mViewModel;
        // viewModel.title != null
        boolean viewModelTitleJavaLangObjectNull = false;
        // viewModel.title
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.msg != null
        boolean viewModelMsgJavaLangObjectNull = false;
        // viewModel.onClickListener()
        android.view.View.OnClickListener viewModelOnClickListener1 = null;
        // viewModel.msg
        android.databinding.ObservableField<java.lang.String> viewModelMsg = null;
        // viewModel.msg.get()
        java.lang.String viewModelMsgGet1 = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = title 0x1 | viewModel 0x2 | initial 0x8. Example: a msg change alone gives
            // 0x4, which misses 0xb and 0xa and hits 0xe, so only the detail text is reset.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Called with null too, so losing the title field also drops its old listener.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet1 = viewModelTitle.get();
                    }


                    // read viewModel.title != null
                    viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                    if (viewModelTitleJavaLangObjectNull) {




                        viewModelTitleGet = viewModelTitleGet1;
                    }
            }
            // 0xa = viewModel 0x2 | initial 0x8: the listener is fetched again only when the view
            // model is replaced.
            if ((dirtyFlags & 0xaL) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.onClickListener()
                        viewModelOnClickListener1 = viewModel.onClickListener();
                    }

                    viewModelOnClickListener = viewModelOnClickListener1;
            }
            // 0xe = viewModel 0x2 | msg 0x4 | initial 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.msg
                        viewModelMsg = viewModel.msg;
                    }
                    // msg is observed as local field 2, which onFieldChange sends to
                    // onChangeViewModelMsg.
                    updateRegistration(2, viewModelMsg);


                    // read viewModel.msg != null
                    viewModelMsgJavaLangObjectNull = (viewModelMsg) != (null);
                    if (viewModelMsgJavaLangObjectNull) {
                        // read viewModel.msg.get()
                        viewModelMsgGet1 = viewModelMsg.get();
                    }

                    viewModelMsgGet = viewModelMsgGet1;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Null when no view model is set, which removes the button's listener.
            this.btnOk.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogDetail, viewModelMsgGet);
        }
        // Only the first pass attaches the watchers; without them, edits in the two text views
        // would never reach title or msg.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDialogDetail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDialogDetailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDialogTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDialogTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // On the first pass the title watcher from the block above is already attached when
            // this text is set, whereas the detail text is set before its watcher.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, viewModelTitleGet);
        }
    }
}
