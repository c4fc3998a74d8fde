/*
 * Binds a message row to a MessageItemViewModel. The constructor maps seven views and forces a
 * first rebind. Setting a view model, or a change it reports, ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock. If bit 0x1 or the
 * full-refresh bit 0x2 is set, it reads the message from the view model and pushes its title,
 * text, sent date and image URL, plus two click listeners, into the views. With only one
 * observable source, all views update together.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListItemMessageBindingImpl extends ListItemMessageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ListItemMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, per the casts below: 0 container, 1 delete area, 2 main layout, 3 image, 4
        // title, 5 sent date, 6 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, index 0, which is the view model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.containerLayout.setTag(null);
        this.itemDescription.setTag(null);
        this.itemImage.setTag(null);
        this.itemMain.setTag(null);
        this.itemSent.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings includes it, so
                // every view updates.
                mDirtyFlags = 0x2L;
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
        // 4 is the generated id of the "viewModel" variable
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.messages.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.messages.MessageItemViewModel ViewModel) {
        // Registers the model as local field 0 so onFieldChange hears its notifications. The
        // assignment and dirty bit that follow make the rebind read the new model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is registered; any other index returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.messages.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.messages.MessageItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock means changes made while views update set new bits instead of
        // being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageTitle = null;
        android.view.View.OnClickListener viewModelOnMessageClick = null;
        android.view.View.OnClickListener viewModelOnMessageDeleteClick = null;
        java.lang.String viewModelMessageMessage = null;
        java.lang.String viewModelMessageGetSentDate = null;
        java.lang.String viewModelMessageImageURL = null;
        hu.peltafen.onkormanyzatom.model.Message viewModelMessage = null;
        hu.peltafen.onkormanyzatom.viewmodel.messages.MessageItemViewModel viewModel = mViewModel;

        // Mask 0x3 is the view model bit 0x1 plus the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every value stays null, so the texts, image URL and both
                // listeners are applied as null.
                if (viewModel != null) {
                    // read viewModel.onMessageDeleteClick()
                    viewModelOnMessageDeleteClick = viewModel.onMessageDeleteClick();
                    // read viewModel.onMessageClick()
                    viewModelOnMessageClick = viewModel.onMessageClick();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }


                // Each value is read once here, so the view updates below use one snapshot of the
                // message; a null message leaves them all null.
                if (viewModelMessage != null) {
                    // read viewModel.message.title
                    viewModelMessageTitle = viewModelMessage.realmGet$title();
                    // read viewModel.message.message
                    viewModelMessageMessage = viewModelMessage.realmGet$message();
                    // read viewModel.message.imageURL
                    viewModelMessageImageURL = viewModelMessage.realmGet$imageURL();
                    // read viewModel.message.getSentDate()
                    viewModelMessageGetSentDate = viewModelMessage.getSentDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, viewModelMessageMessage);
            // The image is set through the view model's static messageImg with the URL, which may
            // be null.
            hu.peltafen.onkormanyzatom.viewmodel.messages.MessageItemViewModel.messageImg(this.itemImage, viewModelMessageImageURL);
            this.itemMain.setOnClickListener(viewModelOnMessageClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSent, viewModelMessageGetSentDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelMessageTitle);
            // The delete action and the open action use separate listeners on different views.
            this.mboundView1.setOnClickListener(viewModelOnMessageDeleteClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
