/*
 * Gives typed access to the onboarding screen's tab strip, page pager and register button after
 * activity_onboarding is inflated or bound. The inflate overloads and bind all pass the layout id
 * to ViewDataBinding, which creates the concrete subclass. That subclass finds the three views by
 * id and hands them to the constructor here. No variables are declared, so these fields are the
 * whole surface of the class.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout onboardingTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 onboardingTabLayoutViewPager2;

  @NonNull
  public final android.widget.Button registerButton;

  /**
   * The three views arrive already looked up and are kept for the life of the binding.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout onboardingTabLayout, androidx.viewpager2.widget.ViewPager2 onboardingTabLayoutViewPager2, android.widget.Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingTabLayout = onboardingTabLayout;
    this.onboardingTabLayoutViewPager2 = onboardingTabLayoutViewPager2;
    this.registerButton = registerButton;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation by layout id; ViewDataBinding returns the matching subclass.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root view, because no parent is passed and attachToRoot is false.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  /**
   * The view must be an activity_onboarding root, since the result is cast to this type.
   */
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
