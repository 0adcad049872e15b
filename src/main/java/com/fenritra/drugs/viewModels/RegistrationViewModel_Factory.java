/*
 * Builds RegistrationViewModel instances for Dagger from providers of the Application, a
 * UserRepository and a ProfessionsRepository. The providers are stored untouched until get(),
 * which resolves each of them once per call and hands the results to newInstance. Repeated get()
 * calls therefore construct separate view models.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider userRepositoryProvider;

  private final Provider professionsRepositoryProvider;

  public RegistrationViewModel_Factory(Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider professionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.professionsRepositoryProvider = professionsRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Both repository providers are raw Provider values, so passing them to create() in swapped
    // order compiles but throws ClassCastException here.
    return newInstance((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get(), (ProfessionsRepository) professionsRepositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider applicationProvider,
      Provider userRepositoryProvider,
      Provider professionsRepositoryProvider) {
    return new RegistrationViewModel_Factory(applicationProvider, userRepositoryProvider, professionsRepositoryProvider);
  }

  /**
   * Builds the view model straight from resolved values and bypasses the providers; the argument
   * order follows the constructor.
   */
  public static RegistrationViewModel newInstance(Application application,
      UserRepository userRepository, ProfessionsRepository professionsRepository) {
    return new RegistrationViewModel(application, userRepository, professionsRepository);
  }
}
