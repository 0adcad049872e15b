/*
 * Declares the radio group, the included title and explanation bindings, and the static factories
 * for inline_segmented_question, while the subclass holds the update logic. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads that take the component as an Object. Those overloads either inflate
 * R.layout.inline_segmented_question through inflateInternal or wrap a view that was already
 * inflated.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.databinding.QuestionExplanationViewBinding;
import com.tools.library.databinding.QuestionTitleViewBinding;
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel;

/**
 * Binding of inline_segmented_question: the title beside a row of answer buttons, with the explanation below.
 */
public abstract class InlineSegmentedQuestionBinding extends ViewDataBinding {
  /**
   * The answer buttons are built into this group by the subclass on every rebind.
   */
  @NonNull
  public final RadioGroup segmentedRadioGroup;

  /**
   * This binding belongs to the included title layout; the subclass sets its title and then runs
   * its bindings after the parent's own.
   */
  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  /**
   * This included explanation layout is fed the question's model by the subclass.
   */
  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  /**
   * Holds the last view model set, or null before setItem.
   */
  @Bindable
  protected InlineSegmentedQuestionViewModel mItem;

  /**
   * The argument order follows the subclass's binding slots 1 to 3.
   */
  public InlineSegmentedQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup segmentedRadioGroup,
      QuestionTitleViewBinding includeQuestionTitle,
      QuestionExplanationViewBinding includeExplanationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentedRadioGroup = segmentedRadioGroup;
    this.includeQuestionTitle = includeQuestionTitle;
    this.includeExplanationView = includeExplanationView;
  }

  public abstract void setItem(@Nullable InlineSegmentedQuestionViewModel item);

  @Nullable
  public InlineSegmentedQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InlineSegmentedQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies the layout parameters and, when attachToRoot is true, also becomes the
    // parent.
    return ViewDataBinding.<InlineSegmentedQuestionBinding>inflateInternal(inflater, R.layout.inline_segmented_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InlineSegmentedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InlineSegmentedQuestionBinding>inflateInternal(inflater, R.layout.inline_segmented_question, null, false, component);
  }

  @Deprecated
  public static InlineSegmentedQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from inline_segmented_question.
    return (InlineSegmentedQuestionBinding)bind(component, view, R.layout.inline_segmented_question);
  }
}
