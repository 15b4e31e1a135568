/*
 * Sets the billingManager field of a ShopFragment from a Provider. The injectMembers method asks
 * the provider for an instance on each call and passes it to the static setter. Other code can
 * also call that setter directly with a BillingManager it already holds.
 */
package co.prirara.lulo.presentation.ui.vip;

import co.prirara.lulo.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public ShopFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<BillingManager> billingManagerProvider) {
    return new ShopFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // Each call makes a fresh get() request, so whether fragments share one BillingManager depends
    // on how the provider is scoped.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Assigns the field directly from another class, so billingManager in ShopFragment cannot be
   * private.
   */
  public static void injectBillingManager(ShopFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
