/*
 * Declares the binding type for the emphasis_item layout: it holds the image and title views plus
 * the bound EmphasisItemViewModel, and leaves setItem to a concrete subclass. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.emphasis_item, substituting
 * DataBindingUtil's default component when the caller gives none.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.item.EmphasisItemViewModel;

public abstract class EmphasisItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emphasisQuestionImage;

  @NonNull
  public final TextView questionTitle;

  @Bindable
  protected EmphasisItemViewModel mItem;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the views
   * arrive already found in the inflated layout.
   */
  public EmphasisItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emphasisQuestionImage, TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emphasisQuestionImage = emphasisQuestionImage;
    this.questionTitle = questionTitle;
  }

  public abstract void setItem(@Nullable EmphasisItemViewModel item);

  @Nullable
  public EmphasisItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmphasisItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EmphasisItemBinding>inflateInternal(inflater, R.layout.emphasis_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmphasisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmphasisItemBinding>inflateInternal(inflater, R.layout.emphasis_item, null, false, component);
  }

  @Deprecated
  public static EmphasisItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated emphasis_item layout.
    return (EmphasisItemBinding)bind(component, view, R.layout.emphasis_item);
  }
}
