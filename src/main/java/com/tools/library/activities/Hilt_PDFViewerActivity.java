/*
 * Gives PDFViewerActivity its Hilt injection. Each constructor adds a listener, and when the
 * context becomes available inject passes this activity, cast to PDFViewerActivity, to
 * injectPDFViewerActivity on the lazily created component. Creation fetches the
 * SavedStateHandleHolder for Hilt applications, and destruction clears it. A subclass that is not
 * a PDFViewerActivity fails the cast inside inject.
 */
package com.tools.library.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PDFViewerActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated callbacks or explicit calls inject only once for each instance.
   */
  private boolean injected = false;

  public Hilt_PDFViewerActivity() {
    _initHiltInternal();
  }

  public Hilt_PDFViewerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection therefore runs inside the super.onCreate chain, so fields are set before subclass
    // code after super.onCreate reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Holder obtained from the component manager once the activity is created.
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // Builds one ActivityComponentManager per activity on first use. The volatile field and the
    // lock make concurrent first calls agree on a single instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so if that call throws, later inject calls do
      // not retry.
      injected = true;
      ((PDFViewerActivity_GeneratedInjector) this.generatedComponent()).injectPDFViewerActivity((PDFViewerActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder stays null when the application is no Hilt application, since
    // initSavedStateHandleHolder only assigns it then.
    if (savedStateHandleHolder != null) {
      // clear the creation extras kept by the holder
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Initialize savedStateHandleHolder property from the component manager.
   */
  private void initSavedStateHandleHolder() {
    // The instanceof test skips the holder for an application without a Hilt component.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Fall back to the activity's default view model creation extras
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
