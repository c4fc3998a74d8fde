/*
 * Declares the view fields and factory methods for the fragment_questionnaries layout. It exposes
 * a label, a logo, a recycler view and a swipe refresh layout, and holds a QuestionnaireViewModel
 * that a subclass's setViewModel must bind. The static inflate and bind methods go through
 * DataBindingUtil with this layout's id, and that call returns the binding for the layout.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireViewModel;

public abstract class FragmentQuestionnariesBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView noOwnEventsLabelTv;
    @NonNull
    public final ImageView questionnarieLogo;
    @NonNull
    public final RecyclerView questionnarieRecyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected QuestionnaireViewModel mViewModel;

    /**
     * The four views come from the inflated tree, and _localFieldCount sets how many observable
     * registration slots the subclass may use.
     */
    protected FragmentQuestionnariesBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView noOwnEventsLabelTv,
        ImageView questionnarieLogo,
        RecyclerView questionnarieRecyclerView,
        android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noOwnEventsLabelTv = noOwnEventsLabelTv;
        this.questionnarieLogo = questionnarieLogo;
        this.questionnarieRecyclerView = questionnarieRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable QuestionnaireViewModel viewModel);

    @Nullable
    public QuestionnaireViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default component to the full overload.
     */
    @NonNull
    public static FragmentQuestionnariesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQuestionnariesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentQuestionnariesBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_questionnaries, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionnariesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates unattached, with a null parent, so layout params from a parent are not applied and
     * the caller attaches the root.
     */
    @NonNull
    public static FragmentQuestionnariesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentQuestionnariesBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_questionnaries, null, false, bindingComponent);
    }
    /**
     * Binds an existing view tree from fragment_questionnaries with the default component.
     */
    public static FragmentQuestionnariesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentQuestionnariesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentQuestionnariesBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_questionnaries);
    }
}
