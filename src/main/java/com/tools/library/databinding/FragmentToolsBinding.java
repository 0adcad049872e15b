/*
 * Abstract data-binding base for the fragment_tools layout. It exposes the layout's RecyclerView
 * as itemContainer and holds two bindable variables, a ResultBarModel and an
 * AbstractToolViewModel2. Callers create it through the static inflate or bind factories. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the overloads that call ViewDataBinding.inflateInternal or bind with R.layout.fragment_tools.
 * A concrete subclass supplies the setters, which store the variables and decide when views are
 * rebound.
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
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.viewModel.tool.AbstractToolViewModel2;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemContainer;

  @Bindable
  protected ResultBarModel mResultBar;

  @Bindable
  protected AbstractToolViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers with
   * ViewDataBinding; itemContainer arrives already located in the inflated view tree.
   */
  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  public abstract void setViewModel(@Nullable AbstractToolViewModel2 viewModel);

  public abstract void setResultBar(@Nullable ResultBarModel resultBar);

  /**
   * Returns whatever the subclass setter last stored, or null before any call.
   */
  @Nullable
  public ResultBarModel getResultBar() {
    return mResultBar;
  }

  @Nullable
  public AbstractToolViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
