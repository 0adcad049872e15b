/*
 * Injection is tied to the activity's context becoming available, via a listener registered while
 * the object is constructed, and happens once through the activity component.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenritra.drugs.activities.BaseActivity;

/**
 * A generated base class to be extended by InteractionConfirmActivity, in the form the Hilt processor generates. Its
 * own fields are injected from the context-available listener, through the activity component.
 */
public abstract class Hilt_InteractionConfirmActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InteractionConfirmActivity() {
    super();
    // Running in the constructor puts the listener in place before any lifecycle callback can
    // fire.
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
    // The flag, set before the call, keeps a repeated callback or a direct inject() from injecting
    // again.
    if (!injected) {
      injected = true;
      (((InteractionConfirmActivity_GeneratedInjector) generatedComponent())).injectInteractionConfirmActivity(((InteractionConfirmActivity) this));
    }
  }
}
