/*
 * Declares the data-binding holder for the action_item layout. It exposes the two included
 * sub-bindings, the two image views and the bindable ActionItemViewModel, while a subclass does
 * the actual binding work. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand R.layout.action_item to the ViewDataBinding helpers.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.item.ActionItemViewModel;

public abstract class ActionItemBinding extends ViewDataBinding {
  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  @NonNull
  public final QuestionTitleViewBinding includeTitle;

  @NonNull
  public final ImageView openIcon;

  @NonNull
  public final ImageView urlReferenceIconImageview;

  /**
   * Holds the model last passed to setItem; getItem returns it unchanged, and it stays null until
   * setItem is called.
   */
  @Bindable
  protected ActionItemViewModel mItem;

  /**
   * The views are resolved by the caller and passed in; _localFieldCount goes to the base class,
   * which sizes its table of observed fields from it.
   */
  public ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuestionExplanationViewBinding includeExplanationView,
      QuestionTitleViewBinding includeTitle, ImageView openIcon,
      ImageView urlReferenceIconImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeExplanationView = includeExplanationView;
    this.includeTitle = includeTitle;
    this.openIcon = openIcon;
    this.urlReferenceIconImageview = urlReferenceIconImageview;
  }

  /**
   * Abstract so the subclass can register the model for change callbacks and schedule a rebind
   * along with storing it.
   */
  public abstract void setItem(ActionItemViewModel item);

  public ActionItemViewModel getItem() {
    return mItem;
  }

  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates action_item and returns the binding the framework attached to it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attaching, so the view gets no parent
    // layout params.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, null, false, component);
  }

  @Deprecated
  public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the action_item layout id, and casts the result
    // to this type.
    return (ActionItemBinding)bind(component, view, R.layout.action_item);
  }
}
