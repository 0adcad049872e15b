/*
 * Injects LoginActivity through the activity component once its context is available. The listener
 * added in the constructor calls inject(), which hands this activity to
 * LoginActivity_GeneratedInjector.
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A generated base class to be extended by LoginActivity, in the form the Hilt processor generates. Its
 * own fields are injected from the context-available listener, through the activity component.
 */
public abstract class Hilt_LoginActivity extends SSOActivity {
  private boolean injected = false;

  Hilt_LoginActivity() {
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
    // With SSOActivity in between, the listeners from Hilt_BaseActivity, Hilt_SSOActivity and this
    // class all call this override, and the flag admits only the first.
    if (!injected) {
      injected = true;
      (((LoginActivity_GeneratedInjector) generatedComponent())).injectLoginActivity(((LoginActivity) this));
    }
  }
}
