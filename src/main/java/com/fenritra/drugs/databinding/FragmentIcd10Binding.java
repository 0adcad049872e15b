/*
 * Exposes the views of the fragment_icd10 layout as two fields: the included search view binding
 * and the ICD-10 RecyclerView. All inflate and bind overloads lead to ViewDataBinding with
 * R.layout.fragment_icd10, and the overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass fills both fields in its constructor.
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

public abstract class FragmentIcd10Binding extends ViewDataBinding {
  /**
   * Holds a binding, not a View: the included search_view_layout keeps its own views and pending
   * work, and they are reached through this object.
   */
  @NonNull
  public final com.fenritra.drugs.databinding.SearchViewLayoutBinding searchViewLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewIcd10;

  /**
   * The caller supplies views that are already located; the three leading arguments go unchanged
   * to ViewDataBinding.
   */
  protected FragmentIcd10Binding(Object _bindingComponent, View _root, int _localFieldCount, com.fenritra.drugs.databinding.SearchViewLayoutBinding searchViewLayout, androidx.recyclerview.widget.RecyclerView recyclerViewIcd10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchViewLayout = searchViewLayout;
    this.recyclerViewIcd10 = recyclerViewIcd10;
  }

  /**
   * With attachToRoot false the returned root is not added to root, which then only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentIcd10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcd10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIcd10Binding>inflateInternal(inflater, R.layout.fragment_icd10, root, attachToRoot, component);
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentIcd10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcd10Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIcd10Binding>inflateInternal(inflater, R.layout.fragment_icd10, null, false, component);
  }

  /**
   * The view passed in must have been inflated from fragment_icd10, since that layout id decides
   * which binding is created.
   */
  public static FragmentIcd10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIcd10Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIcd10Binding)bind(component, view, R.layout.fragment_icd10);
  }
}
