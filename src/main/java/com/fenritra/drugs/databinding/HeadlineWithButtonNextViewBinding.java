/*
 * Typed handle for headline_with_button_next_view: a MaterialButton and a title TextView, driven
 * by one bindable HeadlineWithButtonNextView item. The inflate and bind overloads resolve that
 * layout through ViewDataBinding and return the concrete subclass. That subclass implements
 * setItem and writes the item's title, button text and corner setting into the views on the next
 * rebind. getItem returns the stored item and is null until one is set.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView;
import com.google.android.material.button.MaterialButton;

public abstract class HeadlineWithButtonNextViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView title;

  @Bindable
  protected HeadlineWithButtonNextView mItem;

  protected HeadlineWithButtonNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
  }

  /**
   * Implemented by the subclass. The view updates happen on the following rebind.
   */
  public abstract void setItem(@Nullable HeadlineWithButtonNextView item);

  @Nullable
  public HeadlineWithButtonNextView getItem() {
    return mItem;
  }

  @NonNull
  public static HeadlineWithButtonNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload. A null root with attachToRoot false returns a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlineWithButtonNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the headline_with_button_next_view layout.
    return ViewDataBinding.<HeadlineWithButtonNextViewBinding>inflateInternal(inflater, R.layout.headline_with_button_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeadlineWithButtonNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlineWithButtonNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HeadlineWithButtonNextViewBinding>inflateInternal(inflater, R.layout.headline_with_button_next_view, null, false, component);
  }

  /**
   * Wraps an existing headline_with_button_next_view tree, using the default component.
   */
  public static HeadlineWithButtonNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadlineWithButtonNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadlineWithButtonNextViewBinding)bind(component, view, R.layout.headline_with_button_next_view);
  }
}
