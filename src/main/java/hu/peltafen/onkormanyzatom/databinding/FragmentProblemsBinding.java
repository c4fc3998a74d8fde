/*
 * Declares the typed binding for the fragment_problems layout and holds the bindable
 * ProblemsViewModel. It gives direct access to the layout's map view, problem recycler view,
 * nested scroll view, two text views and an image view. This class only stores the views and
 * offers static inflate and bind overloads, and setViewModel is left to subclasses. Every overload
 * resolves the layout through R.layout.fragment_problems and casts the result to this type. Those
 * without a component argument fetch DataBindingUtil's default component first.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsViewModel;

public abstract class FragmentProblemsBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView problemsRecyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView sendedErrors;
    @NonNull
    public final TextView solvedErrors;
    @NonNull
    public final ImageView transparentView;
    @Bindable
    protected ProblemsViewModel mViewModel;

    /**
     * Each view is stored once in a final field, so callers can hold these references for the
     * binding's whole life.
     */
    protected FragmentProblemsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      MapView mapView, RecyclerView problemsRecyclerView, NestedScrollView scrollView, TextView sendedErrors, TextView solvedErrors, ImageView transparentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.problemsRecyclerView = problemsRecyclerView;
        this.scrollView = scrollView;
        this.sendedErrors = sendedErrors;
        this.solvedErrors = solvedErrors;
        this.transparentView = transparentView;
    }

    public abstract void setViewModel(@Nullable ProblemsViewModel viewModel);

    @Nullable
    public ProblemsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProblemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProblemsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false yields a detached tree, which the caller must
        // attach to a container.
        return (FragmentProblemsBinding) DataBindingUtil.<FragmentProblemsBinding>inflate(inflater, R.layout.fragment_problems, null, false, component);
    }

    @NonNull
    public static FragmentProblemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProblemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return (FragmentProblemsBinding) DataBindingUtil.<FragmentProblemsBinding>inflate(inflater, R.layout.fragment_problems, root, attachToRoot, component);
    }

    public static FragmentProblemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProblemsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of a fragment_problems layout.
        return (FragmentProblemsBinding)bind(component, view, R.layout.fragment_problems);
    }
}
