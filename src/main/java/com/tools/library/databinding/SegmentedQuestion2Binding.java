/*
 * Binds the segmented_question2 layout to a SegmentedQuestionViewModel. It exposes a radio group,
 * a space and two nested bindings for the included explanation and title layouts. The nested
 * bindings are ViewDataBinding objects in their own right, so the included layouts can be driven
 * through their setters, such as includeQuestionTitle.setTitle. setItem is abstract and getItem
 * returns the stored model. The factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.segmented_question2, and use DataBindingUtil's default component when none is given.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.SegmentedQuestionViewModel;

public abstract class SegmentedQuestion2Binding extends ViewDataBinding {
  /**
   * Holds the binding of the included explanation layout; the field is final, so it stays tied to
   * this root.
   */
  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  @NonNull
  public final RadioGroup segmentedRadioGroup;

  @NonNull
  public final Space space;

  @Bindable
  protected SegmentedQuestionViewModel mItem;

  /**
   * The nested bindings are passed in already created, so a single inflation of
   * segmented_question2 also yields both included bindings.
   */
  public SegmentedQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      QuestionExplanationViewBinding includeExplanationView,
      QuestionTitleViewBinding includeQuestionTitle, RadioGroup segmentedRadioGroup, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeExplanationView = includeExplanationView;
    this.includeQuestionTitle = includeQuestionTitle;
    this.segmentedRadioGroup = segmentedRadioGroup;
    this.space = space;
  }

  public abstract void setItem(@Nullable SegmentedQuestionViewModel item);

  @Nullable
  public SegmentedQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SegmentedQuestion2Binding>inflateInternal(inflater, R.layout.segmented_question2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SegmentedQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SegmentedQuestion2Binding>inflateInternal(inflater, R.layout.segmented_question2, null, false, component);
  }

  public static SegmentedQuestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SegmentedQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing segmented_question2 root also gives access to its included bindings
    // through the two include fields.
    return (SegmentedQuestion2Binding)bind(component, view, R.layout.segmented_question2);
  }
}
