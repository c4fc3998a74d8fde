/*
 * Keeps the three password EditTexts of a change-password dialog, and their error messages, in
 * step with a DialogViewModel in both directions. From model to view, each observed
 * ObservableField is registered under a local id. A change to a field reaches onFieldChange, which
 * sets one bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the
 * bits and refreshes only the views whose masks match. From view to model, text watchers installed
 * on a full pass call the three InverseBindingListeners, which copy the typed text back into the
 * matching field. Every read and write of mDirtyFlags inside a method happens within
 * synchronized(this).
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

public class ChangePassDialogLayoutBindingImpl extends ChangePassDialogLayoutBinding {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the layout's view ids to fixed slots 6 to 11 of the bindings array. Slots 0 to 5
        // hold the views that carry binding expressions, and the constructor reads them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 6);
        sViewsWithIds.put(R.id.old_password, 7);
        sViewsWithIds.put(R.id.new_password, 8);
        sViewsWithIds.put(R.id.new_password_again, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.view2, 11);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    /**
     * Bound both ways: its text comes from viewModel.oldPass and its error from
     * viewModel.oldPassError, and edits flow back through oldPassListener.
     */
    @NonNull
    private final android.widget.EditText oldPassView;
    /**
     * Shows viewModel.newPass and viewModel.newPassError; edits flow back through newPassListener.
     */
    @NonNull
    private final android.widget.EditText newPassView;
    /**
     * Shows viewModel.newPassAgain and viewModel.newPassAgainError; edits flow back through
     * newPassAgainListener.
     */
    @NonNull
    private final android.widget.EditText newPassAgainView;

    /**
     * Called on each text change of oldPassView once executeBindings has attached the watcher. It
     * pushes the view's current text into viewModel.oldPass. If either the view model or its
     * oldPass field is null, the text is dropped and nothing else happens.
     */
    private InverseBindingListener oldPassListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPass.get()
            //         is viewModel.oldPass.set(oldPassString)
            String oldPassString = TextViewBindingAdapter.getTextString(oldPassView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPass != null
            boolean viewModelOldPassJavaLangObjectNull = false;
            // viewModel
            DialogViewModel viewModel = mViewModel;
            // viewModel.oldPass
            android.databinding.ObservableField<java.lang.String> viewModelOldPass = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPass = viewModel.oldPass;

                viewModelOldPassJavaLangObjectNull = (viewModelOldPass) != (null);
                if (viewModelOldPassJavaLangObjectNull) {




                    // If this changes the value, the field's callback registered under local id 3
                    // sets flag 0x8 and schedules a pass that writes the text back to oldPassView.
                    viewModelOldPass.set(((java.lang.String) (oldPassString)));
                }
            }
        }
    };
    /**
     * Same scheme as oldPassListener, copying newPassView's text into viewModel.newPass, which is
     * observed under local id 5 with flag 0x20.
     */
    private InverseBindingListener newPassListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPass.get()
            //         is viewModel.newPass.set(newPassString)
            String newPassString = TextViewBindingAdapter.getTextString(newPassView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPass != null
            boolean viewModelNewPassJavaLangObjectNull = false;
            // viewModel.newPass
            android.databinding.ObservableField<java.lang.String> viewModelNewPass = null;
            // viewModel
            DialogViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPass = viewModel.newPass;

                viewModelNewPassJavaLangObjectNull = (viewModelNewPass) != (null);
                if (viewModelNewPassJavaLangObjectNull) {




                    viewModelNewPass.set(((java.lang.String) (newPassString)));
                }
            }
        }
    };
    /**
     * Same scheme as oldPassListener, copying newPassAgainView's text into viewModel.newPassAgain,
     * which is observed under local id 4 with flag 0x10.
     */
    private InverseBindingListener newPassAgainListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassAgain.get()
            //         is viewModel.newPassAgain.set(newPassAgainString)
            String newPassAgainString = TextViewBindingAdapter.getTextString(newPassAgainView);
            // localize variables for thread safety
            // viewModel.newPassAgain
            android.databinding.ObservableField<java.lang.String> viewModelNewPassAgain = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassAgain != null
            boolean viewModelNewPassAgainJavaLangObjectNull = false;
            // viewModel
            DialogViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassAgain = viewModel.newPassAgain;

                viewModelNewPassAgainJavaLangObjectNull = (viewModelNewPassAgain) != (null);
                if (viewModelNewPassAgainJavaLangObjectNull) {




                    viewModelNewPassAgain.set(((java.lang.String) (newPassAgainString)));
                }
            }
        }
    };

    public ChangePassDialogLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array: slots 0 to 5 from tagged views and 6
        // to 11 from sViewsWithIds. The private constructor then hands those views out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChangePassDialogLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids, 0 to 6, used by updateRegistration and
        // onFieldChange. Slots 4 to 11 go to the superclass constructor.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.oldPassView = (android.widget.EditText) bindings[1];
        this.oldPassView.setTag(null);
        this.newPassView = (android.widget.EditText) bindings[2];
        this.newPassView.setTag(null);
        this.newPassAgainView = (android.widget.EditText) bindings[3];
        this.newPassAgainView.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the all-ones starting
        // flags with 0x80 and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 7 (0x80). Every mask tested in executeBindings includes 0x80, so this alone
     * refreshes every view and, through the 0x80-only branch, reattaches the three text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change notification, setViewModel or invalidation until the next
     * executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and its value is cast to DialogViewModel, so an object of
     * another type throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model under local id 6, stores it, sets flag 0x40 and asks for a rebind.
     * Every field mask includes 0x40, so the next pass re-reads and re-registers all six fields
     * from the new model. With a null model, texts, errors and click listeners are all set to
     * null.
     */
    @Override
    public void setViewModel(@Nullable DialogViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Reports a change to the bindable view model, using the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Sends a change from an observed object to the handler for its local id. The ids match the
     * updateRegistration calls, so id 2 is oldPassError and sets flag 0x4. A true result makes the
     * base class schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassAgainError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPassError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOldPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPassAgain((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((DialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1. Any other property id is ignored and reported as unhandled, so
     * no rebind follows.
     */
    private boolean onChangeViewModelNewPassError(android.databinding.ObservableField<java.lang.String> ViewModelNewPassError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassAgainError(android.databinding.ObservableField<java.lang.String> ViewModelNewPassAgainError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassError(android.databinding.ObservableField<java.lang.String> ViewModelOldPassError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPass(android.databinding.ObservableField<java.lang.String> ViewModelOldPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassAgain(android.databinding.ObservableField<java.lang.String> ViewModelNewPassAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPass(android.databinding.ObservableField<java.lang.String> ViewModelNewPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId 0 notification from the view model itself sets 0x40. As in setViewModel, this
     * forces all six fields to be re-read and re-registered on the next pass.
     */
    private boolean onChangeViewModel(DialogViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It takes and clears the flags, then for each dirty mask reads the
     * field from the model and re-registers its listener, then reads the values and writes them to
     * the views. For example, if only oldPassError changed, dirtyFlags is 0x4. Only 0xff and 0xc4
     * match, so oldPassError is re-registered and read, and oldPassView.setError is the only view
     * call made.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock before any reading, so a change arriving during
        // this pass sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel.newPassError
        android.databinding.ObservableField<java.lang.String> viewModelNewPassError = null;
        // read viewModel.newPassAgainError != null
        boolean viewModelNewPassAgainErrorJavaLangObjectNull = false;
        // read viewModel.newPassAgainError
        android.databinding.ObservableField<java.lang.String> viewModelNewPassAgainError = null;
        // read viewModel.oldPassError != null
        boolean viewModelOldPassErrorJavaLangObjectNull = false;
        // read viewModel.oldPassError
        android.databinding.ObservableField<java.lang.String> viewModelOldPassError = null;
        // read viewModel.oldPassError.get()
        java.lang.String viewModelOldPassErrorGet = null;
        // read viewModel.oldPass.get()
        java.lang.String viewModelOldPassGet = null;
        // read viewModel.oldPass != null
        boolean viewModelOldPassJavaLangObjectNull = false;
        // read viewModel.newPassAgain != null
        boolean viewModelNewPassAgainJavaLangObjectNull = false;
        // read viewModel.newPassAgain
        android.databinding.ObservableField<java.lang.String> viewModelNewPassAgain = null;
        // read viewModel.oldPass
        android.databinding.ObservableField<java.lang.String> viewModelOldPass = null;
        // read viewModel
        DialogViewModel viewModel = mViewModel;
        // read viewModel.newPassAgainError.get()
        java.lang.String viewModelNewPassAgainErrorGet = null;
        // read viewModel.newPassAgain.get()
        java.lang.String viewModelNewPassAgainGet = null;
        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // read viewModel.onChangePassListener()
        android.view.View.OnClickListener viewModelOnChangePassListener = null;
        // read viewModel.newPassError != null
        boolean viewModelNewPassErrorJavaLangObjectNull = false;
        // read viewModel.newPass != null
        boolean viewModelNewPassJavaLangObjectNull = false;
        // read viewModel.newPassError.get()
        java.lang.String viewModelNewPassErrorGet = null;
        // read viewModel.newPass
        android.databinding.ObservableField<java.lang.String> viewModelNewPass = null;
        // read viewModel.newPass.get()
        java.lang.String viewModelNewPassGet = null;

        // 0xff covers all eight flags, so the model reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPassError
                            viewModelNewPassError = viewModel.newPassError;
                        }
                        // Re-registering under id 0 moves the listener onto the model's current
                        // newPassError. With a null model or field, no new listener is attached.
                        updateRegistration(0, viewModelNewPassError);
                        // read viewModel.newPassError != null
                        viewModelNewPassErrorJavaLangObjectNull = (viewModelNewPassError) != (null);
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPassAgainError
                            viewModelNewPassAgainError = viewModel.newPassAgainError;
                        }
                        updateRegistration(1, viewModelNewPassAgainError);
                        // read viewModel.newPassAgainError != null
                        viewModelNewPassAgainErrorJavaLangObjectNull = (viewModelNewPassAgainError) != (null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oldPassError
                            viewModelOldPassError = viewModel.oldPassError;
                        }
                        updateRegistration(2, viewModelOldPassError);
                        // read viewModel.oldPassError != null
                        viewModelOldPassErrorJavaLangObjectNull = (viewModelOldPassError) != (null);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oldPass
                            viewModelOldPass = viewModel.oldPass;
                        }
                        updateRegistration(3, viewModelOldPass);
                        // read viewModel.oldPass != null
                        viewModelOldPassJavaLangObjectNull = (viewModelOldPass) != (null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPassAgain
                            viewModelNewPassAgain = viewModel.newPassAgain;
                        }
                        updateRegistration(4, viewModelNewPassAgain);
                        // read viewModel.newPassAgain != null
                        viewModelNewPassAgainJavaLangObjectNull = (viewModelNewPassAgain) != (null);
                }
                // The click listener is re-read only when the model is replaced or on a full
                // invalidation, because no observable field tracks it.
                if ((dirtyFlags & 0xc0L) != 0) {



                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.onChangePassListener()
                            viewModelOnChangePassListener = viewModel.onChangePassListener();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPass
                            viewModelNewPass = viewModel.newPass;
                        }
                        updateRegistration(5, viewModelNewPass);
                        // read viewModel.newPass != null
                        viewModelNewPassJavaLangObjectNull = (viewModelNewPass) != (null);
                }


                // Values are read only after all the registrations above, and only from non-null
                // fields. A null field leaves its value null, which then clears the view.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModelNewPassErrorJavaLangObjectNull) {
                            // read viewModel.newPassError.get()
                            viewModelNewPassErrorGet = viewModelNewPassError.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModelNewPassAgainErrorJavaLangObjectNull) {
                            // read viewModel.newPassAgainError.get()
                            viewModelNewPassAgainErrorGet = viewModelNewPassAgainError.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModelOldPassErrorJavaLangObjectNull) {
                            // read viewModel.oldPassError.get()
                            viewModelOldPassErrorGet = viewModelOldPassError.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModelOldPassJavaLangObjectNull) {
                            // read viewModel.oldPass.get()
                            viewModelOldPassGet = viewModelOldPass.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModelNewPassAgainJavaLangObjectNull) {
                            // read viewModel.newPassAgain.get()
                            viewModelNewPassAgainGet = viewModelNewPassAgain.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModelNewPassJavaLangObjectNull) {
                            // read viewModel.newPass.get()
                            viewModelNewPassGet = viewModelNewPass.get();
                        }
                }
        }
        // Both buttons receive the listener returned by onChangePassListener(); with a null model
        // both are set to null.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnCancel.setOnClickListener(viewModelOnChangePassListener);
            this.btnOk.setOnClickListener(viewModelOnChangePassListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassView, viewModelOldPassGet);
        }
        // Passing null to setError clears any error shown on the field.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.oldPassView.setError(viewModelOldPassErrorGet);
        }
        // Watchers are attached only on a full invalidation. Each setTextWatcher call replaces the
        // view's previous watcher, so repeated invalidations do not stack them.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPassListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPassListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassAgainView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPassAgainListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPassView, viewModelNewPassGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.newPassView.setError(viewModelNewPassErrorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPassAgainView, viewModelNewPassAgainGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.newPassAgainView.setError(viewModelNewPassAgainErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassError
        flag 1 (0x2L): viewModel.newPassAgainError
        flag 2 (0x4L): viewModel.oldPassError
        flag 3 (0x8L): viewModel.oldPass
        flag 4 (0x10L): viewModel.newPassAgain
        flag 5 (0x20L): viewModel.newPass
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
