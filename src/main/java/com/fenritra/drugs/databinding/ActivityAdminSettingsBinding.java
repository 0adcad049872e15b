/*
 * Binding for the admin settings layout. It exposes the layout's RecyclerView and the included
 * toolbar's own binding as fields, and offers static inflate and bind entry points. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * hand the layout id to ViewDataBinding to inflate or attach, and return this type.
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

public abstract class ActivityAdminSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewAdminSettings;

  @NonNull
  public final com.fenritra.drugs.databinding.ToolbarActionbarMainBinding toolbarAdminSettings;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks for change
   * notifications.
   */
  protected ActivityAdminSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewAdminSettings, com.fenritra.drugs.databinding.ToolbarActionbarMainBinding toolbarAdminSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAdminSettings = recyclerViewAdminSettings;
    this.toolbarAdminSettings = toolbarAdminSettings;
  }

  @NonNull
  public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false uses root only for the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminSettingsBinding>inflateInternal(inflater, R.layout.activity_admin_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated unattached, so parent layout params apply only once it
    // is added somewhere.
    return ViewDataBinding.<ActivityAdminSettingsBinding>inflateInternal(inflater, R.layout.activity_admin_settings, null, false, component);
  }

  public static ActivityAdminSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout. The cast holds because the layout id
    // selects this binding's subclass.
    return (ActivityAdminSettingsBinding)bind(component, view, R.layout.activity_admin_settings);
  }
}
