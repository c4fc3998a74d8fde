/*
 * Holds typed references to the information list row's time text view and image, plus its
 * InformationItemViewModel. Static factories inflate R.layout.list_item_informations or attach to
 * a copy of it that already exists. Every factory routes through DataBindingUtil and uses the
 * default binding component when none is given. setViewModel is abstract, so the concrete binding
 * returned by these factories decides how the view model reaches the views.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationItemViewModel;

public abstract class ListItemInformationsBinding extends ViewDataBinding {
    @NonNull
    public final TextView eventsItemTimeTextView;
    @NonNull
    public final ImageView imageView3;
    @Bindable
    protected InformationItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the concrete subclass tracks. The two views
     * come from that subclass's mapped view array.
     */
    protected ListItemInformationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView eventsItemTimeTextView, ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventsItemTimeTextView = eventsItemTimeTextView;
        this.imageView3 = imageView3;
    }

    @Nullable
    public InformationItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable InformationItemViewModel viewModel);

    @NonNull
    public static ListItemInformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemInformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the row stays detached, and the parent only resolves its layout
        // params.
        return (ListItemInformationsBinding)DataBindingUtil.<ListItemInformationsBinding>inflate(inflater, R.layout.list_item_informations, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemInformationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemInformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, layout params on the row's root element are not applied until the view
        // is added to a container.
        return (ListItemInformationsBinding)DataBindingUtil.<ListItemInformationsBinding>inflate(inflater, R.layout.list_item_informations, null, false, bindingComponent);
    }
    public static ListItemInformationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemInformationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated list_item_informations layout, because the
        // lookup goes by that layout id.
        return (ListItemInformationsBinding)bind(bindingComponent, view, R.layout.list_item_informations);
    }
}
