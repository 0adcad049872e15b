/*
 * Declares the typed holder for the discount countdown layout. Public final fields expose its
 * twelve views: text views for days, hours and minutes, their labels, the offer text and two
 * separators, plus the three row layouts. mItem holds the DiscountCountdownNextView whose values
 * fill those views. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with the discount_countdown_next_view layout, and the shorter forms supply DataBindingUtil's
 * default component. setItem is abstract, so the implementing class decides how a new item is
 * stored and redrawn, while getItem only reads the protected field.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView;

public abstract class DiscountCountdownNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysInfo;

  @NonNull
  public final LinearLayout daysLL;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView hoursInfo;

  @NonNull
  public final LinearLayout hoursLL;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView minutesInfo;

  @NonNull
  public final LinearLayout minutesLL;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView separator1;

  @NonNull
  public final TextView separator2;

  @Bindable
  protected DiscountCountdownNextView mItem;

  @SuppressWarnings("unchecked")
  public DiscountCountdownNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView days, TextView daysInfo, LinearLayout daysLL, TextView hours,
      TextView hoursInfo, LinearLayout hoursLL, TextView minutes, TextView minutesInfo,
      LinearLayout minutesLL, TextView offer, TextView separator1, TextView separator2) {
    // _localFieldCount tells the base class how many observable fields the subclass will register;
    // the view arguments are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.daysInfo = daysInfo;
    this.daysLL = daysLL;
    this.hours = hours;
    this.hoursInfo = hoursInfo;
    this.hoursLL = hoursLL;
    this.minutes = minutes;
    this.minutesInfo = minutesInfo;
    this.minutesLL = minutesLL;
    this.offer = offer;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @NonNull
  public static DiscountCountdownNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the new layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCountdownNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates discount_countdown_next_view and returns its binding typed as this class.
    return ViewDataBinding.<DiscountCountdownNextViewBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.discount_countdown_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountCountdownNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCountdownNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, so the caller adds it to a hierarchy
    // itself.
    return ViewDataBinding.<DiscountCountdownNextViewBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.discount_countdown_next_view, null, false, component);
  }

  public static DiscountCountdownNextViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountCountdownNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view of discount_countdown_next_view and casts it to
    // this type.
    return (DiscountCountdownNextViewBinding)bind(component, view, com.fenritra.drugs.R.layout.discount_countdown_next_view);
  }

  /**
   * The implementation stores the item and schedules a rebind; null is accepted and yields zero
   * counts with no message.
   */
  public abstract void setItem(@Nullable DiscountCountdownNextView item);

  @Nullable
  public DiscountCountdownNextView getItem() {
    return mItem;
  }
}
