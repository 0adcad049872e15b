/*
 * Abstract binding for question_explanation_view: it exposes the expandable explanation text and
 * the read-more toggle, and keeps the bound IExpandable in mItem. The static inflate and bind
 * factories all reach the deprecated overloads. Those hand R.layout.question_explanation_view to
 * ViewDataBinding so that the matching concrete class is built, and the short forms supply
 * DataBindingUtil's default component. The number question binding includes this layout and feeds
 * it through setItem.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.item.IExpandable;
import com.tools.library.view.ExpandableTextView;

/**
 * Binding of question_explanation_view: an item's explanation, collapsed to a few lines with a read-more toggle.
 */
public abstract class QuestionExplanationViewBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandedView;

  @NonNull
  public final ToggleButton readMoreTextView;

  /**
   * Written only by the subclass's setItem, which also marks the binding dirty.
   */
  @Bindable
  protected IExpandable mItem;

  /**
   * The subclass passes a local field count of zero, so this binding observes nothing and redraws
   * only after setItem or invalidateAll.
   */
  public QuestionExplanationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandedView,
      ToggleButton readMoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedView = expandedView;
    this.readMoreTextView = readMoreTextView;
  }

  public abstract void setItem(@Nullable IExpandable item);

  @Nullable
  public IExpandable getItem() {
    return mItem;
  }

  @NonNull
  public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionExplanationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionExplanationViewBinding>inflateInternal(inflater, R.layout.question_explanation_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuestionExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionExplanationViewBinding>inflateInternal(inflater, R.layout.question_explanation_view, null, false, component);
  }

  @Deprecated
  public static QuestionExplanationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from question_explanation_view.
    return (QuestionExplanationViewBinding)bind(component, view, R.layout.question_explanation_view);
  }
}
