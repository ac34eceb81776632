/*
 * Turns a Retrofit instance into an OrderHistoryApi: get() fetches Retrofit from its provider and
 * passes it to OrderHistoryModule.providesOrderHistoryApi, rejecting a null result.
 */
package pl.melrinex.orderhistory_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.orderhistory_api.OrderHistoryApi;

import retrofit2.Retrofit;

public final class OrderHistoryModule_ProvidesOrderHistoryApiFactory implements Factory<OrderHistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  private OrderHistoryModule_ProvidesOrderHistoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderHistoryApi get() {
    return providesOrderHistoryApi(retrofitProvider.get());
  }

  public static OrderHistoryModule_ProvidesOrderHistoryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Each call wraps the given provider in a new factory; nothing is cached at this level.
    return new OrderHistoryModule_ProvidesOrderHistoryApiFactory(retrofitProvider);
  }

  public static OrderHistoryApi providesOrderHistoryApi(Retrofit retrofit) {
    // A null from the module throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.INSTANCE.providesOrderHistoryApi(retrofit));
  }
}
