/*
 * Gives typed, final access to the views of the question pager screen and stores the
 * QuestionPagerViewModel bound to it. Its static inflate and bind methods go through
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_question_pager and cast
 * the result to this type. A subclass supplies the views through the protected constructor and
 * implements setViewModel, which is where mViewModel gets its value. getViewModel simply returns
 * that value.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionPagerViewModel;

/**
 * Every view field is final and marked non-null, so each one is fixed when the binding is built.
 */
public abstract class ActivityQuestionPagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnInfo;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final RelativeLayout navigationSection;

    @NonNull
    public final ImageView nextImg;

    @NonNull
    public final TextView pageIndicatorTv;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView toolbarTitleTv;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected QuestionPagerViewModel mViewModel;

    /**
     * localFieldCount is passed on to the base binding as the number of observed objects the
     * subclass registers. Each view argument must be non-null to honour the field annotations.
     */
    protected ActivityQuestionPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           ImageView btnBack, ImageView btnInfo, ImageView imageView2, CirclePageIndicator indicator,
                                           RelativeLayout navigationSection, ImageView nextImg, TextView pageIndicatorTv,
                                           ConstraintLayout toolbarLayout, TextView toolbarTitleTv, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnInfo = btnInfo;
        this.imageView2 = imageView2;
        this.indicator = indicator;
        this.navigationSection = navigationSection;
        this.nextImg = nextImg;
        this.pageIndicatorTv = pageIndicatorTv;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleTv = toolbarTitleTv;
        this.viewPager = viewPager;
    }

    /**
     * The implementing class decides how the new model is stored and when the views are refreshed.
     */
    public abstract void setViewModel(@Nullable QuestionPagerViewModel viewModel);

    @Nullable
    public QuestionPagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated root is
     * added to root.
     */
    @NonNull
    public static ActivityQuestionPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflation that has a parent ends here, with the parent used for layout params.
     */
    @NonNull
    public static ActivityQuestionPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityQuestionPagerBinding>inflate(inflater, R.layout.activity_question_pager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root view is detached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static ActivityQuestionPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityQuestionPagerBinding>inflate(inflater, R.layout.activity_question_pager, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityQuestionPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view belongs to the activity_question_pager layout.
     */
    public static ActivityQuestionPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityQuestionPagerBinding) bind(component, view, R.layout.activity_question_pager);
    }
}
