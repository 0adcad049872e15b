/*
 * Dagger factory for BasicDrugInfoAndSmpcViewModel. It keeps one provider per constructor
 * argument, and on every get() it asks each provider for its value and calls the constructor, so
 * each get() yields a new view model. create and newInstance are static entry points that build
 * the factory or the view model without an existing factory instance.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BasicDrugInfoAndSmpcViewModel from the basic-info use case and the three interaction checker use cases, each read only inside get().
 */
public final class BasicDrugInfoAndSmpcViewModel_Factory implements Factory<BasicDrugInfoAndSmpcViewModel> {
  private final Provider<GetBasicDrugInfoAndSmpcUseCase> getBasicDrugInfoAndSmpcUseCaseProvider;

  private final Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider;

  private final Provider<SaveIxDrugUseCase> icxSaveIxDrugUseCaseProvider;

  /**
   * The argument order matches the view model's constructor and must stay aligned with get() and
   * newInstance.
   */
  public BasicDrugInfoAndSmpcViewModel_Factory(Provider<GetBasicDrugInfoAndSmpcUseCase> getBasicDrugInfoAndSmpcUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<SaveIxDrugUseCase> icxSaveIxDrugUseCaseProvider) {
    this.getBasicDrugInfoAndSmpcUseCaseProvider = getBasicDrugInfoAndSmpcUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    this.icxSaveIxDrugUseCaseProvider = icxSaveIxDrugUseCaseProvider;
  }

  @Override
  public BasicDrugInfoAndSmpcViewModel get() {
    // Providers are resolved in constructor order; a provider that throws stops construction
    // before the view model exists.
    return newInstance(getBasicDrugInfoAndSmpcUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), icxSaveIxDrugUseCaseProvider.get());
  }

  /**
   * Wraps the constructor one to one; each call returns a new factory.
   */
  public static BasicDrugInfoAndSmpcViewModel_Factory create(Provider<GetBasicDrugInfoAndSmpcUseCase> getBasicDrugInfoAndSmpcUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<SaveIxDrugUseCase> icxSaveIxDrugUseCaseProvider) {
    return new BasicDrugInfoAndSmpcViewModel_Factory(getBasicDrugInfoAndSmpcUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDrugFromRemoteByIxIdUseCaseProvider, icxSaveIxDrugUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values, with no providers involved.
   */
  public static BasicDrugInfoAndSmpcViewModel newInstance(GetBasicDrugInfoAndSmpcUseCase getBasicDrugInfoAndSmpcUseCase, RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase, GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase, SaveIxDrugUseCase icxSaveIxDrugUseCase) {
    return new BasicDrugInfoAndSmpcViewModel(getBasicDrugInfoAndSmpcUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, icxSaveIxDrugUseCase);
  }
}
