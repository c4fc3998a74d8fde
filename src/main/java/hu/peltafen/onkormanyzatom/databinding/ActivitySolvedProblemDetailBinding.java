/*
 * Declares the binding for the solved-problem detail layout: final references to that layout's
 * views, which a subclass constructor passes in, plus the ProblemDetailViewModel bound to them.
 * The static inflate overloads build a new view tree from R.layout.activity_solved_problem_detail,
 * and the bind overloads wrap a view that already exists; both obtain the instance through
 * DataBindingUtil and cast it to this type. Overloads without a DataBindingComponent use the
 * default component. Subclasses supply setViewModel, while getViewModel returns mViewModel as
 * stored.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel;

public abstract class ActivitySolvedProblemDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout connectRl;
    @NonNull
    public final ConstraintLayout problemDetailContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView solveErrorDetailAddressText;
    @NonNull
    public final TextView solveErrorDetailConnectedUserCountText;
    @NonNull
    public final TextView solveErrorDetailTitleText;
    @NonNull
    public final TextView solvedErrorDetailDate;
    @NonNull
    public final LinearLayout solvedErrorDetailDateLl;
    @NonNull
    public final TextView solvedErrorDetailDescriptionText;
    @NonNull
    public final LinearLayout solvedErrorDetailStatusLl;
    @NonNull
    public final ImageView solvedErrorImage;
    @NonNull
    public final LinearLayout statusContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBackIv;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final LinearLayout userInfoLl;
    /**
     * Null until a subclass stores a model; getViewModel hands it back without checks.
     */
    @Bindable
    protected ProblemDetailViewModel mViewModel;

    /**
     * _localFieldCount goes to the superclass as the number of observable slots the subclass will
     * register; the view arguments are stored unchanged, in the same order as the fields.
     */
    protected ActivitySolvedProblemDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , RelativeLayout connectRl
        , ConstraintLayout problemDetailContainer
        , ScrollView scrollView
        , TextView solveErrorDetailAddressText
        , TextView solveErrorDetailConnectedUserCountText
        , TextView solveErrorDetailTitleText
        , TextView solvedErrorDetailDate
        , LinearLayout solvedErrorDetailDateLl
        , TextView solvedErrorDetailDescriptionText
        , LinearLayout solvedErrorDetailStatusLl
        , ImageView solvedErrorImage
        , LinearLayout statusContainer
        , Toolbar toolbar
        , ImageView toolbarBackIv
        , TextView toolbarTitleTv
        , LinearLayout userInfoLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.connectRl = connectRl;
        this.problemDetailContainer = problemDetailContainer;
        this.scrollView = scrollView;
        this.solveErrorDetailAddressText = solveErrorDetailAddressText;
        this.solveErrorDetailConnectedUserCountText = solveErrorDetailConnectedUserCountText;
        this.solveErrorDetailTitleText = solveErrorDetailTitleText;
        this.solvedErrorDetailDate = solvedErrorDetailDate;
        this.solvedErrorDetailDateLl = solvedErrorDetailDateLl;
        this.solvedErrorDetailDescriptionText = solvedErrorDetailDescriptionText;
        this.solvedErrorDetailStatusLl = solvedErrorDetailStatusLl;
        this.solvedErrorImage = solvedErrorImage;
        this.statusContainer = statusContainer;
        this.toolbar = toolbar;
        this.toolbarBackIv = toolbarBackIv;
        this.toolbarTitleTv = toolbarTitleTv;
        this.userInfoLl = userInfoLl;
    }
    /**
     * Subclasses decide how the model is stored and which views it refreshes.
     */
    public abstract void setViewModel(@Nullable ProblemDetailViewModel viewModel);
    @Nullable
    public ProblemDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySolvedProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySolvedProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it; the cast holds only if this layout is the one bound to this class.
        return (ActivitySolvedProblemDetailBinding)DataBindingUtil.<ActivitySolvedProblemDetailBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_solved_problem_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySolvedProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySolvedProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the new tree is detached and gets no layout
        // parameters from a parent.
        return (ActivitySolvedProblemDetailBinding)DataBindingUtil.<ActivitySolvedProblemDetailBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_solved_problem_detail, null, false, bindingComponent);
    }
    public static ActivitySolvedProblemDetailBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySolvedProblemDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view instead of creating one; the layout id selects which
        // binding is built, and the result is cast to this type.
        return (ActivitySolvedProblemDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_solved_problem_detail);
    }
}
