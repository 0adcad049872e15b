/*
 * Base type for binding a ProfessionNextView item to the profession_next_view layout; a subclass
 * supplies setItem. getItem returns the stored item, which is null until one is set. Every static
 * inflate and bind overload calls the ViewDataBinding helpers with this layout id. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.ProfessionNextView;

public abstract class ProfessionNextViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; protected so the subclass can also read it when binding.
   */
  @Bindable
  protected ProfessionNextView mItem;

  public ProfessionNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ProfessionNextView item);

  public ProfessionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ProfessionNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which passes a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfessionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the profession_next_view layout, attaches it only if attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<ProfessionNextViewBinding>inflateInternal(inflater, R.layout.profession_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfessionNextViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ProfessionNextViewBinding>inflateInternal(inflater, R.layout.profession_next_view, null, false, component);
  }

  public static ProfessionNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionNextViewBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (ProfessionNextViewBinding)bind(component, view, R.layout.profession_next_view);
  }
}
