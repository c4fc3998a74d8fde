/*
 * Declares the typed view holder for a publication list row. Static inflate and bind methods load
 * or attach list_item_publications through DataBindingUtil, and the constructor keeps the row's
 * seven views as final fields, including the CardView root and a HorizontalScrollView. The bound
 * PublicationsItemViewModel is held in the protected mViewModel field. Subclasses assign that
 * field in setViewModel, and getViewModel returns it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsItemViewModel;

public abstract class ListItemPublicationsBinding extends ViewDataBinding {

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component. root receives
     * the row only when attachToRoot is true; otherwise it only supplies layout parameters.
     */
    public static ListItemPublicationsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends in one of two DataBindingUtil calls that take the
     * list_item_publications layout id, and the type argument gives the result its type.
     */
    public static ListItemPublicationsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ListItemPublicationsBinding>inflate(inflater,
                        R.layout.list_item_publications, root, attachToRoot,
                        bindingComponent);
    }

    public static ListItemPublicationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the caller must attach the returned root view itself.
     */
    public static ListItemPublicationsBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ListItemPublicationsBinding>inflate(inflater,
                        R.layout.list_item_publications, null, false,
                        bindingComponent);
    }

    public static ListItemPublicationsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from list_item_publications; the cast relies on that layout.
     */
    public static ListItemPublicationsBinding bind(View view,
                                                   DataBindingComponent bindingComponent) {
        return (ListItemPublicationsBinding)bind(bindingComponent, view, R.layout.list_item_publications);
    }

    /**
     * Returns the last model given to setViewModel, or null if none has been set.
     */
    @Nullable
    public PublicationsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the argument in mViewModel and request a rebind, because the
     * subclass refreshes views only from that field.
     */
    public abstract void setViewModel(@Nullable PublicationsItemViewModel viewModel);

    @NonNull
    public final ImageView placeholderImage;
    @NonNull
    public final TextView publicationsDateText;
    @NonNull
    public final ImageView publicationsItemImageView;
    @NonNull
    public final CardView publicationsItemMain;
    @NonNull
    public final TextView publicationsItemMainTextView;
    @NonNull
    public final TextView publicationsItemSecondaryTextView;
    /**
     * Kept so the subclass can pass it to PublicationsItemViewModel.scrollTo whenever the scroll
     * trigger or model changes.
     */
    @NonNull
    public final HorizontalScrollView scrollView;
    @Bindable
    protected PublicationsItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already found in the layout.
     */
    protected ListItemPublicationsBinding(DataBindingComponent _bindingComponent, View _root,
                                          int _localFieldCount, ImageView placeholderImage, TextView publicationsDateText, ImageView publicationsItemImageView, CardView publicationsItemMain, TextView publicationsItemMainTextView, TextView publicationsItemSecondaryTextView, HorizontalScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderImage = placeholderImage;
        this.publicationsDateText = publicationsDateText;
        this.publicationsItemImageView = publicationsItemImageView;
        this.publicationsItemMain = publicationsItemMain;
        this.publicationsItemMainTextView = publicationsItemMainTextView;
        this.publicationsItemSecondaryTextView = publicationsItemSecondaryTextView;
        this.scrollView = scrollView;
    }

}
