/*
 * Builds EditProfileViewModel instances for Dagger from two providers, one for the Application and
 * one for the UserRepository. The constructor and create() only store the providers, and each
 * get() call reads both of them and passes the results to newInstance, so every call yields a new
 * view model.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider userRepositoryProvider;

  public EditProfileViewModel_Factory(Provider applicationProvider,
      Provider userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The raw providers carry no type, so if one supplies the wrong type the cast throws
    // ClassCastException here, on the first get() rather than at construction.
    return newInstance((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider applicationProvider,
      Provider userRepositoryProvider) {
    return new EditProfileViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  public static EditProfileViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new EditProfileViewModel(application, userRepository);
  }
}
