/*
 * Declares the binding for a URL reference row. The icon, the text view and the included
 * explanation binding are exposed as final fields, and the bindable UrlReferenceItemModel is held
 * for the concrete class to apply. The static inflate and bind methods create the binding from
 * url_reference_item or attach it to a view that is already inflated.
 */
package com.tools.library.databinding;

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

import com.tools.library.R;
import com.tools.library.data.model.item.UrlReferenceItemModel;
import com.tools.library.databinding.QuestionExplanationViewBinding;

/**
 * Binding of url_reference_item: a reference text with its links, an icon and an explanation.
 */
public abstract class UrlReferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView urlIcon;

  @NonNull
  public final TextView urlText;

  /**
   * This is a nested binding, not a view. Its root view sits inside this layout's tree.
   */
  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  /**
   * Written only by the subclass's setItem. getItem returns the same reference, which is null
   * until an item is set.
   */
  @Bindable
  protected UrlReferenceItemModel mItem;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve. The view arguments
   * arrive already cast from the mapped bindings array, in this order.
   */
  public UrlReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView urlIcon,
      TextView urlText,
      QuestionExplanationViewBinding includeExplanationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlIcon = urlIcon;
    this.urlText = urlText;
    this.includeExplanationView = includeExplanationView;
  }

  public abstract void setItem(@Nullable UrlReferenceItemModel item);

  @Nullable
  public UrlReferenceItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static UrlReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UrlReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UrlReferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrlReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<UrlReferenceItemBinding>inflateInternal(inflater, R.layout.url_reference_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UrlReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UrlReferenceItemBinding>inflateInternal(inflater, R.layout.url_reference_item, null, false, component);
  }

  @Deprecated
  public static UrlReferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a url_reference_item layout.
    return (UrlReferenceItemBinding)bind(component, view, R.layout.url_reference_item);
  }
}
