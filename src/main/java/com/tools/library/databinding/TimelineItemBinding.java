/*
 * Declares the binding for the timeline_item layout. It exposes a DrawLine view and two TextViews
 * as fields and holds a TimelineItemModel as its bindable item. The static inflate and bind
 * overloads create an instance from a LayoutInflater or from an already inflated view. The
 * overloads without a binding component fill in DataBindingUtil's default component. setItem is
 * abstract, so a concrete subclass decides how the item reaches the views.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.utils.DrawLine;

public abstract class TimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final DrawLine drawLine;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Current timeline item, returned by getItem; only the concrete subclass assigns it.
   */
  @Bindable
  protected TimelineItemModel mItem;

  /**
   * The views arrive already found in the inflated layout, and the final fields keep them for the
   * life of the binding.
   */
  public TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawLine drawLine, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawLine = drawLine;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setItem(TimelineItemModel item);

  public TimelineItemModel getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * layout.
   */
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both the inflate paths end here, so inflating always uses the timeline_item layout.
    return ViewDataBinding.<TimelineItemBinding>inflateInternal(inflater, R.layout.timeline_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TimelineItemBinding>inflateInternal(inflater, R.layout.timeline_item, null, false, bindingComponent);
  }

  public static TimelineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of bind(View), which passes the default component; the result is
   * cast to this binding type.
   */
  @Deprecated
  public static TimelineItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (TimelineItemBinding) bind(bindingComponent, view, R.layout.timeline_item);
  }
}
