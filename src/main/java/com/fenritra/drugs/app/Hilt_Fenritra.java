/*
 * Supplies the application's dependency graph and injects the application at startup. The
 * component manager calls the supplier to build the singleton component when it is first needed
 * and keeps that instance. generatedComponent and hiltInternalInject both go through it. onCreate
 * injects before it calls BaseApplication.onCreate.
 */
package com.fenritra.drugs.app;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the Fenritra application, in the form the Hilt
 * processor generates. It owns the singleton component and injects the application before its
 * onCreate runs.
 */
public abstract class Hilt_Fenritra extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * After the first call sets this, later calls to hiltInternalInject do nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself is passed to the context module, so bindings for the application
      // Context resolve to this instance.
      return DaggerFenritra_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Fenritra.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so that BaseApplication.onCreate can already use the injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // Fenritra extends Hilt_Fenritra
      ((Fenritra_GeneratedInjector) generatedComponent()).injectFenritra(UnsafeCasts.<Fenritra>unsafeCast(this));
    }
  }
}
