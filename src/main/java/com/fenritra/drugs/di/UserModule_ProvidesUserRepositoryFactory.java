/*
 * Typed Dagger factory for UserRepository. get obtains a UserDataSource from its provider and
 * passes it to the static method, which calls the UserModule object through INSTANCE and checks
 * that the result is not null. Nothing is kept between calls.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.data.dataSource.UserDataSource;
import com.fenritra.drugs.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UserRepository from UserModule, reached through its INSTANCE.
 */
public final class UserModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public UserModule_ProvidesUserRepositoryFactory(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // Each get asks userDataSourceProvider again, so the repository wraps whatever data source
    // that provider yields at that moment.
    return providesUserRepository(userDataSourceProvider.get());
  }

  public static UserModule_ProvidesUserRepositoryFactory create(
      Provider<UserDataSource> userDataSourceProvider) {
    return new UserModule_ProvidesUserRepositoryFactory(userDataSourceProvider);
  }

  public static UserRepository providesUserRepository(UserDataSource userDataSource) {
    UserRepository repository = UserModule.INSTANCE.providesUserRepository(userDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
