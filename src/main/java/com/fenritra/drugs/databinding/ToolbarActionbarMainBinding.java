/*
 * Gives typed access to the Toolbar inside toolbar_actionbar_main through the toolbarActionbar
 * field. A binding comes from inflate, which builds the view tree from
 * R.layout.toolbar_actionbar_main, or from bind, which wraps a view already inflated from it. Both
 * routes go through ViewDataBinding and return a concrete subclass that passes the Toolbar to the
 * protected constructor. The field is final, so it points at the same Toolbar for the whole life
 * of the binding.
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

/**
 * Base for toolbar_actionbar_main: the app bar with the screen toolbar that screens include; the Impl subclass applies the values.
 */
public abstract class ToolbarActionbarMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  /**
   * _localFieldCount is forwarded so ViewDataBinding knows how many observable fields the subclass
   * watches.
   */
  protected ToolbarActionbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActionbar = toolbarActionbar;
  }

  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep the meaning LayoutInflater gives
    // them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarActionbarMainBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ToolbarActionbarMainBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_main, null, false, component);
  }

  @NonNull
  public static ToolbarActionbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarActionbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a toolbar_actionbar_main.
    return (ToolbarActionbarMainBinding)bind(component, view, R.layout.toolbar_actionbar_main);
  }
}
