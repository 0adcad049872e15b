/*
 * Runs dependency injection for the tool activity exactly once: the constructor registers a
 * context-available listener whose callback calls inject.
 */
package com.tools.library.activities.tools;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ToolActivity extends com.tools.library.activities.BaseActivity {
  private boolean injected = false;

  public Hilt_ToolActivity() {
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
    // The flag makes repeated calls, from the listener or elsewhere, return without injecting a
    // second time.
    if (injected) {
      return;
    }
    injected = true;
    ((ToolActivity_GeneratedInjector) generatedComponent()).injectToolActivity((ToolActivity) this);
  }
}
