/*
 * Gives typed access to the category_item layout: the chip group view and the CategoryNextView
 * shown in it. The static inflate and bind factories all end in the data-binding library, which
 * builds the concrete subclass for this layout. setItem stays abstract so that subclass can store
 * the item and schedule the rebind that fills the chips.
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

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup chipGroup;

  @Bindable
  protected com.fenritra.drugs.views.nextViews.CategoryNextView mItem;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.CategoryNextView item);

  @Nullable
  public com.fenritra.drugs.views.nextViews.CategoryNextView getItem() {
    return mItem;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from category_item. The cast relies on that layout id producing
    // this binding type.
    return (CategoryItemBinding)bind(component, view, R.layout.category_item);
  }
}
