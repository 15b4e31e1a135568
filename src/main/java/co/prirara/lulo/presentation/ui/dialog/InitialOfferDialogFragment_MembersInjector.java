/*
 * Gives an InitialOfferDialogFragment its BillingManager through Dagger's MembersInjector. The
 * provider is kept from construction or from create, and injectMembers resolves it and stores the
 * result with the static setter.
 */
package co.prirara.lulo.presentation.ui.dialog;

import co.prirara.lulo.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitialOfferDialogFragment_MembersInjector implements MembersInjector<InitialOfferDialogFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public InitialOfferDialogFragment_MembersInjector(
      Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<InitialOfferDialogFragment> create(
      Provider<BillingManager> billingManagerProvider) {
    return new InitialOfferDialogFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(InitialOfferDialogFragment instance) {
    // The provider is asked for a value on each call, so the fragment receives whatever instance
    // the binding's scope yields at that moment.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(InitialOfferDialogFragment instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
