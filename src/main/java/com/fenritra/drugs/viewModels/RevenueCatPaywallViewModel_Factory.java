/*
 * Builds RevenueCatPaywallViewModel instances for Dagger from a single GetPlacementOfferingUseCase
 * provider. Each get() resolves that provider, casts the value and constructs a new view model
 * through newInstance.
 */
package com.fenritra.drugs.viewModels;

import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueCatPaywallViewModel_Factory implements Factory {
  private final Provider getPlacementOfferingUseCaseProvider;

  public RevenueCatPaywallViewModel_Factory(
      Provider getPlacementOfferingUseCaseProvider) {
    this.getPlacementOfferingUseCaseProvider = getPlacementOfferingUseCaseProvider;
  }

  @Override
  public RevenueCatPaywallViewModel get() {
    // A provider that yields another type throws ClassCastException at this cast.
    return newInstance((GetPlacementOfferingUseCase) getPlacementOfferingUseCaseProvider.get());
  }

  public static RevenueCatPaywallViewModel_Factory create(
      Provider getPlacementOfferingUseCaseProvider) {
    return new RevenueCatPaywallViewModel_Factory(getPlacementOfferingUseCaseProvider);
  }

  public static RevenueCatPaywallViewModel newInstance(
      GetPlacementOfferingUseCase getPlacementOfferingUseCase) {
    return new RevenueCatPaywallViewModel(getPlacementOfferingUseCase);
  }
}
