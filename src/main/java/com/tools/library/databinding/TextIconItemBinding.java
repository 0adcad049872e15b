/*
 * Declares the binding type for text_icon_item, which holds an image view and an included question
 * title binding. The concrete subclass implements setItem to fill them from a TextIconItemModel.
 * Static inflate and bind overloads create the binding from the layout, and the short ones pass on
 * DataBindingUtil's default component.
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
import com.tools.library.data.model.item.TextIconItemModel;
import com.tools.library.databinding.QuestionTitleViewBinding;

/**
 * Binding of text_icon_item: an icon beside a title.
 */
public abstract class TextIconItemBinding extends ViewDataBinding {
  /**
   * The image view from the layout, exposed as final so callers can reach it directly.
   */
  @NonNull
  public final ImageView icCe;

  /**
   * A nested binding, not a view: it owns the included title layout and must be bound along with
   * this one.
   */
  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  /**
   * Holds the model last given to setItem. getItem returns it, which is null until one is set.
   */
  @Bindable
  protected TextIconItemModel mItem;

  public TextIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCe,
      QuestionTitleViewBinding includeQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCe = icCe;
    this.includeQuestionTitle = includeQuestionTitle;
  }

  public abstract void setItem(@Nullable TextIconItemModel item);

  @Nullable
  public TextIconItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TextIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.text_icon_item, the layout this binding type is built for.
    return ViewDataBinding.<TextIconItemBinding>inflateInternal(inflater, R.layout.text_icon_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextIconItemBinding>inflateInternal(inflater, R.layout.text_icon_item, null, false, component);
  }

  @Deprecated
  public static TextIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from text_icon_item.
    return (TextIconItemBinding)bind(component, view, R.layout.text_icon_item);
  }
}
