/*
 * Declares the binding type for the unsupported-OS-version layout. It holds one variable, item, of
 * type ToolsUnsupportedOSVersion, and gives static methods that either inflate
 * tools_unsupported_os_version or attach to an existing view of it. The subclass implements
 * setItem, which writes mItem and schedules a rebind. getItem returns whatever was last stored.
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
import com.fenritra.drugs.views.nextViews.ToolsUnsupportedOSVersion;

public abstract class ToolsUnsupportedOsVersionBinding extends ViewDataBinding {
  /**
   * Null until setItem runs. It is the value the subclass's binding pass reads.
   */
  @Bindable
  protected ToolsUnsupportedOSVersion mItem;

  protected ToolsUnsupportedOsVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Must store into mItem and request a rebind, or the view keeps its old corners.
   */
  public abstract void setItem(@Nullable ToolsUnsupportedOSVersion item);

  @Nullable
  public ToolsUnsupportedOSVersion getItem() {
    return mItem;
  }

  @NonNull
  public static ToolsUnsupportedOsVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so adapters see that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsUnsupportedOsVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ToolsUnsupportedOsVersionBinding>inflateInternal(inflater, R.layout.tools_unsupported_os_version, root, attachToRoot, component);
  }

  @NonNull
  public static ToolsUnsupportedOsVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsUnsupportedOsVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view's layout params are not resolved against any container.
    return ViewDataBinding.<ToolsUnsupportedOsVersionBinding>inflateInternal(inflater, R.layout.tools_unsupported_os_version, null, false, component);
  }

  public static ToolsUnsupportedOsVersionBinding bind(@NonNull View view) {
    // Works with the default component; the view must be the root of tools_unsupported_os_version.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsUnsupportedOsVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this binding type.
    return (ToolsUnsupportedOsVersionBinding)bind(component, view, R.layout.tools_unsupported_os_version);
  }
}
