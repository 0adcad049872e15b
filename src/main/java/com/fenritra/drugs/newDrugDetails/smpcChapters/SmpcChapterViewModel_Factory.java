/*
 * Gives Dagger a Factory for SmpcChapterViewModel. The constructor only stores ten providers;
 * get() asks each for a value in turn and hands them to newInstance, which passes them to the view
 * model's constructor by position. The constructor and create() take the providers in that same
 * order. Adding or reordering a view model dependency therefore means changing the fields, the
 * constructor, create(), get() and newInstance() together.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SmpcChapterViewModel from the IO dispatcher, the chapter, entitlement and interaction checker use cases, the tools manager, analytics and ConfigCat, each read only inside get().
 */
public final class SmpcChapterViewModel_Factory implements Factory<SmpcChapterViewModel> {
  /**
   * Supplies the CoroutineDispatcher passed first to the view model. Which dispatcher it is
   * depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * GetSmpcChapterUseCase_Factory in this package is a Factory of this type, building the use case
   * from the drug repository and ConfigCat.
   */
  private final Provider<GetSmpcChapterUseCase> getSmpcChapterUseCaseProvider;

  /**
   * GetUserEntitlementsUseCase returns a Flow that emits the stored user's entitlement set at
   * once, and again whenever the stored user record changes.
   */
  private final Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider;

  private final Provider<SaveIxDrugUseCase> icxSaveIxDrugUseCaseProvider;

  private final Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider;

  private final Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider;

  private final Provider<ToolsManager> toolManagerProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * ConfigCatWrapper is also a constructor argument of GetSmpcChapterUseCase. The view model and
   * its chapter use case each receive one from their own provider.
   */
  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  public SmpcChapterViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSmpcChapterUseCase> getSmpcChapterUseCaseProvider,
      Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider,
      Provider<SaveIxDrugUseCase> icxSaveIxDrugUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider<ToolsManager> toolManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSmpcChapterUseCaseProvider = getSmpcChapterUseCaseProvider;
    this.getUserEntitlementsUseCaseProvider = getUserEntitlementsUseCaseProvider;
    this.icxSaveIxDrugUseCaseProvider = icxSaveIxDrugUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    this.isInteractionDrugSavedUseCaseProvider = isInteractionDrugSavedUseCaseProvider;
    this.toolManagerProvider = toolManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public SmpcChapterViewModel get() {
    // Every call makes a new view model and reads all ten providers again, so any keeping of
    // instances has to happen in the caller.
    return newInstance(ioDispatcherProvider.get(), getSmpcChapterUseCaseProvider.get(), getUserEntitlementsUseCaseProvider.get(), icxSaveIxDrugUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), isInteractionDrugSavedUseCaseProvider.get(), toolManagerProvider.get(), analyticsUtilProvider.get(), configCatWrapperProvider.get());
  }

  public static SmpcChapterViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSmpcChapterUseCase> getSmpcChapterUseCaseProvider,
      Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider,
      Provider<SaveIxDrugUseCase> icxSaveIxDrugUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider<ToolsManager> toolManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new SmpcChapterViewModel_Factory(ioDispatcherProvider, getSmpcChapterUseCaseProvider, getUserEntitlementsUseCaseProvider, icxSaveIxDrugUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDrugFromRemoteByIxIdUseCaseProvider, isInteractionDrugSavedUseCaseProvider, toolManagerProvider, analyticsUtilProvider, configCatWrapperProvider);
  }

  /**
   * Static, so the view model can also be built from values already in hand, without providers.
   * The arguments go to the constructor unchanged.
   */
  public static SmpcChapterViewModel newInstance(CoroutineDispatcher ioDispatcher, GetSmpcChapterUseCase getSmpcChapterUseCase, GetUserEntitlementsUseCase getUserEntitlementsUseCase, SaveIxDrugUseCase icxSaveIxDrugUseCase, RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase, GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase, IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase, ToolsManager toolManager, AnalyticsUtil analyticsUtil, ConfigCatWrapper configCatWrapper) {
    return new SmpcChapterViewModel(ioDispatcher, getSmpcChapterUseCase, getUserEntitlementsUseCase, icxSaveIxDrugUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, isInteractionDrugSavedUseCase, toolManager, analyticsUtil, configCatWrapper);
  }
}
