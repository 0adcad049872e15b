/*
 * Gives typed access to the drug_next_view layout and the DrugNextView bound to it. Unlike the
 * other item bindings, it exposes no individual view fields; everything is reached through the
 * bound item. The inflate and bind factories delegate to the data-binding library, which creates
 * the concrete subclass that implements setItem.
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
import com.fenritra.drugs.views.nextViews.DrugNextView;

/**
 * Base for drug_next_view: a drug row (name over active ingredient); a tap opens the drug.
 */
public abstract class DrugNextViewBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setItem and returned as is by getItem; null before the first set.
   */
  @Bindable
  protected DrugNextView mItem;

  /**
   * Takes no view arguments, so the layout's views are available only to the subclass.
   */
  protected DrugNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete implementation decides how the item's values reach the views and when they are
   * rebound.
   */
  public abstract void setItem(@Nullable DrugNextView item);

  @Nullable
  public DrugNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DrugNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrugNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrugNextViewBinding>inflateInternal(inflater, R.layout.drug_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static DrugNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrugNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<DrugNextViewBinding>inflateInternal(inflater, R.layout.drug_next_view, null, false, component);
  }

  public static DrugNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from drug_next_view, since the cast depends on that layout id.
    return (DrugNextViewBinding)bind(component, view, R.layout.drug_next_view);
  }
}
