/*
 * Sets PaywallActivity's purchasingRepository from a provider that is stored at construction and
 * read only when injectMembers runs, so each injection gets whatever instance the provider returns
 * at that moment. The static injectPurchasingRepository does the plain field write and can also be
 * called with a ready instance. For that write to compile, the Kotlin property must stay
 * non-private.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects purchasingRepository into PaywallActivity. The inherited BaseActivity fields are set through
 * BaseActivity_MembersInjector's statics by the component.
 */
public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  private final Provider<PurchasingRepository> purchasingRepositoryProvider;

  public PaywallActivity_MembersInjector(Provider<PurchasingRepository> purchasingRepositoryProvider) {
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  public static MembersInjector<PaywallActivity> create(Provider<PurchasingRepository> purchasingRepositoryProvider) {
    return new PaywallActivity_MembersInjector(purchasingRepositoryProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    injectPurchasingRepository(instance, purchasingRepositoryProvider.get());
  }

  public static void injectPurchasingRepository(PaywallActivity instance, PurchasingRepository purchasingRepository) {
    instance.purchasingRepository = purchasingRepository;
  }
}
