/*
 * Sets RegistrationActivity's registrationModel from a provider that is stored at construction and
 * read each time injectMembers runs, so the activity holds whatever instance the provider returns
 * at that moment. The static injectRegistrationModel is a plain field write that can also take a
 * ready model. For that write to compile, the Kotlin property must stay non-private.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.data.model.RegistrationModel;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects registrationModel into RegistrationActivity (its SSOActivity field through SSOActivity_MembersInjector). The inherited BaseActivity fields are set through
 * BaseActivity_MembersInjector's statics by the component.
 */
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<RegistrationModel> registrationModelProvider;

  public RegistrationActivity_MembersInjector(Provider<RegistrationModel> registrationModelProvider) {
    this.registrationModelProvider = registrationModelProvider;
  }

  public static MembersInjector<RegistrationActivity> create(Provider<RegistrationModel> registrationModelProvider) {
    return new RegistrationActivity_MembersInjector(registrationModelProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    injectRegistrationModel(instance, registrationModelProvider.get());
  }

  public static void injectRegistrationModel(RegistrationActivity instance, RegistrationModel registrationModel) {
    instance.registrationModel = registrationModel;
  }
}
