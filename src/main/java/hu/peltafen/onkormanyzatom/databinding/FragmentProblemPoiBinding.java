/*
 * Declares the typed binding for the fragment_problem_poi layout and holds the bindable
 * ProblemsPoiFragmentViewModel. It exposes the layout's relative layout, cancel button, recycler
 * view and store name text as public final fields. Subclasses implement setViewModel. All the
 * static inflate and bind overloads pass R.layout.fragment_problem_poi to DataBindingUtil or to
 * the base class bind and cast the result to this type. Overloads without a component argument
 * fetch DataBindingUtil's default component first.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsPoiFragmentViewModel;

public abstract class FragmentProblemPoiBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final Button resultPoiCancelBtn;
    @NonNull
    public final RecyclerView resultPoiRecyclerView;
    @NonNull
    public final TextView resultPoiStoreNameTv;
    @Bindable
    protected ProblemsPoiFragmentViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class, where it sizes the table of observable
     * registrations. The views arrive already cast and are stored once, for the binding's whole
     * life.
     */
    protected FragmentProblemPoiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        RelativeLayout relativeLayout, Button resultPoiCancelBtn, RecyclerView resultPoiRecyclerView, TextView resultPoiStoreNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.resultPoiCancelBtn = resultPoiCancelBtn;
        this.resultPoiRecyclerView = resultPoiRecyclerView;
        this.resultPoiStoreNameTv = resultPoiStoreNameTv;
    }

    public abstract void setViewModel(@Nullable ProblemsPoiFragmentViewModel viewModel);

    @Nullable
    public ProblemsPoiFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProblemPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProblemPoiBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false inflates a detached tree, which the caller must
        // add to a container itself.
        return (FragmentProblemPoiBinding) DataBindingUtil.<FragmentProblemPoiBinding>inflate(inflater, R.layout.fragment_problem_poi, null, false, component);
    }

    @NonNull
    public static FragmentProblemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProblemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a parent and attachToRoot true, the inflated tree is added to root. With false,
        // root only supplies layout parameters.
        return (FragmentProblemPoiBinding) DataBindingUtil.<FragmentProblemPoiBinding>inflate(inflater, R.layout.fragment_problem_poi, root, attachToRoot, component);
    }

    public static FragmentProblemPoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProblemPoiBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of a fragment_problem_poi layout.
        return (FragmentProblemPoiBinding)bind(component, view, R.layout.fragment_problem_poi);
    }
}
