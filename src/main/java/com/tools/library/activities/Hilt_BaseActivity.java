package com.tools.library.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.l0_2;

import k.j_2;

import t9.a_2;
import t9.h_2;

import u9.b_2;
import u9.k_2;

import w9.c_2;

/**
 * Fields are injected from a context-available listener registered by both constructors, not in
 * the constructor body.
 */
abstract class Hilt_BaseActivity extends j_2
    implements c_2 {
  private volatile b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BaseActivity() {
    _initHiltInternal();
  }

  public Hilt_BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public b_2 createComponentManager() {
    return new b_2(this);
  }

  // Holder obtained from the component manager once the activity is created.
  private k_2 savedStateHandleHolder;

  @Override
  public final b_2 componentManager() {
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
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder is fetched only for a w9.b_2 application, so it is null otherwise and must be
    // checked here.
    if (savedStateHandleHolder != null) {
      // clear the creation extras kept by the holder
      savedStateHandleHolder.a = null;
    }
  }

  /**
   * Initialize savedStateHandleHolder property from the component manager.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof w9.b_2) {
      savedStateHandleHolder = componentManager().b();

      // Fall back to the activity's default view model creation extras
      if (savedStateHandleHolder.a == null) {
        savedStateHandleHolder.a = this.getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public l0_2 getDefaultViewModelProviderFactory() {
    // The superclass default factory is not discarded. It is passed into the returned h_2
    // alongside both factoryFactory fields.
    final l0_2 defaultFactory = super.getDefaultViewModelProviderFactory();
    a_2 injectedViewModel = (a_2) android.support.v4.media.session.a_2
        .m(this, a_2.class);
    t9.c_2 factoryFactory = injectedViewModel.getHiltInternalFactoryFactory();
    return new h_2(factoryFactory.a, defaultFactory, factoryFactory.b);
  }
}
