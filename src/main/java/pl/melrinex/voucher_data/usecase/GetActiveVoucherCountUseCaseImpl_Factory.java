/*
 * Builds GetActiveVoucherCountUseCaseImpl objects from a VoucherApi. get() pulls the API from its
 * provider and calls newInstance, which invokes the constructor directly, so every get() call
 * yields a new object. create is the static equivalent of the constructor.
 */
package pl.melrinex.voucher_data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.voucher_api.VoucherApi;

public final class GetActiveVoucherCountUseCaseImpl_Factory implements Factory<GetActiveVoucherCountUseCaseImpl> {
  private final Provider<VoucherApi> voucherApiProvider;

  public GetActiveVoucherCountUseCaseImpl_Factory(Provider<VoucherApi> voucherApiProvider) {
    this.voucherApiProvider = voucherApiProvider;
  }

  @Override
  public GetActiveVoucherCountUseCaseImpl get() {
    return newInstance(voucherApiProvider.get());
  }

  public static GetActiveVoucherCountUseCaseImpl_Factory create(
      Provider<VoucherApi> voucherApiProvider) {
    return new GetActiveVoucherCountUseCaseImpl_Factory(voucherApiProvider);
  }

  public static GetActiveVoucherCountUseCaseImpl newInstance(VoucherApi voucherApi) {
    return new GetActiveVoucherCountUseCaseImpl(voucherApi);
  }
}
