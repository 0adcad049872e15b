/*
 * Wraps the icd10_code_item layout as a binding object that holds its code and title text views
 * and one IcdNextView variable. Callers get an instance from the inflate or bind factories, which
 * all resolve to R.layout.icd10_code_item. They then pass an item to setItem, whose body lives in
 * the subclass that writes the item onto the views.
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

public abstract class Icd10CodeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView code;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Backs getItem and is assigned only by the subclass setItem; it stays null until an item is
   * set.
   */
  @Bindable
  protected com.fenritra.drugs.views.nextViews.IcdNextView mItem;

  /**
   * The subclass passes in the views it found in the inflated tree; they are final and non-null
   * for the life of the binding.
   */
  protected Icd10CodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView code, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.title = title;
  }

  public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.IcdNextView item);

  @Nullable
  public com.fenritra.drugs.views.nextViews.IcdNextView getItem() {
    return mItem;
  }

  @NonNull
  public static Icd10CodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Icd10CodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Icd10CodeItemBinding>inflateInternal(inflater, R.layout.icd10_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static Icd10CodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Icd10CodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false mean the root's layout params are not resolved against
    // any container, so a caller that adds the view later must supply its own.
    return ViewDataBinding.<Icd10CodeItemBinding>inflateInternal(inflater, R.layout.icd10_code_item, null, false, component);
  }

  public static Icd10CodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Icd10CodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an icd10_code_item layout, since the cast assumes the lookup
    // returns a binding of this type.
    return (Icd10CodeItemBinding)bind(component, view, R.layout.icd10_code_item);
  }
}
