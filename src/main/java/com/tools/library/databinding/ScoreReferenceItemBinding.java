/*
 * Binds the score_reference_item layout, with score and title text views and a plain view1, to a
 * ScoreReferenceViewModel supplied through the abstract setItem. getItem hands back the stored
 * model, which is null before any set. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.score_reference_item, and bind wraps an existing
 * view of that layout. Overloads without a component use DataBindingUtil's default.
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
import com.tools.library.viewModel.item.ScoreReferenceViewModel;

public abstract class ScoreReferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView score;

  @NonNull
  public final TextView title;

  /**
   * Held as a generic View, so its concrete widget type is not known to this class.
   */
  @NonNull
  public final View view1;

  @Bindable
  protected ScoreReferenceViewModel mItem;

  /**
   * View references arrive already resolved and are stored in final fields, so they cannot be
   * swapped after construction.
   */
  public ScoreReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView score, TextView title, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.score = score;
    this.title = title;
    this.view1 = view1;
  }

  public abstract void setItem(@Nullable ScoreReferenceViewModel item);

  @Nullable
  public ScoreReferenceViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, because with no parent during inflation the root element's
    // layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreReferenceItemBinding>inflateInternal(inflater, R.layout.score_reference_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreReferenceItemBinding>inflateInternal(inflater, R.layout.score_reference_item, null, false, component);
  }

  public static ScoreReferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreReferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoreReferenceItemBinding)bind(component, view, R.layout.score_reference_item);
  }
}
