/*
 * Gives activities built on BaseActivity their activity component. Either constructor registers a
 * listener that calls inject() once the context is available. componentManager() lazily builds the
 * ActivityComponentManager that both generatedComponent() and inject() read. onCreate fetches the
 * saved-state holder and onDestroy clears it. getDefaultViewModelProviderFactory routes view model
 * creation through the component.
 */
package com.fenritra.drugs.activities;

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

/**
 * A generated base class to be extended by BaseActivity, in the form the Hilt processor generates.
 * Fields are injected from a context-available listener registered by both constructors.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Null until first requested, then written once under componentManagerLock and never reset.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Only this class's own inject() reads it; subclasses that override inject() keep a flag of
   * their own.
   */
  private boolean injected = false;

  /**
   * Both constructors register the listener, so injection is set up whichever one a subclass
   * calls.
   */
  public Hilt_BaseActivity() {
    _initHiltInternal();
  }

  public Hilt_BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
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

  /**
   * Public and not final, so a subclass can return a different manager; componentManager() calls
   * it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Holder obtained from the component manager once the activity is created.
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check stops two threads from each creating a manager.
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
    // The first call creates the manager through componentManager(), and later calls reuse it.
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before injecting, so a repeated callback or a re-entrant call never injects
    // twice.
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity(((BaseActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate on every creation, and onDestroy clears what it sets.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder is fetched only for a Hilt application, so it is null otherwise and must be
    // checked here.
    if (savedStateHandleHolder != null) {
      // clear the creation extras kept by the holder
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Initialize savedStateHandleHolder property from the component manager.
   */
  private void initSavedStateHandleHolder() {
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
    // The platform's default factory is passed on as the fallback for view models the component
    // does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
