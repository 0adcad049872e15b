/*
 * Abstract data-binding base for gallery_question_image_layout. It exposes the layout's single
 * ImageView and holds a bindable GalleryQuestionImageViewModel. The short inflate overloads fill
 * in DataBindingUtil's default component and forward to the ones calling
 * ViewDataBinding.inflateInternal with R.layout.gallery_question_image_layout, and bind forwards
 * to ViewDataBinding's bind the same way. A subclass implements setItem, which stores the view
 * model and decides when the image view is refreshed.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.item.GalleryQuestionImageViewModel;

public abstract class GalleryQuestionImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galleryQuestionImage;

  @Bindable
  protected GalleryQuestionImageViewModel mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the ImageView
   * arrives already found in the inflated tree.
   */
  public GalleryQuestionImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView galleryQuestionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryQuestionImage = galleryQuestionImage;
  }

  public abstract void setItem(@Nullable GalleryQuestionImageViewModel item);

  /**
   * Null until setItem has stored a value.
   */
  @Nullable
  public GalleryQuestionImageViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryQuestionImageLayoutBinding>inflateInternal(inflater, R.layout.gallery_question_image_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GalleryQuestionImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<GalleryQuestionImageLayoutBinding>inflateInternal(inflater, R.layout.gallery_question_image_layout, null, false, component);
  }

  public static GalleryQuestionImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryQuestionImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from gallery_question_image_layout; the result of
    // ViewDataBinding's bind is cast to this type.
    return (GalleryQuestionImageLayoutBinding)bind(component, view, R.layout.gallery_question_image_layout);
  }
}
