/*
 * Declares the typed views of fragment_registration3 (the name and workplace text fields and the
 * next button), plus the RegistrationViewModel3 variable that a subclass applies to them.
 * getViewModel only reads the stored field. Setting it is left abstract so the subclass can mark
 * the binding dirty and schedule a rebind. The inflate and bind overloads hand
 * fragment_registration3 to ViewDataBinding, using DataBindingUtil's default component where none
 * is given.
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

/**
 * Base for fragment_registration3: the name and workplace fields and the next button; the Impl subclass applies the values.
 */
public abstract class FragmentRegistration3Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText nameEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText workplaceEditText;

  @NonNull
  public final com.google.android.material.button.MaterialButton nextButton;

  @Bindable
  protected com.fenritra.drugs.viewModel.RegistrationViewModel3 mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentRegistration3Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText nameEditText, com.google.android.material.textfield.TextInputEditText workplaceEditText, com.google.android.material.button.MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.workplaceEditText = workplaceEditText;
    this.nextButton = nextButton;
  }

  /**
   * Implementations must both store the value and request a rebind, because executeBindings reads
   * the field, not this argument.
   */
  public abstract void setViewModel(@Nullable com.fenritra.drugs.viewModel.RegistrationViewModel3 viewModel);

  @Nullable
  public com.fenritra.drugs.viewModel.RegistrationViewModel3 getViewModel() {
    // Returns null until a view model has been set, or after null was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistration3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. False only uses root for layout params.
    return ViewDataBinding.<FragmentRegistration3Binding>inflateInternal(inflater, R.layout.fragment_registration3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistration3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentRegistration3Binding>inflateInternal(inflater, R.layout.fragment_registration3, null, false, component);
  }

  @NonNull
  public static FragmentRegistration3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistration3Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view inflated from fragment_registration3.
    return (FragmentRegistration3Binding)bind(component, view, R.layout.fragment_registration3);
  }
}
