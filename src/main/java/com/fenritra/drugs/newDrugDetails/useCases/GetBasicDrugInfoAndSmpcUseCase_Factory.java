package com.fenritra.drugs.newDrugDetails.useCases;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

import x9.c_2;

import za.a_2;

/**
 * Builds GetBasicDrugInfoAndSmpcUseCase from two providers. Nothing is cached here, so each get()
 * call yields a new use case.
 */
public final class GetBasicDrugInfoAndSmpcUseCase_Factory implements c_2 {
    private final a_2<DrugRepository> drugRepositoryProvider;
    private final a_2<ConfigCatWrapper> configCatWrapperProvider;

    public GetBasicDrugInfoAndSmpcUseCase_Factory(a_2<DrugRepository> drugRepositoryProvider, a_2<ConfigCatWrapper> configCatWrapperProvider) {
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static GetBasicDrugInfoAndSmpcUseCase_Factory create(a_2<DrugRepository> drugRepositoryProvider, a_2<ConfigCatWrapper> configCatWrapperProvider) {
        return new GetBasicDrugInfoAndSmpcUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetBasicDrugInfoAndSmpcUseCase newInstance(DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return new GetBasicDrugInfoAndSmpcUseCase(drugRepository, configCatWrapper);
    }

    @Override
    public GetBasicDrugInfoAndSmpcUseCase get() {
        // Both providers are queried on every call, repository first and then the config wrapper,
        // matching the constructor's parameter order.
        return newInstance(drugRepositoryProvider.get(), configCatWrapperProvider.get());
    }
}
