/*
 * Gives typed access to the views of the activity_problem_detail layout and holds the
 * ProblemDetailViewModel that drives them. Each static inflate or bind factory goes through
 * DataBindingUtil with that layout id, and the overloads without a component pass the default
 * component. The constructor only stores view references that a subclass has already located. The
 * subclass implements setViewModel and fills mViewModel, which getViewModel returns.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemDetailViewModel;

/**
 * Base type for this layout's binding; callers get an instance from inflate or bind rather than
 * constructing it, since the constructor is protected and setViewModel is abstract.
 */
public abstract class ActivityProblemDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EditText errorDetailDescriptionText;
    @NonNull
    public final TextView errorReportSend;
    @NonNull
    public final TextView msgCounterTextView;
    @NonNull
    public final NestedScrollView nestedScrollview;
    @NonNull
    public final TextView photoInstructionTextView;
    @NonNull
    public final LinearLayout problemDescriptionContainer;
    @NonNull
    public final ImageView problemLocationImageView;
    @NonNull
    public final LinearLayout problemTypeContainer;
    @NonNull
    public final AppCompatSpinner problemTypeSpinner;
    @NonNull
    public final ImageView takePhotoImage;
    @NonNull
    public final ImageView toolbarBackIv;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final Toolbar toolbarProblem;
    @Bindable
    protected ProblemDetailViewModel mViewModel;

    /**
     * localFieldCount sizes the base class's table of observable registrations; the subclass
     * passes how many observed sources it tracks. Every view argument is stored as is, so the
     * subclass must pass the views found in the inflated layout.
     */
    protected ActivityProblemDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, EditText errorDetailDescriptionText, TextView errorReportSend,
            TextView msgCounterTextView, NestedScrollView nestedScrollview, TextView photoInstructionTextView,
            LinearLayout problemDescriptionContainer, ImageView problemLocationImageView,
            LinearLayout problemTypeContainer, AppCompatSpinner problemTypeSpinner, ImageView takePhotoImage,
            ImageView toolbarBackIv, CollapsingToolbarLayout toolbarLayout, Toolbar toolbarProblem) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.errorDetailDescriptionText = errorDetailDescriptionText;
        this.errorReportSend = errorReportSend;
        this.msgCounterTextView = msgCounterTextView;
        this.nestedScrollview = nestedScrollview;
        this.photoInstructionTextView = photoInstructionTextView;
        this.problemDescriptionContainer = problemDescriptionContainer;
        this.problemLocationImageView = problemLocationImageView;
        this.problemTypeContainer = problemTypeContainer;
        this.problemTypeSpinner = problemTypeSpinner;
        this.takePhotoImage = takePhotoImage;
        this.toolbarBackIv = toolbarBackIv;
        this.toolbarLayout = toolbarLayout;
        this.toolbarProblem = toolbarProblem;
    }

    @Nullable
    public ProblemDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setViewModel(@Nullable ProblemDetailViewModel viewModel);

    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with whatever DataBindingComponent is currently
        // set as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout params for the inflated hierarchy; when attachToRoot is true the
        // hierarchy is also added to root.
        return (ActivityProblemDetailBinding)DataBindingUtil.<ActivityProblemDetailBinding>inflate(inflater, R.layout.activity_problem_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the caller is responsible for adding the
        // returned root view somewhere, and parent layout params are not applied.
        return (ActivityProblemDetailBinding)DataBindingUtil.<ActivityProblemDetailBinding>inflate(inflater, R.layout.activity_problem_detail, null, false, component);
    }

    public static ActivityProblemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProblemDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view hierarchy that was already inflated from activity_problem_detail instead of
        // inflating a new one.
        return (ActivityProblemDetailBinding)bind(component, view, R.layout.activity_problem_detail);
    }
}
