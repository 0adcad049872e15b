/*
 * Base type for binding a ProfessionHeaderNextView item to the profession_header_next_view layout.
 * The subclass implements setItem; getItem returns the stored item, which is null until one is
 * set. The inflate and bind overloads all end in ViewDataBinding helpers with this layout id. The
 * overloads that omit a component use DataBindingUtil's default one.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView;

public abstract class ProfessionHeaderNextViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and read by its executeBindings when it pushes values to the
   * views.
   */
  @Bindable
  protected ProfessionHeaderNextView mItem;

  public ProfessionHeaderNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ProfessionHeaderNextView item);

  public ProfessionHeaderNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ProfessionHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfessionHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the profession_header_next_view layout and returns the binding
    // built for it.
    return ViewDataBinding.<ProfessionHeaderNextViewBinding>inflateInternal(inflater, R.layout.profession_header_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfessionHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ProfessionHeaderNextViewBinding>inflateInternal(inflater, R.layout.profession_header_next_view, null, false, component);
  }

  public static ProfessionHeaderNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionHeaderNextViewBinding bind(@NonNull View view, Object component) {
    // Passes the view and this layout id to ViewDataBinding's static bind and casts the result to
    // this type.
    return (ProfessionHeaderNextViewBinding)bind(component, view, R.layout.profession_header_next_view);
  }
}
