/*
 * Declares the typed binding for the expand_next_view layout, exposing the expand icon and title
 * views and the bound ExpandNextView item. Static inflate and bind methods build or attach
 * instances through ViewDataBinding, and the subclass implements setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ExpandNextView;

public abstract class ExpandNextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView title;

  /**
   * Current item for getItem; the subclass's setItem assigns it.
   */
  @Bindable
  protected ExpandNextView mItem;

  /**
   * The two views arrive already mapped from the layout; this constructor only stores them after
   * the base setup.
   */
  protected ExpandNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView expandIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.title = title;
  }

  public abstract void setItem(@Nullable ExpandNextView item);

  @Nullable
  public ExpandNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ExpandNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandNextViewBinding>inflateInternal(inflater, R.layout.expand_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ExpandNextViewBinding>inflateInternal(inflater, R.layout.expand_next_view, null, false, component);
  }

  public static ExpandNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of this layout.
    return (ExpandNextViewBinding)bind(component, view, R.layout.expand_next_view);
  }
}
