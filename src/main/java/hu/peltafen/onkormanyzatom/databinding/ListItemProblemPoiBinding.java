/*
 * Declares the typed view holder for a problem list row. Static inflate and bind methods load or
 * attach the list_item_problem_poi layout through DataBindingUtil, and the constructor keeps the
 * row's five views as final fields for direct access. The current ProblemItemViewModel is held in
 * the protected mViewModel field and read by getViewModel. A subclass implements setViewModel,
 * storing the model and scheduling a rebind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel;

public abstract class ListItemProblemPoiBinding extends ViewDataBinding {

    /**
     * Delegates with DataBindingUtil's default component. When attachToRoot is true the row is
     * added to root; otherwise root only supplies layout parameters.
     */
    public static ListItemProblemPoiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends in one of two DataBindingUtil calls that take the
     * list_item_problem_poi layout id, and the explicit type argument gives the result its type.
     */
    public static ListItemProblemPoiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                                    boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
                .<ListItemProblemPoiBinding>inflate(inflater,
                        hu.peltafen.onkormanyzatom.R.layout.list_item_problem_poi, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates with a null parent and false, so the caller must add the returned root view to a
     * container itself.
     */
    public static ListItemProblemPoiBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemProblemPoiBinding inflate(android.view.LayoutInflater inflater,
                                                    android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
                .<ListItemProblemPoiBinding>inflate(inflater,
                        hu.peltafen.onkormanyzatom.R.layout.list_item_problem_poi, null, false,
                        bindingComponent);
    }

    /**
     * Wraps a view that already holds the list_item_problem_poi layout instead of inflating a new
     * one; the cast relies on the view coming from that layout.
     */
    public static ListItemProblemPoiBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemProblemPoiBinding bind(android.view.View view,
                                                 android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemProblemPoiBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.list_item_problem_poi);
    }

    /**
     * Returns the last model given to setViewModel, or null if none has been set.
     */
    @Nullable
    public ProblemItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must assign mViewModel, since getViewModel reads only that field.
     */
    public abstract void setViewModel(@Nullable ProblemItemViewModel viewModel);

    @NonNull
    public final android.widget.ImageView errorImage;
    @NonNull
    public final android.widget.TextView errorItemTitle;
    @NonNull
    public final android.widget.ImageView poiImage;
    @NonNull
    public final android.support.constraint.ConstraintLayout publicationsItemMain;
    @NonNull
    public final android.view.View view3;
    @Bindable
    protected ProblemItemViewModel mViewModel;

    /**
     * Receives views already found in the inflated hierarchy; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected ListItemProblemPoiBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root,
                                        int _localFieldCount, android.widget.ImageView errorImage, android.widget.TextView errorItemTitle, android.widget.ImageView poiImage, android.support.constraint.ConstraintLayout publicationsItemMain, android.view.View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorItemTitle = errorItemTitle;
        this.poiImage = poiImage;
        this.publicationsItemMain = publicationsItemMain;
        this.view3 = view3;
    }

}
