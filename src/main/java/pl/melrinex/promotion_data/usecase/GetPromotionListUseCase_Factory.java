/*
 * Builds a GetPromotionListUseCase from a PromotionApi and a CoroutineDispatcher, each taken from
 * its own provider. create stores the two providers without calling them. Each get asks both
 * providers again and constructs a new use case, so whether instances are shared depends on the
 * providers' scopes.
 */
package pl.melrinex.promotion_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.promotion_api.PromotionApi;

public final class GetPromotionListUseCase_Factory implements Factory<GetPromotionListUseCase> {
  private final Provider<PromotionApi> promotionApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetPromotionListUseCase_Factory(Provider<PromotionApi> promotionApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.promotionApiProvider = promotionApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetPromotionListUseCase get() {
    return newInstance(promotionApiProvider.get(), ioDispatcherProvider.get());
  }

  public static GetPromotionListUseCase_Factory create(
      Provider<PromotionApi> promotionApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetPromotionListUseCase_Factory(promotionApiProvider, ioDispatcherProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers and calls
   * the constructor directly.
   */
  public static GetPromotionListUseCase newInstance(PromotionApi promotionApi,
      CoroutineDispatcher ioDispatcher) {
    return new GetPromotionListUseCase(promotionApi, ioDispatcher);
  }
}
