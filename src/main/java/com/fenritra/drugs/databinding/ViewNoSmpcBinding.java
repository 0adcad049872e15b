/*
 * Declares the binding type for the no-SmPC view layout, with one item variable of type
 * NoSmpcNextView. Its static methods inflate view_no_smpc or attach to a view already inflated
 * from it. The subclass's setItem stores into mItem and schedules the pass that applies the item
 * to the view. getItem reads the same field.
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
import com.fenritra.drugs.views.nextViews.NoSmpcNextView;

public abstract class ViewNoSmpcBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and read in its binding pass. It is null before the first
   * set.
   */
  @Bindable
  protected NoSmpcNextView mItem;

  protected ViewNoSmpcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and mark it dirty so the next pass uses it.
   */
  public abstract void setItem(@Nullable NoSmpcNextView item);

  @Nullable
  public NoSmpcNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ViewNoSmpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoSmpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just shapes the
    // layout params.
    return ViewDataBinding.<ViewNoSmpcBinding>inflateInternal(inflater, R.layout.view_no_smpc, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoSmpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoSmpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is inflated standalone.
    return ViewDataBinding.<ViewNoSmpcBinding>inflateInternal(inflater, R.layout.view_no_smpc, null, false, component);
  }

  public static ViewNoSmpcBinding bind(@NonNull View view) {
    // The view passed in must be the root of view_no_smpc.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoSmpcBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the layout id and cast to this binding type.
    return (ViewNoSmpcBinding)bind(component, view, R.layout.view_no_smpc);
  }
}
