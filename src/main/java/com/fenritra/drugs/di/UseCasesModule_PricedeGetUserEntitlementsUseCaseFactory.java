package com.fenritra.drugs.di;

import I4.b_2;

import android.content.SharedPreferences;

import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;

import x9.c_2;

import za.a_2;

/**
 * Supplies GetUserEntitlementsUseCase from UseCasesModule. Unlike the other use-case factories, it
 * depends on SharedPreferences rather than PurchasingRepository.
 */
public final class UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory implements c_2 {
  private final UseCasesModule module;

  private final a_2 sharedPreferencesProvider;

  public UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory(UseCasesModule module,
      a_2 sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetUserEntitlementsUseCase get() {
    // Preferences are fetched from the provider and cast on each call. A provider that returns
    // another type fails here.
    return pricedeGetUserEntitlementsUseCase(module, (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory create(
      UseCasesModule module, a_2 sharedPreferencesProvider) {
    return new UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory(module, sharedPreferencesProvider);
  }

  public static GetUserEntitlementsUseCase pricedeGetUserEntitlementsUseCase(UseCasesModule instance,
      SharedPreferences sharedPreferences) {
    GetUserEntitlementsUseCase useCase = instance.pricedeGetUserEntitlementsUseCase(sharedPreferences);
    b_2.g(useCase);
    return useCase;
  }
}
