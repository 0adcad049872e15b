/*
 * Supplies a DatabasePromptNextView through SingletonModule's provideDatabasePromptNextView, which
 * takes no arguments. A null result is turned into a NullPointerException.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.views.nextViews.DatabasePromptNextView;

import dagger.internal.Factory;

public final class SingletonModule_ProvideDatabasePromptNextViewFactory implements Factory {
  private final SingletonModule module;

  public SingletonModule_ProvideDatabasePromptNextViewFactory(SingletonModule module) {
    this.module = module;
  }

  /**
   * No caching happens here, so each call runs the module method again.
   */
  @Override
  public DatabasePromptNextView get() {
    return provideDatabasePromptNextView(module);
  }

  /**
   * Static entry point used in place of the constructor, and it allocates a new factory on every
   * call.
   */
  public static SingletonModule_ProvideDatabasePromptNextViewFactory create(SingletonModule module) {
    return new SingletonModule_ProvideDatabasePromptNextViewFactory(module);
  }

  public static DatabasePromptNextView provideDatabasePromptNextView(SingletonModule instance) {
    DatabasePromptNextView view = instance.provideDatabasePromptNextView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
