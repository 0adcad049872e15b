/*
 * Injects NewDrugDetailActivity's dependencies once its context exists. The constructor registers
 * a context-available listener, and the listener calls inject. inject runs the injector at most
 * once per instance.
 */
package com.fenritra.drugs.newDrugDetails;

import com.fenritra.drugs.activities.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A generated base class to be extended by NewDrugDetailActivity, in the form the Hilt processor generates. Its
 * own fields are injected from the context-available listener, through the activity component.
 */
public abstract class Hilt_NewDrugDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NewDrugDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor puts the listener in place before the activity dispatches
    // context-available listeners during onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any later call returns at once.
    if (!injected) {
      injected = true;
      (((NewDrugDetailActivity_GeneratedInjector) generatedComponent())).injectNewDrugDetailActivity(((NewDrugDetailActivity) this));
    }
  }
}
