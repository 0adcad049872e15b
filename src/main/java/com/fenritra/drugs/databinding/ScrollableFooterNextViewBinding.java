/*
 * Declares the typed binding for the scrollable_footer_next_view layout. It exposes one TextView,
 * footerText, and a bindable ScrollableFooterNextView item. Callers get an instance through the
 * static inflate or bind methods, all keyed to R.layout.scrollable_footer_next_view. The concrete
 * subclass they return fills footerText and implements setItem to push the item's text into it.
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

public abstract class ScrollableFooterNextViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView footerText;

  /**
   * Set only through setItem. getItem returns it as stored, and it may be null.
   */
  @Bindable
  protected com.fenritra.drugs.views.nextViews.ScrollableFooterNextView mItem;

  protected ScrollableFooterNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.ScrollableFooterNextView item);

  @Nullable
  public com.fenritra.drugs.views.nextViews.ScrollableFooterNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so the three-argument form and
    // the component form build the same kind of object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScrollableFooterNextViewBinding>inflateInternal(inflater, R.layout.scrollable_footer_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollableFooterNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached and there is no parent, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ScrollableFooterNextViewBinding>inflateInternal(inflater, R.layout.scrollable_footer_next_view, null, false, component);
  }

  public static ScrollableFooterNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollableFooterNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ScrollableFooterNextViewBinding)bind(component, view, R.layout.scrollable_footer_next_view);
  }
}
