/*
 * Declares the binding for the second yes/no question layout. The title and explanation includes,
 * a spacer and the ToggleButton are exposed as final fields, and the bindable
 * YesNoQuestionViewModel is stored for the concrete class to apply. The static inflate and bind
 * methods produce the binding from yes_no_question2, with the default component or a given one.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.databinding.QuestionExplanationViewBinding;
import com.tools.library.databinding.QuestionTitleViewBinding;
import com.tools.library.viewModel.question.YesNoQuestionViewModel;

/**
 * Binding of yes_no_question2: title, explanation and the yes/no toggle button.
 */
public abstract class YesNoQuestion2Binding extends ViewDataBinding {
  /**
   * These are nested bindings rather than views. Their views are reached through each binding's
   * own fields or its getRoot.
   */
  @NonNull
  public final QuestionExplanationViewBinding includeExplanationView;

  @NonNull
  public final QuestionTitleViewBinding includeTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final ToggleButton yesNoToggleButton;

  /**
   * Held for the concrete class. getItem returns this reference, which is null before setItem.
   */
  @Bindable
  protected YesNoQuestionViewModel mItem;

  /**
   * The subclass passes the mapped views in exactly this order and with these types, so reordering
   * the parameters breaks the mapping.
   */
  public YesNoQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      QuestionExplanationViewBinding includeExplanationView,
      QuestionTitleViewBinding includeTitle,
      Space space,
      ToggleButton yesNoToggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeExplanationView = includeExplanationView;
    this.includeTitle = includeTitle;
    this.space = space;
    this.yesNoToggleButton = yesNoToggleButton;
  }

  public abstract void setItem(@Nullable YesNoQuestionViewModel item);

  @Nullable
  public YesNoQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static YesNoQuestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<YesNoQuestion2Binding>inflateInternal(inflater, R.layout.yes_no_question2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YesNoQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YesNoQuestion2Binding>inflateInternal(inflater, R.layout.yes_no_question2, null, false, component);
  }

  @Deprecated
  public static YesNoQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a yes_no_question2 layout.
    return (YesNoQuestion2Binding)bind(component, view, R.layout.yes_no_question2);
  }
}
