/*
 * Abstract binding for the link_next_view layout: it exposes the title TextView and holds the
 * ILinkNextView item, while a subclass implements setItem and writes the views. Every static
 * inflate and bind overload ends in a ViewDataBinding call with this layout id, either inflating
 * the layout or wrapping a view that was already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import com.fenritra.drugs.views.nextViews.ILinkNextView;

public abstract class LinkNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setItem, and getItem returns it unchanged, so it stays null
   * until an item is set.
   */
  @Bindable
  protected ILinkNextView mItem;

  protected LinkNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable ILinkNextView item);

  @Nullable
  public ILinkNextView getItem() {
    return mItem;
  }

  @NonNull
  public static LinkNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, and when false
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkNextViewBinding>inflateInternal(inflater, R.layout.link_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static LinkNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LinkNextViewBinding>inflateInternal(inflater, R.layout.link_next_view, null, false, component);
  }

  public static LinkNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated link_next_view, and the library's generic result is
    // cast to this type.
    return (LinkNextViewBinding)bind(component, view, R.layout.link_next_view);
  }
}
