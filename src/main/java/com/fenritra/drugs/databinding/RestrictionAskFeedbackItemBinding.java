/*
 * Declares typed view handles and the item property for a feedback prompt row with like and
 * dislike icons, a title and spacers on both sides. A subclass supplies setItem and the view
 * updates. Every inflate and bind overload resolves to the restriction_ask_feedback_item layout,
 * using DataBindingUtil's default component unless one is passed. Callers inflate or bind first
 * and then set the item.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.RestrictionAskFeedbackNextView;

public abstract class RestrictionAskFeedbackItemBinding extends ViewDataBinding {
  /**
   * Last item given to setItem and read back by getItem; null until set.
   */
  @Bindable
  protected RestrictionAskFeedbackNextView mItem;

  @NonNull
  public final RelativeLayout askFeedback;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView titleAskFeedback;

  /**
   * The subclass locates the views and passes them in. _localFieldCount tells the base class how
   * many observable fields the subclass will register for change events.
   */
  public RestrictionAskFeedbackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout askFeedback, ImageView dislikeIcon, Space endSpace,
      ImageView likeIcon, Space startSpace, TextView titleAskFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askFeedback = askFeedback;
    this.dislikeIcon = dislikeIcon;
    this.endSpace = endSpace;
    this.likeIcon = likeIcon;
    this.startSpace = startSpace;
    this.titleAskFeedback = titleAskFeedback;
  }

  /**
   * Implementations store the item and schedule a rebind. The concrete class in this package also
   * registers it, so later property changes reach the views.
   */
  public abstract void setItem(@Nullable RestrictionAskFeedbackNextView item);

  @Nullable
  public RestrictionAskFeedbackNextView getItem() {
    return mItem;
  }

  @NonNull
  public static RestrictionAskFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestrictionAskFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictionAskFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<RestrictionAskFeedbackItemBinding>inflateInternal(inflater, R.layout.restriction_ask_feedback_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RestrictionAskFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestrictionAskFeedbackItemBinding>inflateInternal(inflater, R.layout.restriction_ask_feedback_item, null, false, component);
  }

  public static RestrictionAskFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictionAskFeedbackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build, and the cast holds only for a view inflated
    // from restriction_ask_feedback_item.
    return (RestrictionAskFeedbackItemBinding)bind(component, view, R.layout.restriction_ask_feedback_item);
  }
}
