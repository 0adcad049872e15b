/*
 * Declares the binding for the tool_link_question layout: it holds the title include, a tool link
 * table include, explanation and score text views, three icons, a spacer and a results container,
 * all as fields. A ToolLinkQuestionViewModel is its bindable item, which the abstract setItem
 * leaves for a concrete subclass to map into those views. The static inflate and bind overloads
 * build instances from a LayoutInflater or an inflated view. The overloads without a binding
 * component pass DataBindingUtil's default one to the deprecated overloads that take a component.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel;

public abstract class ToolLinkQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView explanation;

  /**
   * Included title binding; unlike the plain views it is itself a binding with its own variables.
   */
  @NonNull
  public final QuestionTitleViewBinding includeQuestionTitle;

  @NonNull
  public final TextView linkedScore;

  @NonNull
  public final TextView linkedScoreText;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView toolLinkIconAdd;

  @NonNull
  public final ImageView toolLinkIconOpen;

  @NonNull
  public final ImageView toolLinkIconOpen2;

  /**
   * Container view for the results area; it is a ConstraintLayout, so its children can be reached
   * through it as a group.
   */
  @NonNull
  public final ConstraintLayout toolLinkResults;

  /**
   * Second included binding, for the tool link table section of this layout.
   */
  @NonNull
  public final ToolLinkTableViewBinding toolLinkTable;

  /**
   * Current question view model; getItem returns whatever the subclass stored, and this is null
   * before any item is set.
   */
  @Bindable
  protected ToolLinkQuestionViewModel mItem;

  /**
   * Ten view and include references are passed in the same order the fields are declared, and each
   * is stored once as a final field.
   */
  public ToolLinkQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explanation, QuestionTitleViewBinding includeQuestionTitle, TextView linkedScore,
      TextView linkedScoreText, Space space, ImageView toolLinkIconAdd, ImageView toolLinkIconOpen,
      ImageView toolLinkIconOpen2, ConstraintLayout toolLinkResults,
      ToolLinkTableViewBinding toolLinkTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanation = explanation;
    this.includeQuestionTitle = includeQuestionTitle;
    this.linkedScore = linkedScore;
    this.linkedScoreText = linkedScoreText;
    this.space = space;
    this.toolLinkIconAdd = toolLinkIconAdd;
    this.toolLinkIconOpen = toolLinkIconOpen;
    this.toolLinkIconOpen2 = toolLinkIconOpen2;
    this.toolLinkResults = toolLinkResults;
    this.toolLinkTable = toolLinkTable;
  }

  public abstract void setItem(ToolLinkQuestionViewModel item);

  public ToolLinkQuestionViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default component and no parent, so the new root view has no layout parameters until
   * it is added somewhere.
   */
  public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; with false, root only supplies layout
   * parameters.
   */
  public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here with the tool_link_question layout id, so the binding type
    // and layout cannot diverge.
    return ViewDataBinding.<ToolLinkQuestionBinding>inflateInternal(inflater, R.layout.tool_link_question, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ToolLinkQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ToolLinkQuestionBinding>inflateInternal(inflater, R.layout.tool_link_question, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from tool_link_question; passes the default binding component.
   */
  public static ToolLinkQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolLinkQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to come from the tool_link_question layout that is passed here.
    return (ToolLinkQuestionBinding) bind(bindingComponent, view, R.layout.tool_link_question);
  }
}
