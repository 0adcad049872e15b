/*
 * Sets the registration model and analytics helper on a RegistrationFragment4 from two Providers.
 * create builds the injector once, and each injectMembers call fetches a value from each provider
 * and writes it straight into the fragment's fields, with no base-class step.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistrationFragment4_MembersInjector implements MembersInjector {
    private final Provider registrationModelProvider;
    private final Provider analyticsUtilProvider;

    public RegistrationFragment4_MembersInjector(Provider registrationModelProviderProvider, Provider analyticsUtilProviderProvider) {
        this.registrationModelProvider = registrationModelProviderProvider;
        this.analyticsUtilProvider = analyticsUtilProviderProvider;
    }

    /**
     * Takes the model provider first and the analytics provider second, the same order as the
     * constructor.
     */
    public static MembersInjector create(Provider registrationModelProviderProvider, Provider analyticsUtilProviderProvider) {
        return new RegistrationFragment4_MembersInjector(registrationModelProviderProvider, analyticsUtilProviderProvider);
    }

    public static void injectAnalyticsUtil(RegistrationFragment4 instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectRegistrationModel(RegistrationFragment4 instance, RegistrationModel registrationModel) {
        instance.registrationModel = registrationModel;
    }

    public void injectMembers(Object instance) {
        injectMembers((RegistrationFragment4) instance);
    }

    /**
     * The model is set before the analytics helper. A provider returning the wrong type fails at
     * its cast here.
     */
    public void injectMembers(RegistrationFragment4 instance) {
        injectRegistrationModel(instance, (RegistrationModel) this.registrationModelProvider.get());
        injectAnalyticsUtil(instance, (AnalyticsUtil) this.analyticsUtilProvider.get());
    }
}
