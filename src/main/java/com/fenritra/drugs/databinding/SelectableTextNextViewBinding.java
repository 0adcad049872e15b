/*
 * Typed entry point for selectable_text_next_view, holding the SelectableTextNextView that the
 * subclass turns into view state. inflate builds the view tree from
 * R.layout.selectable_text_next_view, and bind attaches to an existing one; both return the
 * concrete subclass. Callers then pass an item to setItem, which the subclass implements to record
 * it and schedule a rebind. getItem returns whatever was set last, or null before the first call.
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
import com.fenritra.drugs.views.nextViews.SelectableTextNextView;

/**
 * Base for selectable_text_next_view: a choice's title, subtitle and selection mark, filled only
 * from the item.
 */
public abstract class SelectableTextNextViewBinding extends ViewDataBinding {
  @Bindable
  protected SelectableTextNextView mItem;

  public SelectableTextNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, set a dirty bit and request a rebind. A null item is allowed;
   * it leaves the title and subtitle empty and the button unchecked.
   */
  public abstract void setItem(@Nullable SelectableTextNextView item);

  @Nullable
  public SelectableTextNextView getItem() {
    return mItem;
  }

  @NonNull
  public static SelectableTextNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads accept a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectableTextNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the component is passed to ViewDataBinding
    // unchanged.
    return ViewDataBinding.<SelectableTextNextViewBinding>inflateInternal(inflater, R.layout.selectable_text_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectableTextNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectableTextNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no LayoutParams are derived from a container.
    return ViewDataBinding.<SelectableTextNextViewBinding>inflateInternal(inflater, R.layout.selectable_text_next_view, null, false, component);
  }

  public static SelectableTextNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectableTextNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated selectable_text_next_view.
    return (SelectableTextNextViewBinding)bind(component, view, R.layout.selectable_text_next_view);
  }
}
