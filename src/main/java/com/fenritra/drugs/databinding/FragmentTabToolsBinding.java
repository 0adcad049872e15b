/*
 * Typed handle for fragment_tab_tools. Its search area comes from an included layout and is
 * exposed as its own SearchViewLayoutBinding, alongside the tools RecyclerView. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through the base
 * bind helper, both using that layout, and both return the concrete subclass. The protected
 * constructor only stores what that subclass located.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

public abstract class FragmentTabToolsBinding extends ViewDataBinding {
  @NonNull
  public final com.fenritra.drugs.databinding.SearchViewLayoutBinding searchViewLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTools;

  /**
   * searchViewLayout is a nested binding, not a view, so the search field's own views are reached
   * through that binding.
   */
  protected FragmentTabToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenritra.drugs.databinding.SearchViewLayoutBinding searchViewLayout, androidx.recyclerview.widget.RecyclerView recyclerViewTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchViewLayout = searchViewLayout;
    this.recyclerViewTools = recyclerViewTools;
  }

  @NonNull
  public static FragmentTabToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Preferred overload, which supplies the default binding component. A null root with
    // attachToRoot false leaves the inflated tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabToolsBinding>inflateInternal(inflater, R.layout.fragment_tab_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabToolsBinding>inflateInternal(inflater, R.layout.fragment_tab_tools, null, false, component);
  }

  /**
   * Binds an existing tree inflated from fragment_tab_tools instead of inflating a new one.
   */
  public static FragmentTabToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabToolsBinding)bind(component, view, R.layout.fragment_tab_tools);
  }
}
