package com.fenritra.drugs.fragments;

import com.fenritra.drugs.data.model.RegistrationModel;

/**
 * Injects only registrationModel into RegistrationFragment3, with one get() call per injection.
 */
public final class RegistrationFragment3_MembersInjector implements m9.a_2 {
    private final za.a_2 registrationModelProvider;

    public RegistrationFragment3_MembersInjector(za.a_2 registrationModelProviderProvider) {
        this.registrationModelProvider = registrationModelProviderProvider;
    }

    public static m9.a_2 create(za.a_2 registrationModelProviderProvider) {
        return new RegistrationFragment3_MembersInjector(registrationModelProviderProvider);
    }

    public static void injectRegistrationModel(RegistrationFragment3 instance, RegistrationModel registrationModel) {
        instance.registrationModel = registrationModel;
    }

    /**
     * Throws ClassCastException unless it is given a RegistrationFragment3.
     */
    public void injectMembers(Object instance) {
        injectMembers((RegistrationFragment3) instance);
    }

    public void injectMembers(RegistrationFragment3 instance) {
        injectRegistrationModel(instance, (RegistrationModel) this.registrationModelProvider.get());
    }
}
