/*
 * Holds the dropdown question's answer text view and its title include as public fields, plus the
 * view model. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.dropdown_question, and the shorter ones add DataBindingUtil's default component. The
 * subclass implements setItem to store the model in mItem.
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
import com.tools.library.databinding.QuestionTitleViewBinding;
import com.tools.library.viewModel.question.DropdownQuestionViewModel;

/**
 * Binding of dropdown_question: the chosen answer (dropDown) under the question title.
 */
public abstract class DropdownQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dropDown;

  /**
   * This is the binding of the included title layout, not a view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  /**
   * Null until setItem runs; getItem returns it as last set.
   */
  @Bindable
  protected DropdownQuestionViewModel mItem;

  /**
   * The subclass passes the views in its binding order, along with the number of observables it
   * registers.
   */
  public DropdownQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dropDown,
      QuestionTitleViewBinding includeQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDown = dropDown;
    this.includeQuestionTitle = includeQuestionTitle;
  }

  public abstract void setItem(@Nullable DropdownQuestionViewModel item);

  @Nullable
  public DropdownQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflater drops the root's layout_ attributes
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DropdownQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropdownQuestionBinding>inflateInternal(inflater, R.layout.dropdown_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DropdownQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DropdownQuestionBinding>inflateInternal(inflater, R.layout.dropdown_question, null, false, component);
  }

  @Deprecated
  public static DropdownQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from dropdown_question.
    return (DropdownQuestionBinding)bind(component, view, R.layout.dropdown_question);
  }
}
