/*
 * Declares the view fields and view-model slot for the activity_information_detail layout binding,
 * along with the static inflate and bind entry points that create it through DataBindingUtil. A
 * concrete subclass supplies setViewModel. This class only stores the views its constructor
 * receives and returns mViewModel from the getter. Overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {
  // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnInfo;
    @NonNull
    public final android.widget.RelativeLayout constraintLayout4;
    @NonNull
    public final android.support.v7.widget.RecyclerView infoRecyclerView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollview;
    @NonNull
    public final android.widget.RelativeLayout placeholder;
    @NonNull
    public final android.support.constraint.ConstraintLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView toolbarTitleTv;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed slots; the views are
     * stored as given, so callers must pass them in this parameter order.
     */
    protected ActivityInformationDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnInfo
        , android.widget.RelativeLayout constraintLayout4
        , android.support.v7.widget.RecyclerView infoRecyclerView
        , android.support.v4.widget.NestedScrollView nestedScrollview
        , android.widget.RelativeLayout placeholder
        , android.support.constraint.ConstraintLayout toolbarLayout
        , android.widget.TextView toolbarTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnInfo = btnInfo;
        this.constraintLayout4 = constraintLayout4;
        this.infoRecyclerView = infoRecyclerView;
        this.nestedScrollview = nestedScrollview;
        this.placeholder = placeholder;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleTv = toolbarTitleTv;
    }
    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel ViewModel);
    /**
     * Returns whatever mViewModel currently holds, which is null until a subclass stores a model.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInformationDetailBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_information_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInformationDetailBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_information_detail, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static ActivityInformationDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInformationDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_information_detail, since that
        // layout id selects the binding class.
        return (ActivityInformationDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_information_detail);
    }

}
