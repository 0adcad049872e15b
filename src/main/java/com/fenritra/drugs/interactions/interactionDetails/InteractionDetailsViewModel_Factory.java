/*
 * Builds InteractionDetailsViewModel instances through Dagger. create stores a provider of
 * GetInteractionDetailsUseCase, and each get call pulls a use case from it and passes it to
 * newInstance. newInstance runs the constructor and can also be called directly when the use case
 * is already at hand.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionDetailsViewModel_Factory implements Factory<InteractionDetailsViewModel> {
  private final Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider;

  public InteractionDetailsViewModel_Factory(
      Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    this.getInteractionDetailsUseCaseProvider = getInteractionDetailsUseCaseProvider;
  }

  @Override
  public InteractionDetailsViewModel get() {
    // The provider is asked again on every call, so whether two view models share a use case
    // depends on that provider.
    return newInstance(getInteractionDetailsUseCaseProvider.get());
  }

  public static InteractionDetailsViewModel_Factory create(
      Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    return new InteractionDetailsViewModel_Factory(getInteractionDetailsUseCaseProvider);
  }

  public static InteractionDetailsViewModel newInstance(
      GetInteractionDetailsUseCase getInteractionDetailsUseCase) {
    return new InteractionDetailsViewModel(getInteractionDetailsUseCase);
  }
}
