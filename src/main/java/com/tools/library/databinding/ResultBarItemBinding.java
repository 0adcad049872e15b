/*
 * Connects the result_bar_item layout to a single ResultBarModel and exposes six views: an icon
 * view, a toolbar and four text views for the score, the status, the subtitle and the explanation
 * button. setResultBar is abstract, so a subclass decides how the model reaches those views, while
 * getResultBar returns whatever that setter stored. Inflation and binding go through
 * ViewDataBinding with R.layout.result_bar_item, and the component defaults from DataBindingUtil.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.ResultBarModel;

public abstract class ResultBarItemBinding extends ViewDataBinding {
  /**
   * Typed as View rather than as a specific widget, so callers can only use View methods on it
   * without a cast.
   */
  @NonNull
  public final View resultIcon;

  @NonNull
  public final TextView showExplanationButton;

  @NonNull
  public final TextView statusScore;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbarResultbar;

  /**
   * Null until setResultBar runs; the setter's annotation also allows a null model.
   */
  @Bindable
  protected ResultBarModel mResultBar;

  public ResultBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View resultIcon, TextView showExplanationButton, TextView statusScore, TextView statusText,
      TextView subtitleText, Toolbar toolbarResultbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultIcon = resultIcon;
    this.showExplanationButton = showExplanationButton;
    this.statusScore = statusScore;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.toolbarResultbar = toolbarResultbar;
  }

  public abstract void setResultBar(@Nullable ResultBarModel resultBar);

  @Nullable
  public ResultBarModel getResultBar() {
    return mResultBar;
  }

  @NonNull
  public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflated root take layout params from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultBarItemBinding>inflateInternal(inflater, R.layout.result_bar_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResultBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultBarItemBinding>inflateInternal(inflater, R.layout.result_bar_item, null, false, component);
  }

  public static ResultBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a result_bar_item layout for the binding to match
    // that layout id.
    return (ResultBarItemBinding)bind(component, view, R.layout.result_bar_item);
  }
}
