/*
 * Sets three fields of a RegistrationFragment2 from Providers handed to create: the registration
 * model, the analytics helper and the professions repository. Each injectMembers call asks every
 * provider once and writes the results straight into the fragment, with no base-class injection
 * step. These fields must therefore be reachable from this package.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistrationFragment2_MembersInjector implements MembersInjector {
    private final Provider registrationModelProvider;
    private final Provider analyticsUtilProvider;
    private final Provider professionsRepositoryProvider;

    /**
     * Argument order is model, analytics, then professions. All are raw Provider, so a swap
     * compiles and only shows up as a ClassCastException during injection.
     */
    public RegistrationFragment2_MembersInjector(
            Provider registrationModelProviderProvider,
            Provider analyticsUtilProviderProvider,
            Provider professionsRepositoryProviderProvider) {
        this.registrationModelProvider = registrationModelProviderProvider;
        this.analyticsUtilProvider = analyticsUtilProviderProvider;
        this.professionsRepositoryProvider = professionsRepositoryProviderProvider;
    }

    public static MembersInjector create(
            Provider registrationModelProviderProvider,
            Provider analyticsUtilProviderProvider,
            Provider professionsRepositoryProviderProvider) {
        return new RegistrationFragment2_MembersInjector(registrationModelProviderProvider, analyticsUtilProviderProvider, professionsRepositoryProviderProvider);
    }

    public static void injectAnalyticsUtil(RegistrationFragment2 instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    /**
     * This static setter, like the other two, lets a single field be assigned directly without a
     * provider.
     */
    public static void injectProfessionsRepository(RegistrationFragment2 instance, ProfessionsRepository professionsRepository) {
        instance.professionsRepository = professionsRepository;
    }

    public static void injectRegistrationModel(RegistrationFragment2 instance, RegistrationModel registrationModel) {
        instance.registrationModel = registrationModel;
    }

    public void injectMembers(Object instance) {
        injectMembers((RegistrationFragment2) instance);
    }

    /**
     * Fields are assigned in constructor-argument order: model, analytics, then repository, each
     * from one get() call.
     */
    public void injectMembers(RegistrationFragment2 instance) {
        injectRegistrationModel(instance, (RegistrationModel) this.registrationModelProvider.get());
        injectAnalyticsUtil(instance, (AnalyticsUtil) this.analyticsUtilProvider.get());
        injectProfessionsRepository(instance, (ProfessionsRepository) this.professionsRepositoryProvider.get());
    }
}
