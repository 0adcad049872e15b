/*
 * Base binding for the item_mzz_ts layout, with one bindable MzzTsInfoViewModel instead of an
 * item. inflate builds the view tree from that layout id, and bind wraps a tree that is already
 * inflated. Both are resolved through ViewDataBinding into the concrete subclass, and setViewModel
 * then feeds the views. Forms without a component pass DataBindingUtil's default component to the
 * deprecated forms.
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
import com.fenritra.drugs.viewModel.MzzTsInfoViewModel;

/**
 * Base for item_mzz_ts: a drug of an MZZ / TS group with its packaging and the patient's part in a coloured box.
 */
public abstract class ItemMzzTsBinding extends ViewDataBinding {
  /**
   * Last view model passed to setViewModel; it stays null until the first call.
   */
  @Bindable
  protected MzzTsInfoViewModel mViewModel;

  protected ItemMzzTsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model and schedule a pass that fills the three texts, the
   * background and the text colour.
   */
  public abstract void setViewModel(@Nullable MzzTsInfoViewModel viewModel);

  /**
   * Returns the stored view model, null included, without refreshing any view.
   */
  @Nullable
  public MzzTsInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMzzTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root lends only layout parameters and may be null; with true, the
   * tree is added to root.
   */
  @Deprecated
  @NonNull
  public static ItemMzzTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMzzTsBinding>inflateInternal(inflater, R.layout.item_mzz_ts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMzzTsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment, so the caller places the returned root itself.
   */
  @Deprecated
  @NonNull
  public static ItemMzzTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMzzTsBinding>inflateInternal(inflater, R.layout.item_mzz_ts, null, false, component);
  }

  public static ItemMzzTsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated item_mzz_ts; the generic bind result is cast to this type with
   * that layout id.
   */
  @Deprecated
  public static ItemMzzTsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMzzTsBinding)bind(component, view, R.layout.item_mzz_ts);
  }
}
