/*
 * Gives typed access to the three views of onboarding_slide_fragment: an image, a title and a body
 * text. The binding declares no bindable variables, so any content has to be set on the views
 * themselves through these fields. Instances come from inflate, which creates the layout, or from
 * bind, which wraps a view already inflated from it. The protected constructor only stores the
 * views the subclass found by id, and the fields keep those references for the binding's lifetime.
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

public abstract class OnboardingSlideFragmentBinding extends ViewDataBinding {
  /**
   * Each view field refers to a view inside this binding's own root.
   */
  @NonNull
  public final android.widget.ImageView onboardingSlideImage;

  @NonNull
  public final android.widget.TextView onboardingSlideTitle;

  @NonNull
  public final android.widget.TextView onboardingSlideText;

  /**
   * The subclass passes the views in this order: image, title, text.
   */
  protected OnboardingSlideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView onboardingSlideImage, android.widget.TextView onboardingSlideTitle, android.widget.TextView onboardingSlideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingSlideImage = onboardingSlideImage;
    this.onboardingSlideTitle = onboardingSlideTitle;
    this.onboardingSlideText = onboardingSlideText;
  }

  @NonNull
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<OnboardingSlideFragmentBinding>inflateInternal(inflater, R.layout.onboarding_slide_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and gets no layout params from a container.
    return ViewDataBinding.<OnboardingSlideFragmentBinding>inflateInternal(inflater, R.layout.onboarding_slide_fragment, null, false, component);
  }

  public static OnboardingSlideFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingSlideFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from onboarding_slide_fragment.
    return (OnboardingSlideFragmentBinding)bind(component, view, R.layout.onboarding_slide_fragment);
  }
}
