/*
 * Injects InteractionResolverDrugsActivity's members at most once per instance. The constructor
 * registers a context listener, and the first callback or direct inject() call sets the flag and
 * then runs the component's injector.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

/**
 * A generated base class to be extended by InteractionResolverDrugsActivity, in the form the Hilt processor generates. Its
 * own fields are injected from the context-available listener, through the activity component.
 */
public abstract class Hilt_InteractionResolverDrugsActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the cast in inject() holds
   * only when the instance is an InteractionResolverDrugsActivity.
   */
  Hilt_InteractionResolverDrugsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set first, so any repeat call does nothing.
      injected = true;
      (((InteractionResolverDrugsActivity_GeneratedInjector) generatedComponent())).injectInteractionResolverDrugsActivity(((InteractionResolverDrugsActivity) this));
    }
  }
}
