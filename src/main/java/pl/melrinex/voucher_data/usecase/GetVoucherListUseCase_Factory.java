/*
 * Builds a GetVoucherListUseCase for Dagger from three providers: a VoucherApi, a CacheManager and
 * a CoroutineDispatcher for I/O work. create only stores the providers, so nothing is resolved
 * until get runs. get then pulls one value from each provider, in that order, and hands them to
 * newInstance, which just calls the constructor.
 */
package pl.melrinex.voucher_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.voucher_api.VoucherApi;

public final class GetVoucherListUseCase_Factory implements Factory<GetVoucherListUseCase> {
  private final Provider<VoucherApi> voucherApiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetVoucherListUseCase_Factory(Provider<VoucherApi> voucherApiProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.voucherApiProvider = voucherApiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetVoucherListUseCase get() {
    // Each call resolves the providers afresh and returns a new use case; whether the API, cache
    // or dispatcher are shared depends on how those providers are scoped.
    return newInstance(voucherApiProvider.get(), cacheManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static GetVoucherListUseCase_Factory create(Provider<VoucherApi> voucherApiProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetVoucherListUseCase_Factory(voucherApiProvider, cacheManagerProvider, ioDispatcherProvider);
  }

  public static GetVoucherListUseCase newInstance(VoucherApi voucherApi, CacheManager cacheManager,
      CoroutineDispatcher ioDispatcher) {
    return new GetVoucherListUseCase(voucherApi, cacheManager, ioDispatcher);
  }
}
