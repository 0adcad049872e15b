/*
 * Builds InteractionResolverViewModel instances through Dagger from five providers: a
 * CoroutineDispatcher and four interaction use cases. create stores the providers, and get draws
 * one value from each and passes them to newInstance, which calls the view model's constructor.
 * The argument order is the same through create, the constructor, get and newInstance: dispatcher,
 * GetSelectedInteractionUseCase, GetSelectedInteractionItemUseCase, RemoveDrugByIxIdUseCase, then
 * GetInteractionDetailsUseCase. Any reordering must be made in all of them.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionResolverViewModel_Factory implements Factory<InteractionResolverViewModel> {
  /**
   * Supplies the dispatcher passed first to the view model, named ioDispatcher in newInstance.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider;

  private final Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider;

  private final Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider;

  /**
   * Keeps providers rather than values, so no dependency is resolved until get runs.
   */
  public InteractionResolverViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDetailsUseCaseProvider = getInteractionDetailsUseCaseProvider;
  }

  @Override
  public InteractionResolverViewModel get() {
    // Calls get on each of the five providers every time, in field order. If any provider throws,
    // no view model is built.
    return newInstance(ioDispatcherProvider.get(), getSelectedInteractionUseCaseProvider.get(), getSelectedInteractionItemUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), getInteractionDetailsUseCaseProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It performs no checks and only forwards
   * the five providers in the same order.
   */
  public static InteractionResolverViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    return new InteractionResolverViewModel_Factory(ioDispatcherProvider, getSelectedInteractionUseCaseProvider, getSelectedInteractionItemUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDetailsUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. get
   * also goes through here, so a constructor change needs updating only in this method and its
   * signature.
   */
  public static InteractionResolverViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetSelectedInteractionUseCase getSelectedInteractionUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
      RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      GetInteractionDetailsUseCase getInteractionDetailsUseCase) {
    return new InteractionResolverViewModel(ioDispatcher, getSelectedInteractionUseCase, getSelectedInteractionItemUseCase, removeDrugByIxIdUseCase, getInteractionDetailsUseCase);
  }
}
