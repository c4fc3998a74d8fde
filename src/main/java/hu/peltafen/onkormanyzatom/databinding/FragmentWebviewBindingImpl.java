/*
 * Implements the fragment_webview binding. It maps the root FrameLayout and the WebView out of the
 * inflated view tree and tracks changes with a bit set in mDirtyFlags. Bit 0x1 marks a changed
 * view model, and bit 0x2 marks a full invalidation. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings reads and clears the bits under the same lock, so
 * hasPendingBindings is true only between a change and the next executeBindings.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.WebViewViewModel;

/**
 * Generated binding for fragment_webview: the WebView is set up by WebViewViewModel.setUpWebView;
 * no expressions.
 */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array receives the view with id webfragment_webview. Slot 0 is
        // the root, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.webfragment_webview, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners

    public FragmentWebviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a two-element array and hands it to the private constructor.
        // Element 0 is the FrameLayout root and element 1 is the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so no property listeners are registered and onFieldChange
        // never has a field to handle.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the view's own tag slot is
        // free again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the invalidate bit rather than OR-ing it in. Any
                // pending view-model bit is dropped, though the rebind still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether view model or full invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (hu.peltafen.onkormanyzatom.BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by this call
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(hu.peltafen.onkormanyzatom.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields were registered, so every change
        // report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during a later rebind are
            // not lost. No view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
