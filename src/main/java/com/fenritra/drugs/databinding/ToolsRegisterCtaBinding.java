/*
 * Declares the binding type for the register call-to-action layout. It holds the one layout
 * variable, item, and gives the entry points that either inflate that layout or attach to a view
 * already inflated from it. The subclass supplies setItem, which stores the value in mItem and
 * marks it dirty. getItem and the subclass's binding pass both read that field.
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
import com.fenritra.drugs.views.items.ToolsRegisterCta;

public abstract class ToolsRegisterCtaBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem. It stays null until a value is set.
   */
  @Bindable
  protected ToolsRegisterCta mItem;

  protected ToolsRegisterCtaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value in mItem and request a rebind so the layout picks it
   * up.
   */
  public abstract void setItem(@Nullable ToolsRegisterCta item);

  @Nullable
  public ToolsRegisterCta getItem() {
    return mItem;
  }

  @NonNull
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so any adapters that need a component see
    // that one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates tools_register_cta under root; the new view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ToolsRegisterCtaBinding>inflateInternal(inflater, R.layout.tools_register_cta, root, attachToRoot, component);
  }

  @NonNull
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsRegisterCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching means the root view's layout params are left to the caller.
    return ViewDataBinding.<ToolsRegisterCtaBinding>inflateInternal(inflater, R.layout.tools_register_cta, null, false, component);
  }

  public static ToolsRegisterCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsRegisterCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from tools_register_cta; the result is cast to this type.
    return (ToolsRegisterCtaBinding)bind(component, view, R.layout.tools_register_cta);
  }
}
