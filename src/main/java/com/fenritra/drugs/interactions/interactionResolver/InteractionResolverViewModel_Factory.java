package com.fenritra.drugs.interactions.interactionResolver;

import coroutines.CoroutineDispatcher;

import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;

import factory.Factory;

import provider.Provider2;

public final class InteractionResolverViewModel_Factory implements Factory<InteractionResolverViewModel> {
  /**
   * The dispatcher comes from the caller and is handed to the view model unchanged.
   */
  private final Provider2<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider2<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider;

  private final Provider2<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider;

  private final Provider2<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider2<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider;

  /**
   * Keeps all five providers; none is called until get runs.
   */
  public InteractionResolverViewModel_Factory(
      Provider2<CoroutineDispatcher> ioDispatcherProvider,
      Provider2<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider2<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider2<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider2<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDetailsUseCaseProvider = getInteractionDetailsUseCaseProvider;
  }

  @Override
  public InteractionResolverViewModel get() {
    // Each get pulls one value from every provider, in constructor order, and builds a new view
    // model.
    return newInstance(ioDispatcherProvider.get(), getSelectedInteractionUseCaseProvider.get(), getSelectedInteractionItemUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), getInteractionDetailsUseCaseProvider.get());
  }

  public static InteractionResolverViewModel_Factory create(
      Provider2<CoroutineDispatcher> ioDispatcherProvider,
      Provider2<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider2<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider2<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider2<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    // Providers are stored, not called, so nothing is resolved here.
    return new InteractionResolverViewModel_Factory(ioDispatcherProvider, getSelectedInteractionUseCaseProvider, getSelectedInteractionItemUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDetailsUseCaseProvider);
  }

  /**
   * Arguments pass straight to the constructor in this order: dispatcher, then the
   * selected-interaction, selected-item, remove-drug and details use cases.
   */
  public static InteractionResolverViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetSelectedInteractionUseCase getSelectedInteractionUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
      RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      GetInteractionDetailsUseCase getInteractionDetailsUseCase) {
    return new InteractionResolverViewModel(ioDispatcher, getSelectedInteractionUseCase, getSelectedInteractionItemUseCase, removeDrugByIxIdUseCase, getInteractionDetailsUseCase);
  }
}
