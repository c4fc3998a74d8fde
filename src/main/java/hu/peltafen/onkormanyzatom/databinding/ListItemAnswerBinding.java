/*
 * Declares the base binding for one questionnaire answer row. It exposes the row's views as public
 * fields for code that fills them directly, holds the bound AnswerItemViewModel, and offers static
 * inflate and bind methods that go through DataBindingUtil for list_item_answer.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel;

/**
 * Binding for list_item_answer: one answer row with its result bar and counter.
 */
public abstract class ListItemAnswerBinding extends ViewDataBinding {
    /**
     * These views are handed in by the subclass constructor in the order of its bindings array,
     * and all are non-null once the object is constructed.
     */
    @NonNull
    public final TextView counter;
    @NonNull
    public final ImageView icCheckmark;
    @NonNull
    public final ConstraintLayout publicationsItemMain;
    @NonNull
    public final RelativeLayout resultIndicatorLayout;
    @NonNull
    public final TextView textView3;
    /**
     * Set only by the subclass setViewModel and read back through getViewModel.
     */
    @Bindable
    protected AnswerItemViewModel mViewModel;

    protected ListItemAnswerBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView counter, ImageView icCheckmark, ConstraintLayout publicationsItemMain, RelativeLayout resultIndicatorLayout, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counter = counter;
        this.icCheckmark = icCheckmark;
        this.publicationsItemMain = publicationsItemMain;
        this.resultIndicatorLayout = resultIndicatorLayout;
        this.textView3 = textView3;
    }

    /**
     * The subclass stores the model, watches it for changes and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AnswerItemViewModel viewModel);

    @Nullable
    public AnswerItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Defaults to the shared binding component.
     */
    @NonNull
    public static ListItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemAnswerBinding)DataBindingUtil.<ListItemAnswerBinding>inflate(inflater, R.layout.list_item_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from a parent
     * are not applied and the caller must add the root itself.
     */
    @NonNull
    public static ListItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemAnswerBinding)DataBindingUtil.<ListItemAnswerBinding>inflate(inflater, R.layout.list_item_answer, null, false, bindingComponent);
    }
    public static ListItemAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from list_item_answer instead of inflating a new one.
     */
    public static ListItemAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemAnswerBinding)bind(bindingComponent, view, R.layout.list_item_answer);
    }
}
