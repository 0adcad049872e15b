/*
 * Declares the typed binding for the placeholder_view_item layout: one public ImageView and a
 * bindable PlaceholderItem. The static inflate overloads inflate that layout, and the bind
 * overloads wrap a view already inflated from it. All of them end in inflateInternal or the base
 * bind with R.layout.placeholder_view_item. They return the concrete subclass, which fills
 * imageView5 and implements setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.PlaceholderItem;

public abstract class PlaceholderViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  /**
   * Holds whatever setItem was last given. getItem returns it unchanged, and it may be null.
   */
  @Bindable
  protected PlaceholderItem mItem;

  protected PlaceholderViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
  }

  public abstract void setItem(@Nullable PlaceholderItem item);

  @Nullable
  public PlaceholderItem getItem() {
    return mItem;
  }

  @NonNull
  public static PlaceholderViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<PlaceholderViewItemBinding>inflateInternal(inflater, R.layout.placeholder_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<PlaceholderViewItemBinding>inflateInternal(inflater, R.layout.placeholder_view_item, null, false, component);
  }

  public static PlaceholderViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from placeholder_view_item, and the result is cast to this type.
    return (PlaceholderViewItemBinding)bind(component, view, R.layout.placeholder_view_item);
  }
}
