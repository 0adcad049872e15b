/*
 * Base binding for a parallels row that carries an AtcParallelsNextView item, with static
 * factories that inflate atc_parallels_item or wrap a view already built from it. No view is
 * exposed as a field, so the row's text is reached only through the subclass's bindings. The
 * default-component overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding directly.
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
import com.fenritra.drugs.newDrugDetails.parallels.AtcParallelsNextView;

/**
 * Base for atc_parallels_item: a row of the parallels tab with its title; the adapter handles the tap.
 */
public abstract class AtcParallelsItemBinding extends ViewDataBinding {
  /**
   * Readable through getItem. Only setItem in a subclass writes it, which also schedules the
   * rebind.
   */
  @Bindable
  protected AtcParallelsNextView mItem;

  protected AtcParallelsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the subclass then passes null text to the title view.
   */
  public abstract void setItem(@Nullable AtcParallelsNextView item);

  @Nullable
  public AtcParallelsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AtcParallelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtcParallelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; in either case root provides the
    // layout parameters.
    return ViewDataBinding.<AtcParallelsItemBinding>inflateInternal(inflater, R.layout.atc_parallels_item, root, attachToRoot, component);
  }

  @NonNull
  public static AtcParallelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtcParallelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtcParallelsItemBinding>inflateInternal(inflater, R.layout.atc_parallels_item, null, false, component);
  }

  public static AtcParallelsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtcParallelsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from atc_parallels_item instead of
    // inflating again.
    return (AtcParallelsItemBinding)bind(component, view, R.layout.atc_parallels_item);
  }
}
