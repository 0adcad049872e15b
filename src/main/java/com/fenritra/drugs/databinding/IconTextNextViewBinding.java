/*
 * Wraps the icon_text_next_view layout as a binding that exposes its icon, title and subtitle
 * views and one IconTextNextView variable. The static inflate and bind factories all resolve to
 * R.layout.icon_text_next_view and return a binding of this type. setItem is abstract, so the
 * subclass decides how the item's values reach the views.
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
import com.fenritra.drugs.views.nextViews.IconTextNextView;

public abstract class IconTextNextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the current item for getItem; only the subclass setItem assigns it.
   */
  @Bindable
  protected IconTextNextView mItem;

  /**
   * The subclass supplies the three views after locating them in the inflated tree, and they
   * cannot be reassigned afterwards.
   */
  protected IconTextNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable IconTextNextView item);

  @Nullable
  public IconTextNextView getItem() {
    return mItem;
  }

  @NonNull
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTextNextViewBinding>inflateInternal(inflater, R.layout.icon_text_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTextNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller places the root view itself.
    return ViewDataBinding.<IconTextNextViewBinding>inflateInternal(inflater, R.layout.icon_text_next_view, null, false, component);
  }

  public static IconTextNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTextNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from icon_text_next_view is valid here; the result is cast to this
    // type.
    return (IconTextNextViewBinding)bind(component, view, R.layout.icon_text_next_view);
  }
}
