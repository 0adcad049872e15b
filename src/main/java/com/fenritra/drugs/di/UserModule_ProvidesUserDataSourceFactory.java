/*
 * Typed Dagger factory for UserDataSource. It calls the UserModule object through INSTANCE, since
 * a Kotlin object module needs no module instance stored. Each get reads the context provider
 * again, and the static method rejects a null return.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UserDataSource from UserModule, reached through its INSTANCE.
 */
public final class UserModule_ProvidesUserDataSourceFactory implements Factory<UserDataSource> {
  private final Provider<Context> contextProvider;

  public UserModule_ProvidesUserDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataSource get() {
    return providesUserDataSource(contextProvider.get());
  }

  public static UserModule_ProvidesUserDataSourceFactory create(Provider<Context> contextProvider) {
    return new UserModule_ProvidesUserDataSourceFactory(contextProvider);
  }

  public static UserDataSource providesUserDataSource(Context context) {
    UserDataSource dataSource = UserModule.INSTANCE.providesUserDataSource(context);
    // A null from FenritraClient fails here with a NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
