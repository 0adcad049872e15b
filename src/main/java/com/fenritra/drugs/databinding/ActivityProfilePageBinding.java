/*
 * Exposes the profile screen's included toolbar, six detail text views and logout button. It also
 * holds the ProfilePageViewModel variable the layout binds to. The subclass implements
 * setViewModel: it stores the model in mViewModel, which getViewModel returns, and schedules a
 * pass that copies the model's values into the text views and wires the logout click. Instances
 * come from the inflate and bind factories, which hand the layout id to ViewDataBinding.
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
 * Base for activity_profile_page: the toolbar, the user's details and the logout button; the Impl subclass applies the values.
 */
public abstract class ActivityProfilePageBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, through which its views are reached.
   */
  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityProfile;

  @NonNull
  public final android.widget.TextView profileName;

  @NonNull
  public final android.widget.TextView profileEmail;

  @NonNull
  public final android.widget.TextView profileTitle;

  @NonNull
  public final android.widget.TextView profileSpecialization;

  @NonNull
  public final android.widget.TextView profileWorkplace;

  @NonNull
  public final android.widget.TextView profileEducationNumber;

  @NonNull
  public final com.google.android.material.button.MaterialButton profileLogoutButton;

  /**
   * Holds the last model given to setViewModel; it is null before the first call and after null is
   * set.
   */
  @Bindable
  protected com.fenritra.drugs.viewModel.ProfilePageViewModel mViewModel;

  /**
   * Unlike the legend bindings, this constructor does not link the toolbar as a contained binding;
   * the subclass does that after calling it.
   */
  protected ActivityProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarActionbarMainBinding toolbarActivityProfile, android.widget.TextView profileName, android.widget.TextView profileEmail, android.widget.TextView profileTitle, android.widget.TextView profileSpecialization, android.widget.TextView profileWorkplace, android.widget.TextView profileEducationNumber, com.google.android.material.button.MaterialButton profileLogoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarActivityProfile = toolbarActivityProfile;
    this.profileName = profileName;
    this.profileEmail = profileEmail;
    this.profileTitle = profileTitle;
    this.profileSpecialization = profileSpecialization;
    this.profileWorkplace = profileWorkplace;
    this.profileEducationNumber = profileEducationNumber;
    this.profileLogoutButton = profileLogoutButton;
  }

  /**
   * An implementation must store the model in mViewModel and request a rebind, since the getter
   * below only reads that field.
   */
  public abstract void setViewModel(@Nullable com.fenritra.drugs.viewModel.ProfilePageViewModel viewModel);

  @Nullable
  public com.fenritra.drugs.viewModel.ProfilePageViewModel getViewModel() {
    // Returns the stored reference; to change what is shown, call setViewModel so the views are
    // rebound.
    return mViewModel;
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout id and returns the concrete subclass.
    return ViewDataBinding.<ActivityProfilePageBinding>inflateInternal(inflater, R.layout.activity_profile_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back without a parent; the caller attaches it.
    return ViewDataBinding.<ActivityProfilePageBinding>inflateInternal(inflater, R.layout.activity_profile_page, null, false, component);
  }

  /**
   * The view must be an activity_profile_page root, since the result is cast to this type.
   */
  @NonNull
  public static ActivityProfilePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfilePageBinding)bind(component, view, R.layout.activity_profile_page);
  }
}
