/*
 * Sets the billingManager field of a VipClubFragment from a Provider. The injectMembers method
 * asks the provider for an instance on every call and passes it to the static setter. That setter
 * can also be called directly with a BillingManager the caller already holds.
 */
package co.prirara.lulo.presentation.ui.vip;

import co.prirara.lulo.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipClubFragment_MembersInjector implements MembersInjector<VipClubFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public VipClubFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<VipClubFragment> create(
      Provider<BillingManager> billingManagerProvider) {
    return new VipClubFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(VipClubFragment instance) {
    // Each call makes a new get() request, so whether fragments share one BillingManager depends
    // on how the provider is scoped.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Assigns the field directly from another class, so billingManager in VipClubFragment cannot be
   * private.
   */
  public static void injectBillingManager(VipClubFragment instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
