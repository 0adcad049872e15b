package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.data.repository.UserRepository;

import x9.c_2;

import za.a_2;

/**
 * Builds an EditProfileViewModel from two stored sources and keeps no other state, so one factory
 * can serve any number of builds.
 */
public final class EditProfileViewModel_Factory implements c_2 {
  private final a_2 applicationProvider;

  private final a_2 userRepositoryProvider;

  /**
   * Sources are stored without a null check; a null one fails only later, inside get().
   */
  public EditProfileViewModel_Factory(a_2 applicationProvider,
      a_2 userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call makes a new view model, reading the application source before the user repository.
    // A source yielding another type throws ClassCastException here.
    return newInstance((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(a_2 applicationProvider,
      a_2 userRepositoryProvider) {
    return new EditProfileViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  /**
   * Takes the two objects directly, without going through any stored source.
   */
  public static EditProfileViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new EditProfileViewModel(application, userRepository);
  }
}
