/*
 * Builds GetBasicDrugInfoAndSmpcUseCase objects for Dagger from two providers: one for the drug
 * repository and one for the ConfigCat wrapper. The factory made by create() holds both providers.
 * Each get() call pulls values from them and passes them to newInstance, which is the only place
 * the use case constructor is called.
 */
package com.fenritra.drugs.newDrugDetails.useCases;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasicDrugInfoAndSmpcUseCase_Factory implements Factory {
    private final Provider<DrugRepository> drugRepositoryProvider;
    private final Provider<ConfigCatWrapper> configCatWrapperProvider;

    public GetBasicDrugInfoAndSmpcUseCase_Factory(Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static GetBasicDrugInfoAndSmpcUseCase_Factory create(Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        return new GetBasicDrugInfoAndSmpcUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetBasicDrugInfoAndSmpcUseCase newInstance(DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return new GetBasicDrugInfoAndSmpcUseCase(drugRepository, configCatWrapper);
    }

    @Override
    public GetBasicDrugInfoAndSmpcUseCase get() {
        // Nothing is cached here, so every call yields a new use case; whether the repository or
        // wrapper is shared depends on the scope of the providers passed in.
        return newInstance(drugRepositoryProvider.get(), configCatWrapperProvider.get());
    }
}
