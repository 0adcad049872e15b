/*
 * Typed handle for the news_item_general layout. It holds four TextViews, for the category, a
 * sponsored badge, the title and the subtitle, plus one bindable item of type GeneralNewsItem. The
 * inflate and bind overloads resolve that layout through ViewDataBinding and return the concrete
 * subclass, which implements setItem and fills the views from the item. getItem returns whatever
 * is stored in mItem, which is null until something assigns it.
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

public abstract class GeneralNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView category;

  @NonNull
  public final android.widget.TextView sponsoredBadge;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @Bindable
  protected com.fenritra.drugs.views.items.GeneralNewsItem mItem;

  protected GeneralNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView category, android.widget.TextView sponsoredBadge, android.widget.TextView title, android.widget.TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.sponsoredBadge = sponsoredBadge;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Abstract, so a subclass defines how the item reaches the views. The parameter accepts null.
   */
  public abstract void setItem(@Nullable com.fenritra.drugs.views.items.GeneralNewsItem item);

  @Nullable
  public com.fenritra.drugs.views.items.GeneralNewsItem getItem() {
    // Returns the stored reference without reading anything from the views.
    return mItem;
  }

  @NonNull
  public static GeneralNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload. A null root with attachToRoot false returns a detached row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the news_item_general layout.
    return ViewDataBinding.<GeneralNewsItemBinding>inflateInternal(inflater, R.layout.news_item_general, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeneralNewsItemBinding>inflateInternal(inflater, R.layout.news_item_general, null, false, component);
  }

  /**
   * Wraps an already inflated news_item_general tree, using the default component.
   */
  public static GeneralNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeneralNewsItemBinding)bind(component, view, R.layout.news_item_general);
  }
}
