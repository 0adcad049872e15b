/*
 * Abstract binding for the number_question layout: it holds the entry, unit and error views of a
 * numeric answer row, plus the two included title and explanation bindings. Every static factory
 * ends in the deprecated overloads, which pass R.layout.number_question to ViewDataBinding so that
 * the concrete subclass for that layout is built. The shorter forms supply DataBindingUtil's
 * default component. The view model lives in mItem, and only the subclass's setItem writes it.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.databinding.QuestionExplanationViewBinding;
import com.tools.library.databinding.QuestionTitleViewBinding;
import com.tools.library.viewModel.question.NumberQuestionViewModel;

/**
 * Binding of number_question: title, explanation, the number entry with its unit switch and the error text.
 */
public abstract class NumberQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText numberEntry;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView numberErrorText;

  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  /**
   * Read through getItem but written only by the subclass's setItem, which also registers
   * observation and marks the binding dirty.
   */
  @Bindable
  protected NumberQuestionViewModel mItem;

  /**
   * The subclass passes views it has already cast out of its bindings array. The local field count
   * is handed to ViewDataBinding to size its table of observer slots.
   */
  public NumberQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText numberEntry,
      TextView unitText,
      TextView numberErrorText,
      QuestionTitleViewBinding includeQuestionTitle,
      QuestionExplanationViewBinding includeExplanationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberEntry = numberEntry;
    this.unitText = unitText;
    this.numberErrorText = numberErrorText;
    this.includeQuestionTitle = includeQuestionTitle;
    this.includeExplanationView = includeExplanationView;
  }

  /**
   * Abstract so the subclass can register the model for observation and set its dirty bit along
   * with storing it. Callers go through this method rather than writing mItem.
   */
  public abstract void setItem(@Nullable NumberQuestionViewModel item);

  @Nullable
  public NumberQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that already holds the number_question layout, instead of
   * inflating a new one.
   */
  public static NumberQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NumberQuestionBinding>inflateInternal(inflater, R.layout.number_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NumberQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<NumberQuestionBinding>inflateInternal(inflater, R.layout.number_question, null, false, component);
  }

  @Deprecated
  public static NumberQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from number_question, since the layout id
    // selects the concrete class.
    return (NumberQuestionBinding)bind(component, view, R.layout.number_question);
  }
}
