/*
 * Gives Dagger a Factory for GetSmpcChapterUseCase. create() wraps two providers, and each get()
 * asks both for a value and passes them to newInstance. newInstance calls the use case's
 * constructor with the repository first, then the ConfigCat wrapper.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetSmpcChapterUseCase from the drug repository and ConfigCat, each read only inside get().
 */
public final class GetSmpcChapterUseCase_Factory implements Factory<GetSmpcChapterUseCase> {
  private final Provider<DrugRepository> drugRepositoryProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  public GetSmpcChapterUseCase_Factory(Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetSmpcChapterUseCase get() {
    // Every call builds a new use case. Whether the repository and wrapper are shared between
    // calls depends on how their providers are scoped.
    return newInstance(drugRepositoryProvider.get(), configCatWrapperProvider.get());
  }

  public static GetSmpcChapterUseCase_Factory create(Provider<DrugRepository> drugRepositoryProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new GetSmpcChapterUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetSmpcChapterUseCase newInstance(DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
    return new GetSmpcChapterUseCase(drugRepository, configCatWrapper);
  }
}
