/*
 * Typed handle for the fragment_tab_drugs layout. Once the view tree has been inflated or bound,
 * it exposes the MainSearchView and the drug RecyclerView as final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout, and every bind overload ends in the
 * base bind helper, which returns the concrete subclass. The constructor only stores the views
 * that subclass located, so callers read these fields instead of searching the tree themselves.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

public abstract class FragmentTabDrugsBinding extends ViewDataBinding {
  @NonNull
  public final com.fenritra.drugs.views.customView.MainSearchView searchView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDrugs;

  /**
   * Stores the views the subclass found. _localFieldCount goes unchanged to the base class, which
   * sizes its table of observed fields by it.
   */
  protected FragmentTabDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenritra.drugs.views.customView.MainSearchView searchView, androidx.recyclerview.widget.RecyclerView recyclerViewDrugs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.recyclerViewDrugs = recyclerViewDrugs;
  }

  @NonNull
  public static FragmentTabDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Preferred overload because it supplies the default binding component. root and attachToRoot
    // mean what they mean for LayoutInflater, and a null root with false returns a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabDrugsBinding>inflateInternal(inflater, R.layout.fragment_tab_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabDrugsBinding>inflateInternal(inflater, R.layout.fragment_tab_drugs, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_tab_drugs instead of inflating a new one,
   * using the default component.
   */
  public static FragmentTabDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabDrugsBinding)bind(component, view, R.layout.fragment_tab_drugs);
  }
}
