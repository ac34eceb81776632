/*
 * Builds FetchVoucherListUseCase instances for Dagger: get() asks the stored Provider for a
 * VoucherApi on every call and hands it to newInstance, so each call constructs a new use case.
 * create and the constructor only store the provider; no VoucherApi is requested until get() runs.
 */
package pl.melrinex.voucher_data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.voucher_api.VoucherApi;

public final class FetchVoucherListUseCase_Factory implements Factory<FetchVoucherListUseCase> {
  private final Provider<VoucherApi> voucherApiProvider;

  public FetchVoucherListUseCase_Factory(Provider<VoucherApi> voucherApiProvider) {
    this.voucherApiProvider = voucherApiProvider;
  }

  @Override
  public FetchVoucherListUseCase get() {
    return newInstance(voucherApiProvider.get());
  }

  public static FetchVoucherListUseCase_Factory create(
      Provider<VoucherApi> voucherApiProvider) {
    return new FetchVoucherListUseCase_Factory(voucherApiProvider);
  }

  public static FetchVoucherListUseCase newInstance(VoucherApi voucherApi) {
    return new FetchVoucherListUseCase(voucherApi);
  }
}
