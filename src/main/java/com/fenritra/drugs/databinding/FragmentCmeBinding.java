/*
 * Gives typed access to the views of the fragment_cme layout: the included search view binding and
 * the CME RecyclerView. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_cme, and the short forms first fill in DataBindingUtil's default component.
 * The object returned is the concrete subclass, whose constructor locates the views and assigns
 * the two final fields.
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

public abstract class FragmentCmeBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included search_view_layout rather than a plain View, so the search
   * views are reached through this object.
   */
  @NonNull
  public final com.fenritra.drugs.databinding.SearchViewLayoutBinding searchViewLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCme;

  /**
   * The subclass passes the views in already located, and _localFieldCount goes straight up to
   * ViewDataBinding to size its slots for observed fields.
   */
  protected FragmentCmeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenritra.drugs.databinding.SearchViewLayoutBinding searchViewLayout, androidx.recyclerview.widget.RecyclerView recyclerViewCme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchViewLayout = searchViewLayout;
    this.recyclerViewCme = recyclerViewCme;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentCmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmeBinding>inflateInternal(inflater, R.layout.fragment_cme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentCmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmeBinding>inflateInternal(inflater, R.layout.fragment_cme, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from fragment_cme, because the
   * layout id passed on selects which binding is built.
   */
  public static FragmentCmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCmeBinding)bind(component, view, R.layout.fragment_cme);
  }
}
