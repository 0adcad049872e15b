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
 * Same setup as Hilt_BaseActivity. Injection waits until the context is available, and the
 * listener is added in either constructor.
 */
public abstract class Hilt_PDFViewerActivity extends j_2
    implements c_2 {
  private volatile b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PDFViewerActivity() {
    _initHiltInternal();
  }

  public Hilt_PDFViewerActivity(int contentLayoutId) {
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
    // The first null check runs without the lock. The one inside stops concurrent callers from
    // building separate component managers, and volatile makes the assigned manager visible to
    // other threads.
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
    // Marking injected first means a second context-available callback, or a nested call, leaves
    // the fields as they are.
    if (!injected) {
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

    // The holder stays null when the application does not implement w9.b_2, since
    // initSavedStateHandleHolder only assigns it then.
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
    // The default factory is kept and wrapped, together with both factoryFactory fields, in the
    // h_2 that is returned.
    final l0_2 defaultFactory = super.getDefaultViewModelProviderFactory();
    a_2 injectedViewModel = (a_2) android.support.v4.media.session.a_2
        .m(this, a_2.class);
    t9.c_2 factoryFactory = injectedViewModel.getHiltInternalFactoryFactory();
    return new h_2(factoryFactory.a, defaultFactory, factoryFactory.b);
  }
}
