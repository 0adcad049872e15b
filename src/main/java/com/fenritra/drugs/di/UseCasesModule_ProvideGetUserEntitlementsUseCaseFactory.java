/*
 * Dagger factory for GetUserEntitlementsUseCase. get takes SharedPreferences from its provider and
 * hands them to the static method, which asks UseCasesModule for the use case and rejects null.
 * The factory holds only the module and provider and caches nothing, so each get returns a new use
 * case over whatever preferences the provider yields.
 */
package com.fenritra.drugs.di;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetUserEntitlementsUseCase from UseCasesModule. Unlike the other use-case factories, it
 * depends on SharedPreferences rather than PurchasingRepository.
 */
public final class UseCasesModule_ProvideGetUserEntitlementsUseCaseFactory implements Factory {
  private final UseCasesModule module;

  /**
   * Raw Provider for the preferences. Its value is typed only by the cast in get.
   */
  private final Provider sharedPreferencesProvider;

  public UseCasesModule_ProvideGetUserEntitlementsUseCaseFactory(UseCasesModule module,
      Provider sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetUserEntitlementsUseCase get() {
    // Preferences are fetched from the provider and cast on each call. A provider that returns
    // another type fails here.
    return provideGetUserEntitlementsUseCase(module, (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static UseCasesModule_ProvideGetUserEntitlementsUseCaseFactory create(
      UseCasesModule module, Provider sharedPreferencesProvider) {
    return new UseCasesModule_ProvideGetUserEntitlementsUseCaseFactory(module, sharedPreferencesProvider);
  }

  public static GetUserEntitlementsUseCase provideGetUserEntitlementsUseCase(UseCasesModule instance,
      SharedPreferences sharedPreferences) {
    GetUserEntitlementsUseCase useCase = instance.provideGetUserEntitlementsUseCase(sharedPreferences);
    // The module's result has to be non-null, or a NullPointerException is thrown before it
    // reaches any caller.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
