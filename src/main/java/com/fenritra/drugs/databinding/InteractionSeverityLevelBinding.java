/*
 * Holds the two views of a severity level row, the coloured mark and its note text, along with the
 * item they show. The static inflate and bind methods all go through ViewDataBinding for
 * interaction_severity_level and return the concrete subclass. That subclass implements setItem
 * and sets the mark's colour and the note from the item.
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
import com.fenritra.drugs.interactions.views.InteractionSeverityNoteNextView;

/**
 * Binding for interaction_severity_level: the note of a severity level beside a mark in its colour.
 */
public abstract class InteractionSeverityLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView note;

  @NonNull
  public final View severityMark;

  /**
   * The item last passed to setItem. It stays null until then, and getItem returns it unchanged.
   */
  @Bindable
  protected InteractionSeverityNoteNextView mItem;

  /**
   * Receives the located views. For this layout _localFieldCount is 0, because the item is not
   * observed.
   */
  protected InteractionSeverityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView note, View severityMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.severityMark = severityMark;
  }

  /**
   * Implementations store the item and request a rebind, without observing the item's properties.
   */
  public abstract void setItem(@Nullable InteractionSeverityNoteNextView item);

  @Nullable
  public InteractionSeverityNoteNextView getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. Pass attachToRoot as false when the parent attaches the
   * view itself.
   */
  @NonNull
    public static InteractionSeverityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionSeverityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<InteractionSeverityLevelBinding>inflateInternal(inflater, R.layout.interaction_severity_level, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no parent, so the root layout params are not resolved against any container.
     */
    @NonNull
    public static InteractionSeverityLevelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static InteractionSeverityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<InteractionSeverityLevelBinding>inflateInternal(inflater, R.layout.interaction_severity_level, null, false, component);
    }
  
    /**
     * Binds to an existing view inflated from interaction_severity_level.
     */
    public static InteractionSeverityLevelBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static InteractionSeverityLevelBinding bind(@NonNull View view, @Nullable Object component) {
      return (InteractionSeverityLevelBinding)bind(component, view, R.layout.interaction_severity_level);
    }
}
