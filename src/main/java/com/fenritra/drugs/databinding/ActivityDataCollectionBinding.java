/*
 * Binding for the data collection layout. It exposes the SwitchCompat switchCollectData and the
 * included toolbar's binding as fields. inflate overloads create the layout with or without a
 * parent, and bind attaches to a view already inflated from it. The short forms supply
 * DataBindingUtil's default component and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding.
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

public abstract class ActivityDataCollectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchCollectData;

  @NonNull
  public final com.fenritra.drugs.databinding.ToolbarActionbarMainBinding toolbarActivityDataCollection;

  /**
   * The toolbar field is a nested binding, not a view, so the toolbar's own views are reached
   * through it.
   */
  protected ActivityDataCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat switchCollectData, com.fenritra.drugs.databinding.ToolbarActionbarMainBinding toolbarActivityDataCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCollectData = switchCollectData;
    this.toolbarActivityDataCollection = toolbarActivityDataCollection;
  }

  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. false uses root only for the layout params.
    return ViewDataBinding.<ActivityDataCollectionBinding>inflateInternal(inflater, R.layout.activity_data_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the hierarchy comes back detached.
    return ViewDataBinding.<ActivityDataCollectionBinding>inflateInternal(inflater, R.layout.activity_data_collection, null, false, component);
  }

  public static ActivityDataCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_data_collection.
    return (ActivityDataCollectionBinding)bind(component, view, R.layout.activity_data_collection);
  }
}
