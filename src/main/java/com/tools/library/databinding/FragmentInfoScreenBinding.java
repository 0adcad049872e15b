/*
 * Declares the binding type for fragment_info_screen: it keeps the RecyclerView that shows the
 * info items and the bound InfoScreenViewModel. setViewModel is left to a concrete subclass, which
 * pushes the view model's adapter into the list. The static factories load
 * R.layout.fragment_info_screen through ViewDataBinding.inflateInternal or bind, defaulting to
 * DataBindingUtil's default component.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.R;
import com.tools.library.viewModel.InfoScreenViewModel;

public abstract class FragmentInfoScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView infoItemContainer;

  /**
   * Written by setViewModel in the subclass; getViewModel returns it, null before any view model
   * is set.
   */
  @Bindable
  protected InfoScreenViewModel mViewModel;

  public FragmentInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView infoItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoItemContainer = infoItemContainer;
  }

  public abstract void setViewModel(@Nullable InfoScreenViewModel viewModel);

  @Nullable
  public InfoScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInfoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoScreenBinding>inflateInternal(inflater, R.layout.fragment_info_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoScreenBinding>inflateInternal(inflater, R.layout.fragment_info_screen, null, false, component);
  }

  @Deprecated
  public static FragmentInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_info_screen layout.
    return (FragmentInfoScreenBinding)bind(component, view, R.layout.fragment_info_screen);
  }
}
