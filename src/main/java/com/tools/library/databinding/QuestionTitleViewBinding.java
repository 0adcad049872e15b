/*
 * Ties the question_title_view layout to a nullable title string and exposes its questionTitle
 * text view. Every static factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and uses DataBindingUtil's default binding component when the caller gives none. A caller
 * inflates or binds first and then calls setTitle, while getTitle only reports what a subclass
 * setter has stored.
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

/**
 * Binding for R.layout.question_title_view with a single variable, title. The setter is
 * abstract, so how the value reaches questionTitle is left to the concrete subclass.
 */
public abstract class QuestionTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionTitle;

  @Bindable
  protected String mTitle;

  public QuestionTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionTitle = questionTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the returned root is not added to any view group and its XML layout params are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionTitleViewBinding>inflateInternal(inflater, R.layout.question_title_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuestionTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionTitleViewBinding>inflateInternal(inflater, R.layout.question_title_view, null, false, component);
  }

  public static QuestionTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of question_title_view; the cast narrows the base ViewDataBinding
    // to this type.
    return (QuestionTitleViewBinding)bind(component, view, R.layout.question_title_view);
  }
}
