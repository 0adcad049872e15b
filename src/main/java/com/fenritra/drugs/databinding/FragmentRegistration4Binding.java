/*
 * Declares the typed views of fragment_registration4 (a specialization text field, the e-mail
 * consent and terms checkboxes, and the register button), along with the RegistrationViewModel4
 * variable that a subclass applies. Reading the model is a plain field getter here. Writing it is
 * abstract so the subclass can mark itself dirty and ask for a rebind. Every inflate and bind
 * overload resolves to ViewDataBinding with fragment_registration4's layout id, using
 * DataBindingUtil's default component where none is passed.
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
 * Base for fragment_registration4: the specialization field, the consent and terms boxes and the register button; the Impl subclass applies the values.
 */
public abstract class FragmentRegistration4Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText specializationEditText;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox emailConsentCheckBox;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox termsCheckBox;

  @NonNull
  public final com.google.android.material.button.MaterialButton registerButton;

  /**
   * Held here so getViewModel works without the subclass; only setViewModel in the subclass
   * changes it.
   */
  @Bindable
  protected com.fenritra.drugs.viewModel.RegistrationViewModel4 mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentRegistration4Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText specializationEditText, com.google.android.material.checkbox.MaterialCheckBox emailConsentCheckBox, com.google.android.material.checkbox.MaterialCheckBox termsCheckBox, com.google.android.material.button.MaterialButton registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specializationEditText = specializationEditText;
    this.emailConsentCheckBox = emailConsentCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.registerButton = registerButton;
  }

  /**
   * Implementations must store the value and request a rebind. Assigning mViewModel alone would
   * leave the views unchanged until some other rebind ran.
   */
  public abstract void setViewModel(@Nullable com.fenritra.drugs.viewModel.RegistrationViewModel4 viewModel);

  @Nullable
  public com.fenritra.drugs.viewModel.RegistrationViewModel4 getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistration4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whatever class the framework maps to this layout, seen through this
    // base type.
    return ViewDataBinding.<FragmentRegistration4Binding>inflateInternal(inflater, R.layout.fragment_registration4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistration4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistration4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentRegistration4Binding>inflateInternal(inflater, R.layout.fragment_registration4, null, false, component);
  }

  @NonNull
  public static FragmentRegistration4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistration4Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_registration4 view tree. The cast assumes the framework returned
    // a binding for this layout.
    return (FragmentRegistration4Binding)bind(component, view, R.layout.fragment_registration4);
  }
}
