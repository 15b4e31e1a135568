/*
 * Builds BillingManager from its two use-case dependencies. get() resolves both providers and
 * passes the results to newInstance, which calls the constructor. create wraps the providers
 * without resolving them.
 */
package co.prirara.lulo;

import co.prirara.lulo.domain.usecase.BuyCoinsUseCase;
import co.prirara.lulo.domain.usecase.BuyVipUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingManager_Factory implements Factory<BillingManager> {
  private final Provider<BuyVipUseCase> buyVipUseCaseProvider;

  private final Provider<BuyCoinsUseCase> buyCoinsUseCaseProvider;

  public BillingManager_Factory(Provider<BuyVipUseCase> buyVipUseCaseProvider,
      Provider<BuyCoinsUseCase> buyCoinsUseCaseProvider) {
    this.buyVipUseCaseProvider = buyVipUseCaseProvider;
    this.buyCoinsUseCaseProvider = buyCoinsUseCaseProvider;
  }

  /**
   * Calls both providers and constructs a new BillingManager on every call; any sharing must come
   * from how this factory is scoped by its component.
   */
  @Override
  public BillingManager get() {
    return newInstance(buyVipUseCaseProvider.get(), buyCoinsUseCaseProvider.get());
  }

  public static BillingManager_Factory create(
      Provider<BuyVipUseCase> buyVipUseCaseProvider,
      Provider<BuyCoinsUseCase> buyCoinsUseCaseProvider) {
    return new BillingManager_Factory(buyVipUseCaseProvider, buyCoinsUseCaseProvider);
  }

  /**
   * Static so a component can construct BillingManager directly from values it already holds,
   * without going through a factory instance.
   */
  public static BillingManager newInstance(BuyVipUseCase buyVipUseCase,
      BuyCoinsUseCase buyCoinsUseCase) {
    return new BillingManager(buyVipUseCase, buyCoinsUseCase);
  }
}
