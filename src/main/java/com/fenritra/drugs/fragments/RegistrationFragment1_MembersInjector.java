/*
 * Sets the registration model and analytics helper on a RegistrationFragment1 from two Providers.
 * create builds the injector once, and each injectMembers call fetches one value from each
 * provider and assigns it to the fragment. Unlike the Icd10, News and Settings injectors, nothing
 * here goes through BaseFragment_MembersInjector.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistrationFragment1_MembersInjector implements MembersInjector {
    private final Provider registrationModelProvider;
    private final Provider analyticsUtilProvider;

    public RegistrationFragment1_MembersInjector(Provider registrationModelProviderProvider, Provider analyticsUtilProviderProvider) {
        this.registrationModelProvider = registrationModelProviderProvider;
        this.analyticsUtilProvider = analyticsUtilProviderProvider;
    }

    /**
     * Static factory taking the model provider first and the analytics provider second, the same
     * order as the constructor.
     */
    public static MembersInjector create(Provider registrationModelProviderProvider, Provider analyticsUtilProviderProvider) {
        return new RegistrationFragment1_MembersInjector(registrationModelProviderProvider, analyticsUtilProviderProvider);
    }

    public static void injectAnalyticsUtil(RegistrationFragment1 instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }

    public static void injectRegistrationModel(RegistrationFragment1 instance, RegistrationModel registrationModel) {
        instance.registrationModel = registrationModel;
    }

    public void injectMembers(Object instance) {
        injectMembers((RegistrationFragment1) instance);
    }

    /**
     * The registration model is set before the analytics helper. Each result is cast to its
     * field's type, so a wrongly wired provider fails here.
     */
    public void injectMembers(RegistrationFragment1 instance) {
        injectRegistrationModel(instance, (RegistrationModel) this.registrationModelProvider.get());
        injectAnalyticsUtil(instance, (AnalyticsUtil) this.analyticsUtilProvider.get());
    }
}
