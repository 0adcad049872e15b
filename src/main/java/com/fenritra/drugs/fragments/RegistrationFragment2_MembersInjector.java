package com.fenritra.drugs.fragments;

import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

/**
 * Injects registrationModel, analyticsUtil and professionsRepository into RegistrationFragment2.
 * No base-fragment members are set here.
 */
public final class RegistrationFragment2_MembersInjector implements m9.a_2 {
    private final za.a_2 registrationModelProvider;
    private final za.a_2 analyticsUtilProvider;
    private final za.a_2 professionsRepositoryProvider;

    /**
     * All three parameters share one type, so a swap compiles but injects the wrong object. Keep
     * this order in step with create().
     */
    public RegistrationFragment2_MembersInjector(
            za.a_2 registrationModelProviderProvider,
            za.a_2 analyticsUtilProviderProvider,
            za.a_2 professionsRepositoryProviderProvider) {
        this.registrationModelProvider = registrationModelProviderProvider;
        this.analyticsUtilProvider = analyticsUtilProviderProvider;
        this.professionsRepositoryProvider = professionsRepositoryProviderProvider;
    }

    public static m9.a_2 create(
            za.a_2 registrationModelProviderProvider,
            za.a_2 analyticsUtilProviderProvider,
            za.a_2 professionsRepositoryProviderProvider) {
        return new RegistrationFragment2_MembersInjector(registrationModelProviderProvider, analyticsUtilProviderProvider, professionsRepositoryProviderProvider);
    }

    public static void injectAnalyticsUtil(RegistrationFragment2 instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectProfessionsRepository(RegistrationFragment2 instance, ProfessionsRepository professionsRepository) {
        instance.professionsRepository = professionsRepository;
    }

    public static void injectRegistrationModel(RegistrationFragment2 instance, RegistrationModel registrationModel) {
        instance.registrationModel = registrationModel;
    }

    /**
     * Throws ClassCastException unless it is given a RegistrationFragment2.
     */
    public void injectMembers(Object instance) {
        injectMembers((RegistrationFragment2) instance);
    }

    /**
     * Each field comes from one get() call per injection.
     */
    public void injectMembers(RegistrationFragment2 instance) {
        injectRegistrationModel(instance, (RegistrationModel) this.registrationModelProvider.get());
        injectAnalyticsUtil(instance, (AnalyticsUtil) this.analyticsUtilProvider.get());
        injectProfessionsRepository(instance, (ProfessionsRepository) this.professionsRepositoryProvider.get());
    }
}
