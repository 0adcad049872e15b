/*
 * Declares typed view handles and the item property for a row with replace and remove buttons, a
 * title and a subtitle. setItem and the work of pushing item values into views are left to a
 * subclass. Every static inflate and bind overload resolves to the replace_interaction_item layout
 * and, unless a component is passed, to DataBindingUtil's default binding component. Callers
 * inflate or bind first and then call setItem, and the concrete class reflects the item into these
 * views.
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

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.ReplaceInteractionNextView;

public abstract class ReplaceInteractionItemBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem; getItem returns it, and it is null until an item is set.
   */
  @Bindable
  protected ReplaceInteractionNextView mItem;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialButton remove;

  @NonNull
  public final MaterialButton replace;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * The subclass locates the views and passes them in. _localFieldCount tells the base class how
   * many observable fields the subclass will register.
   */
  public ReplaceInteractionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, LinearLayout content, MaterialButton remove, MaterialButton replace,
      TextView subscribeTitle, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.content = content;
    this.remove = remove;
    this.replace = replace;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable ReplaceInteractionNextView item);

  @Nullable
  public ReplaceInteractionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the row gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ReplaceInteractionItemBinding>inflateInternal(inflater, R.layout.replace_interaction_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplaceInteractionItemBinding>inflateInternal(inflater, R.layout.replace_interaction_item, null, false, component);
  }

  public static ReplaceInteractionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceInteractionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast holds only
    // if the view came from replace_interaction_item.
    return (ReplaceInteractionItemBinding)bind(component, view, R.layout.replace_interaction_item);
  }
}
