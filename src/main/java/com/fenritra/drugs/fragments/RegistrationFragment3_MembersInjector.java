/*
 * Sets the single registration-model field of a RegistrationFragment3 from one Provider. create
 * wraps the provider, and each injectMembers call fetches a value and assigns it directly.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.data.model.RegistrationModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistrationFragment3_MembersInjector implements MembersInjector {
    private final Provider registrationModelProvider;

    public RegistrationFragment3_MembersInjector(Provider registrationModelProviderProvider) {
        this.registrationModelProvider = registrationModelProviderProvider;
    }

    public static MembersInjector create(Provider registrationModelProviderProvider) {
        return new RegistrationFragment3_MembersInjector(registrationModelProviderProvider);
    }

    public static void injectRegistrationModel(RegistrationFragment3 instance, RegistrationModel registrationModel) {
        instance.registrationModel = registrationModel;
    }

    /**
     * Any argument that is not a RegistrationFragment3 fails the cast here.
     */
    public void injectMembers(Object instance) {
        injectMembers((RegistrationFragment3) instance);
    }

    public void injectMembers(RegistrationFragment3 instance) {
        injectRegistrationModel(instance, (RegistrationModel) this.registrationModelProvider.get());
    }
}
