/*
 * Wraps parallels_count_item and its one bindable variable, a ParallelsCountNextView item kept in
 * mItem. Instances come from inflate, which creates the layout from R.layout.parallels_count_item,
 * or from bind on a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setItem, and the item reaches the
 * views only on the rebind that call schedules.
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
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsCountNextView;

/**
 * Base for parallels_count_item: a row of the parallels tab with its title; the adapter handles the tap.
 */
public abstract class ParallelsCountItemBinding extends ViewDataBinding {
  /**
   * Read by getItem. It stays null until setItem runs and may be set back to null.
   */
  @Bindable
  protected ParallelsCountNextView mItem;

  /**
   * Passes the local field count straight through. The subclass gives 0, so the item is not
   * observed.
   */
  protected ParallelsCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind rather than writing the
   * title at once.
   */
  public abstract void setItem(@Nullable ParallelsCountNextView item);

  @Nullable
  public ParallelsCountNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ParallelsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParallelsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params without the view being added to it.
    return ViewDataBinding.<ParallelsCountItemBinding>inflateInternal(inflater, R.layout.parallels_count_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParallelsCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParallelsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ParallelsCountItemBinding>inflateInternal(inflater, R.layout.parallels_count_item, null, false, component);
  }

  public static ParallelsCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParallelsCountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from parallels_count_item instead of inflating a new one.
    return (ParallelsCountItemBinding)bind(component, view, R.layout.parallels_count_item);
  }
}
