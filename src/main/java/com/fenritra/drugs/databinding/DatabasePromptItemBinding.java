/*
 * Gives typed access to the database_prompt_item layout: its download button and the
 * DatabasePromptNextView behind it. The inflate and bind factories route through the data-binding
 * library to create the concrete subclass. setItem is implemented there, so setting an item
 * schedules wiring the button's click to that item.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView;

public abstract class DatabasePromptItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass attaches the item's click handler to it.
   */
  @NonNull
  public final Button downloadButton;

  /**
   * Whatever setItem last stored; getItem returns it directly and it is null until set.
   */
  @Bindable
  protected DatabasePromptNextView mItem;

  protected DatabasePromptItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button downloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
  }

  /**
   * Implemented by the concrete subclass, which does not observe the item and only reacts to this
   * call.
   */
  public abstract void setItem(@Nullable DatabasePromptNextView item);

  @Nullable
  public DatabasePromptNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DatabasePromptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabasePromptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabasePromptItemBinding>inflateInternal(inflater, R.layout.database_prompt_item, root, attachToRoot, component);
  }

  @NonNull
  public static DatabasePromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabasePromptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the views unattached; adding the root to a parent is left to the caller.
    return ViewDataBinding.<DatabasePromptItemBinding>inflateInternal(inflater, R.layout.database_prompt_item, null, false, component);
  }

  public static DatabasePromptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabasePromptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from database_prompt_item for the cast to hold.
    return (DatabasePromptItemBinding)bind(component, view, R.layout.database_prompt_item);
  }
}
