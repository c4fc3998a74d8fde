/*
 * Declares the typed view handles and the view model slot for the activity_pdf layout. It also
 * provides static factories that inflate that layout, or bind an existing view of it, through
 * DataBindingUtil. A subclass supplies setViewModel and the rebinding logic; this base only stores
 * what the subclass constructor passes in.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.publication.PdfViewModel;

public abstract class ActivityPdfBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final FrameLayout webContainerLayout;

    @Bindable
    protected PdfViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve;
     * the views are stored as passed.
     */
    protected ActivityPdfBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ConstraintLayout toolbarLayout, TextView toolbarTitleTv,
        FrameLayout webContainerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleTv = toolbarTitleTv;
        this.webContainerLayout = webContainerLayout;
    }
    public abstract void setViewModel(@Nullable PdfViewModel viewModel);

    @Nullable
    public PdfViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component. Each cast relies
     * on activity_pdf being bound to this class.
     */
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPdfBinding)DataBindingUtil.<ActivityPdfBinding>inflate(inflater, R.layout.activity_pdf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPdfBinding)DataBindingUtil.<ActivityPdfBinding>inflate(inflater, R.layout.activity_pdf, null, false, bindingComponent);
    }
    public static ActivityPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view, which must come from activity_pdf for the cast to hold.
     */
    public static ActivityPdfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPdfBinding)bind(bindingComponent, view, R.layout.activity_pdf);
    }
}
