/*
 * Exposes the views of newsfeed_collapsible_next_view as final fields and holds one bindable
 * NewsfeedCollapsibleNextView item. The subclass finds the views by id and hands them to the
 * protected constructor, which only stores them, so the fields never change for the life of the
 * binding. Instances come from the inflate overloads, which create the layout, or from bind, which
 * wraps a view already inflated from it. The subclass's setItem drives the rebind that fills these
 * views from the item.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

public abstract class NewsfeedCollapsibleNextViewBinding extends ViewDataBinding {
  /**
   * Each view field refers to a view inside this binding's own inflated tree, found by its id.
   */
  @NonNull
  public final android.widget.LinearLayout layoutCollapsible;

  @NonNull
  public final android.widget.ImageView imageStatus;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.ImageView imageCollapse;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.TextView textDescription;

  /**
   * The button's text, visibility and icon are all set from the item during rebinding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  /**
   * Set only through the subclass's setItem, which also registers the item for change
   * notifications.
   */
  @Bindable
  protected com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. It passes 1, for the
   * item.
   */
  protected NewsfeedCollapsibleNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutCollapsible, android.widget.ImageView imageStatus, android.widget.TextView textTitle, android.widget.ImageView imageCollapse, android.widget.LinearLayout layoutContent, android.widget.TextView textDescription, com.google.android.material.button.MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCollapsible = layoutCollapsible;
    this.imageStatus = imageStatus;
    this.textTitle = textTitle;
    this.imageCollapse = imageCollapse;
    this.layoutContent = layoutContent;
    this.textDescription = textDescription;
    this.button = button;
  }

  /**
   * The views change on the rebind this call requests, not during the call.
   */
  public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView item);

  @Nullable
  public com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NewsfeedCollapsibleNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedCollapsibleNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.newsfeed_collapsible_next_view. The overloads without a component pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<NewsfeedCollapsibleNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_collapsible_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsfeedCollapsibleNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedCollapsibleNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<NewsfeedCollapsibleNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_collapsible_next_view, null, false, component);
  }

  public static NewsfeedCollapsibleNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsfeedCollapsibleNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (NewsfeedCollapsibleNextViewBinding)bind(component, view, R.layout.newsfeed_collapsible_next_view);
  }
}
