package com.fenritra.drugs.di;

import I4.b_2;

import com.fenritra.drugs.views.nextViews.DatabasePromptNextView;

import x9.c_2;

/**
 * Supplies a DatabasePromptNextView from SingletonModule, which needs no other dependencies.
 */
public final class SingletonModule_ProvideDatabasePromptNextViewFactory implements c_2 {
  private final SingletonModule module;

  public SingletonModule_ProvideDatabasePromptNextViewFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public DatabasePromptNextView get() {
    return provideDatabasePromptNextView(module);
  }

  public static SingletonModule_ProvideDatabasePromptNextViewFactory create(SingletonModule module) {
    return new SingletonModule_ProvideDatabasePromptNextViewFactory(module);
  }

  /**
   * Calls the module on every use. Nothing is cached here, so any reuse is up to the module.
   */
  public static DatabasePromptNextView provideDatabasePromptNextView(SingletonModule instance) {
    DatabasePromptNextView view = instance.provideDatabasePromptNextView();
    b_2.g(view);
    return view;
  }
}
