/*
 * Injects ProfilePageEditActivity when its context becomes available. The listener added in the
 * constructor calls inject(), which casts the activity component to
 * ProfilePageEditActivity_GeneratedInjector and passes this activity.
 */
package com.fenritra.drugs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A generated base class to be extended by ProfilePageEditActivity, in the form the Hilt processor generates. Its
 * own fields are injected from the context-available listener, through the activity component.
 */
public abstract class Hilt_ProfilePageEditActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProfilePageEditActivity() {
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
    // Guards against the second listener call coming from Hilt_BaseActivity; only the first
    // injects. A subclass other than ProfilePageEditActivity would fail the cast.
    if (!injected) {
      injected = true;
      (((ProfilePageEditActivity_GeneratedInjector) generatedComponent())).injectProfilePageEditActivity(((ProfilePageEditActivity) this));
    }
  }
}
