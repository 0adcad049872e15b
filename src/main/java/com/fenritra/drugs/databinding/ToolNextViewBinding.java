/*
 * Typed entry point for tool_next_view, exposing an icon, a title, a subtitle and a second
 * ImageView named ceIcon, plus the ToolNextView item that feeds them. inflate builds the view tree
 * from R.layout.tool_next_view, and bind wraps one already inflated; both return the concrete
 * subclass. That subclass supplies the four views through the protected constructor and implements
 * setItem. The rebind pass writes all four views from the item, so direct edits to these fields
 * can be overwritten the next time an item is set.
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

public abstract class ToolNextViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.ImageView ceIcon;

  @Bindable
  protected com.fenritra.drugs.views.nextViews.ToolNextView mItem;

  /**
   * The four views arrive in the order icon, title, subtitle, ceIcon; the subclass passes them
   * from binding slots 1 to 4.
   */
  protected ToolNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView title, android.widget.TextView subtitle, android.widget.ImageView ceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.ceIcon = ceIcon;
  }

  /**
   * Implementations store the item and request a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.ToolNextView item);

  @Nullable
  public com.fenritra.drugs.views.nextViews.ToolNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolNextViewBinding>inflateInternal(inflater, R.layout.tool_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ToolNextViewBinding>inflateInternal(inflater, R.layout.tool_next_view, null, false, component);
  }

  public static ToolNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a tool_next_view; for any other view the cast fails.
    return (ToolNextViewBinding)bind(component, view, R.layout.tool_next_view);
  }
}
