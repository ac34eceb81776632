/*
 * Creates VouchersListViewModel instances for Dagger from a GetVoucherListUseCase provider and an
 * Analytics provider. create only stores the providers. get resolves both, use case first, and
 * passes them to newInstance, which calls the constructor.
 */
package pl.melrinex.voucher_ui.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.voucher_data.usecase.GetVoucherListUseCase;

public final class VouchersListViewModel_Factory implements Factory<VouchersListViewModel> {
  private final Provider<GetVoucherListUseCase> getVoucherListUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private VouchersListViewModel_Factory(
      Provider<GetVoucherListUseCase> getVoucherListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getVoucherListUseCaseProvider = getVoucherListUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VouchersListViewModel get() {
    // Nothing is kept between calls, so each get yields a distinct view model built from whatever
    // the providers return at that moment.
    return newInstance(getVoucherListUseCaseProvider.get(), analyticsProvider.get());
  }

  public static VouchersListViewModel_Factory create(
      Provider<GetVoucherListUseCase> getVoucherListUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new VouchersListViewModel_Factory(getVoucherListUseCaseProvider, analyticsProvider);
  }

  public static VouchersListViewModel newInstance(GetVoucherListUseCase getVoucherListUseCase,
      Analytics analytics) {
    return new VouchersListViewModel(getVoucherListUseCase, analytics);
  }
}
