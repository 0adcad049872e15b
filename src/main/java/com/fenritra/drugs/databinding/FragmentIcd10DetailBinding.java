/*
 * Presents the fragment_icd10_detail layout as a toolbar and a RecyclerView, both held in final
 * fields. The inflate and bind overloads differ only in whether a component and parent are given;
 * each passes R.layout.fragment_icd10_detail to ViewDataBinding, and the shorter forms supply
 * DataBindingUtil's default component. The subclass constructor finds both views and passes them
 * up.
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

public abstract class FragmentIcd10DetailBinding extends ViewDataBinding {
  /**
   * This AppCompat Toolbar is the one from the layout itself; this class never installs it as an
   * action bar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarIcd10Detail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewIcd10Detail;

  /**
   * The views arrive already resolved by the subclass; the leading three arguments are forwarded
   * untouched.
   */
  protected FragmentIcd10DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbarIcd10Detail, androidx.recyclerview.widget.RecyclerView recyclerViewIcd10Detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIcd10Detail = toolbarIcd10Detail;
    this.recyclerViewIcd10Detail = recyclerViewIcd10Detail;
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters and the inflated view stays
   * detached.
   */
  @NonNull
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIcd10DetailBinding>inflateInternal(inflater, R.layout.fragment_icd10_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the root receives no layout parameters from a container.
   */
  @NonNull
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcd10DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIcd10DetailBinding>inflateInternal(inflater, R.layout.fragment_icd10_detail, null, false, component);
  }

  /**
   * Only views inflated from fragment_icd10_detail will bind, because the layout id chooses the
   * binding.
   */
  public static FragmentIcd10DetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIcd10DetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIcd10DetailBinding)bind(component, view, R.layout.fragment_icd10_detail);
  }
}
