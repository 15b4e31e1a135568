/*
 * Dagger factory that builds StatisticViewModel from one statistic use case. The constructor
 * stores the Provider. Each get asks it for a use case and constructs the view model through
 * newInstance. create wraps a Provider in a new factory.
 */
package co.prirara.lulo.presentation.viewmodel.wallet;

import co.prirara.lulo.domain.usecase.GetStatisticUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticViewModel_Factory implements Factory<StatisticViewModel> {
  private final Provider<GetStatisticUseCase> getStatisticUseCaseProvider;

  public StatisticViewModel_Factory(Provider<GetStatisticUseCase> getStatisticUseCaseProvider) {
    this.getStatisticUseCaseProvider = getStatisticUseCaseProvider;
  }

  @Override
  public StatisticViewModel get() {
    // No instance is cached: two get calls give two separate StatisticViewModel objects.
    return newInstance(getStatisticUseCaseProvider.get());
  }

  public static StatisticViewModel_Factory create(
      Provider<GetStatisticUseCase> getStatisticUseCaseProvider) {
    return new StatisticViewModel_Factory(getStatisticUseCaseProvider);
  }

  /**
   * Direct construction from an already-obtained use case, with no Provider involved.
   */
  public static StatisticViewModel newInstance(GetStatisticUseCase getStatisticUseCase) {
    return new StatisticViewModel(getStatisticUseCase);
  }
}
