/*
 * Declares the view fields, the EventDetailViewModel variable and the factory methods that
 * bindings of the activity_event_detail layout share. The constructor only stores the views a
 * subclass has already resolved, and setViewModel is left abstract for that subclass. The inflate
 * and bind overloads route through DataBindingUtil with the fixed layout id, use its default
 * component when none is given, and cast the result to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.event.EventDetailViewModel;

public abstract class ActivityEventDetailBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout blurryImage;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnInfo;
    @NonNull
    public final android.support.constraint.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.ImageView dateFromIv;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.ImageView locationIv;
    @NonNull
    public final android.widget.ImageView reminderIv;
    @NonNull
    public final android.widget.LinearLayout reminderSelectorContainer;
    @NonNull
    public final android.widget.Spinner reminderSpinner;
    @NonNull
    public final android.widget.TextView reminderText;
    @NonNull
    public final android.widget.ScrollView scrollView2;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView toolbarTitleTv;
    // variables
    @Bindable
    protected EventDetailViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable listener slots a
     * subclass may register. The views are stored exactly as passed, in parameter order, with no
     * null check.
     */
    protected ActivityEventDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, final int localFieldCount
        , android.widget.RelativeLayout blurryImage
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnInfo
        , android.support.constraint.ConstraintLayout containerLayout
        , android.widget.ImageView dateFromIv
        , android.widget.LinearLayout linearLayout3
        , android.widget.ImageView locationIv
        , android.widget.ImageView reminderIv
        , android.widget.LinearLayout reminderSelectorContainer
        , android.widget.Spinner reminderSpinner
        , android.widget.TextView reminderText
        , android.widget.ScrollView scrollView2
        , android.widget.TextView textView
        , android.widget.TextView titleTv
        , android.support.constraint.ConstraintLayout toolbarLayout
        , android.widget.TextView toolbarTitleTv
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.blurryImage = blurryImage;
        this.btnBack = btnBack;
        this.btnInfo = btnInfo;
        this.containerLayout = containerLayout;
        this.dateFromIv = dateFromIv;
        this.linearLayout3 = linearLayout3;
        this.locationIv = locationIv;
        this.reminderIv = reminderIv;
        this.reminderSelectorContainer = reminderSelectorContainer;
        this.reminderSpinner = reminderSpinner;
        this.reminderText = reminderText;
        this.scrollView2 = scrollView2;
        this.textView = textView;
        this.titleTv = titleTv;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleTv = toolbarTitleTv;
    }
    /**
     * A subclass supplies the logic that stores the model and updates the views.
     */
    public abstract void setViewModel(@Nullable EventDetailViewModel ViewModel);
    /**
     * Returns mViewModel as last stored, which is null until a view model has been set.
     */
    @Nullable
    public EventDetailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the component registered as DataBindingUtil's default. With attachToRoot true, the
     * inflated hierarchy is added to root.
     */
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed to R.layout.activity_event_detail, so every inflate overload produces
     * this screen's hierarchy.
     */
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEventDetailBinding)android.databinding.DataBindingUtil.<ActivityEventDetailBinding>inflate(inflater, R.layout.activity_event_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the two-argument overload below, but with the default component.
     */
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and attachToRoot false, so the returned hierarchy is detached and the
     * caller must add it somewhere.
     */
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEventDetailBinding)android.databinding.DataBindingUtil.<ActivityEventDetailBinding>inflate(inflater, R.layout.activity_event_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_event_detail instead of inflating a new one,
     * using the default component.
     */
    public static ActivityEventDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit component, which may be null.
     */
    public static ActivityEventDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEventDetailBinding)bind(bindingComponent, view, R.layout.activity_event_detail);
    }

}
