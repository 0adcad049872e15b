/*
 * Declares six EditText entries in three left and right pairs, the LinearLayouts for the second
 * and third rows, the included title binding and the static factories for measurement_question.
 * The subclass wires these fields to the view model in both directions. The factories only inflate
 * or wrap the layout, using DataBindingUtil's default component unless one is given, and forward
 * to the deprecated overloads that call inflateInternal or bind with
 * R.layout.measurement_question.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.databinding.QuestionTitleViewBinding;
import com.tools.library.viewModel.question.MeasurementQuestionViewModel;

/**
 * Binding of measurement_question: the title and up to three pairs of measurement entries.
 */
public abstract class MeasurementQuestionBinding extends ViewDataBinding {
  /**
   * This is the left entry of the first pair; the first pair has no row field, so it has no
   * visibility binding.
   */
  @NonNull
  public final EditText firstLeft;

  /**
   * This is the right entry of the first pair, and it shares the hint, input type and length limit
   * with the other five entries.
   */
  @NonNull
  public final EditText firstRight;

  @NonNull
  public final EditText secondLeft;

  @NonNull
  public final EditText secondRight;

  @NonNull
  public final EditText thirdLeft;

  @NonNull
  public final EditText thirdRight;

  /**
   * This row holds secondLeft and secondRight, and it is shown or hidden as a whole.
   */
  @NonNull
  public final LinearLayout secondRow;

  /**
   * This row holds thirdLeft and thirdRight, and its visibility is set apart from the second row.
   */
  @NonNull
  public final LinearLayout thirdRow;

  /**
   * This binding belongs to the included title layout, and only its title is set from the view
   * model.
   */
  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  /**
   * Holds the last view model set, or null before setItem; the entries' text watchers read it on
   * every keystroke.
   */
  @Bindable
  protected MeasurementQuestionViewModel mItem;

  /**
   * The argument order matches binding slots 1 to 9 in the subclass: the six entries, then the two
   * rows, then the title.
   */
  public MeasurementQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstLeft,
      EditText firstRight,
      EditText secondLeft,
      EditText secondRight,
      EditText thirdLeft,
      EditText thirdRight,
      LinearLayout secondRow,
      LinearLayout thirdRow,
      QuestionTitleViewBinding includeQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLeft = firstLeft;
    this.firstRight = firstRight;
    this.secondLeft = secondLeft;
    this.secondRight = secondRight;
    this.thirdLeft = thirdLeft;
    this.thirdRight = thirdRight;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.includeQuestionTitle = includeQuestionTitle;
  }

  public abstract void setItem(@Nullable MeasurementQuestionViewModel item);

  @Nullable
  public MeasurementQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeasurementQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeasurementQuestionBinding>inflateInternal(inflater, R.layout.measurement_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeasurementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeasurementQuestionBinding>inflateInternal(inflater, R.layout.measurement_question, null, false, component);
  }

  @Deprecated
  public static MeasurementQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from measurement_question.
    return (MeasurementQuestionBinding)bind(component, view, R.layout.measurement_question);
  }
}
