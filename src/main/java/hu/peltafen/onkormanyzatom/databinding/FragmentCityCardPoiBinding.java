/*
 * Declares the typed binding for fragment_city_card_poi, exposing a RelativeLayout, a cancel
 * Button, a RecyclerView and a store-name TextView, along with a CityCardPoiFragmentViewModel
 * variable. The static inflate overloads call DataBindingUtil.inflate with this layout's id, with
 * or without a parent, using the default component when none is given. bind wraps a tree that was
 * already inflated. Subclasses pass the located views into the protected constructor and implement
 * setViewModel, while getViewModel reads the stored field.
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
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardPoiFragmentViewModel;

public abstract class FragmentCityCardPoiBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final Button resultPoiCancelBtn;
  @NonNull
  public final RecyclerView resultPoiRecyclerView;
  @NonNull
  public final TextView resultPoiStoreNameTv;
  /**
   * Written only by the subclass's setViewModel, and null until a model is bound.
   */
  @Bindable
  protected CityCardPoiFragmentViewModel mViewModel;

  /**
   * All four views arrive already found in the tree and are kept in final fields, so callers can
   * reach them without searching the hierarchy.
   */
  protected FragmentCityCardPoiBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout, Button resultPoiCancelBtn,
      RecyclerView resultPoiRecyclerView, TextView resultPoiStoreNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.resultPoiCancelBtn = resultPoiCancelBtn;
    this.resultPoiRecyclerView = resultPoiRecyclerView;
    this.resultPoiStoreNameTv = resultPoiStoreNameTv;
  }

  @NonNull
  public static FragmentCityCardPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root still supplies layout params to the inflated
   * tree but does not receive it.
   */
  @NonNull
  public static FragmentCityCardPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCityCardPoiBinding>inflate(inflater, R.layout.fragment_city_card_poi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityCardPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params that depend on a container are not resolved.
   */
  @NonNull
  public static FragmentCityCardPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCityCardPoiBinding>inflate(inflater, R.layout.fragment_city_card_poi, null, false, component);
  }

  public static FragmentCityCardPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from fragment_city_card_poi. No check is made here.
   */
  public static FragmentCityCardPoiBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentCityCardPoiBinding)bind(component, view, R.layout.fragment_city_card_poi);
  }

  /**
   * Abstract so that the subclass can register the model and schedule a rebind of the expressions
   * that read it.
   */
  public abstract void setViewModel(@Nullable CityCardPoiFragmentViewModel viewModel);

  @Nullable
  public CityCardPoiFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
