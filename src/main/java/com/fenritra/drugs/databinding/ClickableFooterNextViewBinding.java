/*
 * Gives typed access to the clickable_footer_next_view layout: its footer TextView and the
 * ClickableFooterNextView bound to it. The inflate and bind factories hand off to the data-binding
 * library, which creates the concrete subclass. That subclass implements setItem to store the item
 * and schedule a rebind of the footer text and the row's corners.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ClickableFooterNextView;

public abstract class ClickableFooterNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView footer;

  @Bindable
  protected ClickableFooterNextView mItem;

  protected ClickableFooterNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
  }

  /**
   * Implemented by the concrete subclass; calling it only schedules the view update, it does not
   * apply it immediately.
   */
  public abstract void setItem(@Nullable ClickableFooterNextView item);

  @Nullable
  public ClickableFooterNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ClickableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClickableFooterNextViewBinding>inflateInternal(inflater, R.layout.clickable_footer_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClickableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root.
    return ViewDataBinding.<ClickableFooterNextViewBinding>inflateInternal(inflater, R.layout.clickable_footer_next_view, null, false, component);
  }

  public static ClickableFooterNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickableFooterNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from clickable_footer_next_view, since the cast depends on that layout id
    // resolving to this type.
    return (ClickableFooterNextViewBinding)bind(component, view, R.layout.clickable_footer_next_view);
  }
}
