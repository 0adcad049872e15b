/*
 * Declares the binding type for the interaction_article_item layout, holding final references to
 * the content row and the title and subtitle text views plus the bound article item. Its static
 * inflate and bind overloads without a component fetch the default one and forward to the
 * deprecated overloads, which give the layout id to ViewDataBinding; setItem is abstract for a
 * subclass to implement.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionArticleNextView;

public abstract class InteractionArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Set by a subclass's setItem and read back by getItem; null until the first set.
   */
  @Bindable
  protected InteractionArticleNextView mItem;

  public InteractionArticleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, TextView subscribeTitle, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable InteractionArticleNextView Item);

  @Nullable
  public InteractionArticleNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root must still be added to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to inflation with this layout's id.
    return ViewDataBinding.<InteractionArticleItemBinding>inflateInternal(inflater, R.layout.interaction_article_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionArticleItemBinding>inflateInternal(inflater, R.layout.interaction_article_item, null, false, component);
  }

  @Deprecated
  public static InteractionArticleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating one.
    return (InteractionArticleItemBinding)bind(component, view, R.layout.interaction_article_item);
  }
}
