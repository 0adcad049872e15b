/*
 * Abstract data-binding base for the gallery_question layout. It exposes the explanation TextView,
 * the image RecyclerView, the included question title binding and a Space, and holds one bindable
 * GalleryQuestionViewModel. The inflate overloads without a component use DataBindingUtil's
 * default component and forward to ViewDataBinding.inflateInternal with R.layout.gallery_question;
 * bind forwards the same way. The subclass implements setItem, which stores the item and schedules
 * rebinding.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.R;
import com.tools.library.viewModel.question.GalleryQuestionViewModel;

public abstract class GalleryQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandedView;

  @NonNull
  public final RecyclerView galleryQuestionImages;

  @NonNull
  public final QuestionTitleViewBinding includeTitle;

  @NonNull
  public final Space space;

  @Bindable
  protected GalleryQuestionViewModel mItem;

  /**
   * The views arrive already located by the subclass; includeTitle is a nested binding rather than
   * a view, so its view is reached through getRoot.
   */
  public GalleryQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expandedView, RecyclerView galleryQuestionImages,
      QuestionTitleViewBinding includeTitle, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedView = expandedView;
    this.galleryQuestionImages = galleryQuestionImages;
    this.includeTitle = includeTitle;
    this.space = space;
  }

  public abstract void setItem(@Nullable GalleryQuestionViewModel item);

  /**
   * Null until setItem has stored a view model.
   */
  @Nullable
  public GalleryQuestionViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryQuestionBinding>inflateInternal(inflater, R.layout.gallery_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GalleryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<GalleryQuestionBinding>inflateInternal(inflater, R.layout.gallery_question, null, false, component);
  }

  /**
   * Binds a view already inflated from gallery_question, using the default component.
   */
  public static GalleryQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryQuestionBinding)bind(component, view, R.layout.gallery_question);
  }
}
