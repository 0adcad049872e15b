/*
 * Wraps parallels_info_clickable_item and its single bindable ParallelsInfoClickableNextView item.
 * inflate creates a new view tree from R.layout.parallels_info_clickable_item, and bind wraps one
 * that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The item lives in mItem and is read back with getItem. It
 * is set through the subclass's setItem, which schedules the rebind that applies it.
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
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsInfoClickableNextView;

/**
 * Base for parallels_info_clickable_item: a row of the parallels tab with its title; the adapter handles the tap.
 */
public abstract class ParallelsInfoClickableItemBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected ParallelsInfoClickableNextView mItem;

  /**
   * The local field count goes straight to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  protected ParallelsInfoClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass. The views change on the rebind it requests, not during this call.
   */
  public abstract void setItem(@Nullable ParallelsInfoClickableNextView item);

  @Nullable
  public ParallelsInfoClickableNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ParallelsInfoClickableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParallelsInfoClickableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ParallelsInfoClickableItemBinding>inflateInternal(inflater, R.layout.parallels_info_clickable_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParallelsInfoClickableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParallelsInfoClickableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ParallelsInfoClickableItemBinding>inflateInternal(inflater, R.layout.parallels_info_clickable_item, null, false, component);
  }

  public static ParallelsInfoClickableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParallelsInfoClickableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from parallels_info_clickable_item instead of creating a new one.
    return (ParallelsInfoClickableItemBinding)bind(component, view, R.layout.parallels_info_clickable_item);
  }
}
