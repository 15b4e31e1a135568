/*
 * Creates PaymentsViewModel for Dagger from a single payments use case. get pulls the use case
 * from the stored Provider and hands it to newInstance. create and newInstance are static
 * shortcuts that need no existing factory.
 */
package co.prirara.lulo.presentation.viewmodel.wallet;

import co.prirara.lulo.domain.usecase.GetPaymentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  private final Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider;

  public PaymentsViewModel_Factory(Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider) {
    this.getPaymentsUseCaseProvider = getPaymentsUseCaseProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // The Provider is read at call time, not in the constructor, so each view model receives
    // whatever the Provider yields at that moment.
    return newInstance(getPaymentsUseCaseProvider.get());
  }

  public static PaymentsViewModel_Factory create(
      Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider) {
    return new PaymentsViewModel_Factory(getPaymentsUseCaseProvider);
  }

  public static PaymentsViewModel newInstance(GetPaymentsUseCase getPaymentsUseCase) {
    return new PaymentsViewModel(getPaymentsUseCase);
  }
}
