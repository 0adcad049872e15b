/*
 * Typed entry point for space_next_view, whose only input is a SpaceNextView held in mItem.
 * inflate creates the view tree from R.layout.space_next_view, and bind wraps an existing one;
 * both yield the concrete subclass that implements setItem. The base keeps no view fields, so
 * after setItem the caller relies on the rebind pass to size the layout from the item.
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
import com.fenritra.drugs.views.nextViews.SpaceNextView;

public abstract class SpaceNextViewBinding extends ViewDataBinding {
  @Bindable
  protected SpaceNextView mItem;

  protected SpaceNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and schedules a rebind that reapplies its height.
   */
  public abstract void setItem(@Nullable SpaceNextView item);

  @Nullable
  public SpaceNextView getItem() {
    return mItem;
  }

  @NonNull
  public static SpaceNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaceNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpaceNextViewBinding>inflateInternal(inflater, R.layout.space_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static SpaceNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaceNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no LayoutParams from a container until the caller adds
    // it.
    return ViewDataBinding.<SpaceNextViewBinding>inflateInternal(inflater, R.layout.space_next_view, null, false, component);
  }

  public static SpaceNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpaceNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a space_next_view for the cast to hold.
    return (SpaceNextViewBinding)bind(component, view, R.layout.space_next_view);
  }
}
