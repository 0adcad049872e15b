/*
 * Declares the date question's text view and the bindings of its two included layouts as public
 * fields, and holds the date view model. Every inflate and bind helper ends in inflateInternal or
 * bind with R.layout.date_picker_question2. The shorter overloads only add DataBindingUtil's
 * default component. The subclass supplies setItem, which stores the model in mItem.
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
import com.tools.library.databinding.QuestionExplanationViewBinding;
import com.tools.library.databinding.QuestionTitleViewBinding;
import com.tools.library.viewModel.question.DateQuestionViewModel;

/**
 * Binding of date_picker_question2: title, explanation and the chosen date, which opens the date picker.
 */
public abstract class DatePickerQuestion2Binding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  /**
   * Null until setItem runs; getItem returns whatever was last set.
   */
  @Bindable
  protected DateQuestionViewModel mItem;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for the subclass. The
   * subclass passes the views in its own binding order.
   */
  public DatePickerQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText,
      QuestionTitleViewBinding includeQuestionTitle,
      QuestionExplanationViewBinding includeExplanationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.includeQuestionTitle = includeQuestionTitle;
    this.includeExplanationView = includeExplanationView;
  }

  public abstract void setItem(@Nullable DateQuestionViewModel item);

  @Nullable
  public DateQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflater drops the root's layout_ attributes
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DatePickerQuestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerQuestion2Binding>inflateInternal(inflater, R.layout.date_picker_question2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DatePickerQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DatePickerQuestion2Binding>inflateInternal(inflater, R.layout.date_picker_question2, null, false, component);
  }

  @Deprecated
  public static DatePickerQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from date_picker_question2.
    return (DatePickerQuestion2Binding)bind(component, view, R.layout.date_picker_question2);
  }
}
