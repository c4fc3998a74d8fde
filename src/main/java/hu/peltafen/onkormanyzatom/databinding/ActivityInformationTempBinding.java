/*
 * Abstract base binding for the activity_information_temp layout: it keeps final references to six
 * views and the @Bindable InformationSubItemViewModel, and leaves setViewModel to the generated
 * subclass. The static inflate and bind factories go through DataBindingUtil with the given
 * DataBindingComponent or the default one, and they cast the result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel;

import uk.co.deanwild.flowtextview.FlowTextView;

public abstract class ActivityInformationTempBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnInfo;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final FlowTextView flowTextView;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextView toolbarTitleTv;
    /**
     * Written only by the subclass's setViewModel and read by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected InformationSubItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base how many observables may be registered; the subclass passes
     * 5.
     */
    protected ActivityInformationTempBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnInfo, ConstraintLayout constraintLayout4, FlowTextView flowTextView, ConstraintLayout toolbarLayout, TextView toolbarTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnInfo = btnInfo;
        this.constraintLayout4 = constraintLayout4;
        this.flowTextView = flowTextView;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    @Nullable
    public InformationSubItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable InformationSubItemViewModel ViewModel);

    @NonNull
    public static ActivityInformationTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding generated for
        // R.layout.activity_information_temp.
        return (ActivityInformationTempBinding) DataBindingUtil.inflate(inflater, R.layout.activity_information_temp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInformationTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Parent null and attach false, so the returned root view is not attached to any parent.
        return (ActivityInformationTempBinding) DataBindingUtil.inflate(inflater, R.layout.activity_information_temp, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityInformationTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInformationTempBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityInformationTempBinding) bind(component, view, R.layout.activity_information_temp);
    }
}
