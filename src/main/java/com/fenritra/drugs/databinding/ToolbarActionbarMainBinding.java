package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

public abstract class ToolbarActionbarMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  protected ToolbarActionbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActionbar = toolbarActionbar;
  }

  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarActionbarMainBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarActionbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarActionbarMainBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_main, null, false, component);
  }

  public static ToolbarActionbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarActionbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarActionbarMainBinding)bind(component, view, R.layout.toolbar_actionbar_main);
  }
}
