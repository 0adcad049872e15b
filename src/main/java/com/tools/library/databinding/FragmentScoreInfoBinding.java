/*
 * Declares the binding type for fragment_score_info: it keeps the OK button container, the
 * RecyclerView of score results and the bound ScoreInfoViewModel. setViewModel is left to a
 * concrete subclass. The static inflate and bind overloads all load R.layout.fragment_score_info
 * through ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component
 * unless the caller provides one.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.R;
import com.tools.library.viewModel.ScoreInfoViewModel;

public abstract class FragmentScoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentScoreOkButton;

  @NonNull
  public final RecyclerView scoreResultItemContainer;

  /**
   * Written by the subclass's setViewModel, which also uses the view model to wire the button
   * click and the result list.
   */
  @Bindable
  protected ScoreInfoViewModel mViewModel;

  /**
   * Both views come already located in the inflated layout; the subclass finds the container by
   * its id and the list by its position in the bindings array.
   */
  public FragmentScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentScoreOkButton, RecyclerView scoreResultItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentScoreOkButton = fragmentScoreOkButton;
    this.scoreResultItemContainer = scoreResultItemContainer;
  }

  public abstract void setViewModel(@Nullable ScoreInfoViewModel viewModel);

  @Nullable
  public ScoreInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentScoreInfoBinding>inflateInternal(inflater, R.layout.fragment_score_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreInfoBinding>inflateInternal(inflater, R.layout.fragment_score_info, null, false, component);
  }

  @Deprecated
  public static FragmentScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_score_info layout.
    return (FragmentScoreInfoBinding)bind(component, view, R.layout.fragment_score_info);
  }
}
