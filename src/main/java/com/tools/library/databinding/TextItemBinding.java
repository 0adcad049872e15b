/*
 * Declares the binding for the text_item layout: it exposes the included question title and
 * explanation bindings and holds a TextItemViewModel as its bindable item. Its static inflate and
 * bind overloads build an instance either from a LayoutInflater or from an already inflated view.
 * The overloads without a binding component pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly. setItem is left abstract for the concrete
 * binding, which maps the item into the views.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.item.TextItemViewModel;

public abstract class TextItemBinding extends ViewDataBinding {
  /**
   * Child binding for the included explanation view; the concrete binding hands it the item's
   * model.
   */
  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  /**
   * Current item; it is read back by getItem and by the concrete binding when it rebinds.
   */
  @Bindable
  protected TextItemViewModel mItem;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches, such as the
   * item and each included binding.
   */
  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuestionExplanationViewBinding includeExplanationView,
      QuestionTitleViewBinding includeQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeExplanationView = includeExplanationView;
    this.includeQuestionTitle = includeQuestionTitle;
  }

  public abstract void setItem(TextItemViewModel item);

  public TextItemViewModel getItem() {
    return mItem;
  }

  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view gets no parent layout parameters when root is null; attachToRoot adds it to root
   * directly.
   */
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.text_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attaching, so the caller must add the returned root view to a
    // layout.
    return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.text_item, null, false, bindingComponent);
  }

  /**
   * Looks up the binding for a view that was already inflated from the text_item layout.
   */
  public static TextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (TextItemBinding) bind(bindingComponent, view, R.layout.text_item);
  }
}
