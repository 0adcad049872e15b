/*
 * Gives typed access to the database_progress_item layout: a progress bar, a text view and the
 * DatabaseProgressNextView driving them. The inflate and bind factories delegate to the
 * data-binding library, which creates the concrete subclass. setItem is abstract so the subclass
 * can observe the item and rebind whenever it reports progress changes.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;

public abstract class DatabaseProgressItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass writes the item's progress into it on each bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set once by the constructor; it receives the item's progress text on each bind.
   */
  @NonNull
  public final TextView progressText;

  /**
   * Stored by setItem and returned unchanged by getItem; null before the first set.
   */
  @Bindable
  protected DatabaseProgressNextView mItem;

  protected DatabaseProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  /**
   * The concrete version also subscribes to the item, so later changes inside the item refresh the
   * views too.
   */
  public abstract void setItem(@Nullable DatabaseProgressNextView item);

  @Nullable
  public DatabaseProgressNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DatabaseProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabaseProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabaseProgressItemBinding>inflateInternal(inflater, R.layout.database_progress_item, root, attachToRoot, component);
  }

  @NonNull
  public static DatabaseProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabaseProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<DatabaseProgressItemBinding>inflateInternal(inflater, R.layout.database_progress_item, null, false, component);
  }

  public static DatabaseProgressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabaseProgressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from database_progress_item; the cast depends on that layout id.
    return (DatabaseProgressItemBinding)bind(component, view, R.layout.database_progress_item);
  }
}
