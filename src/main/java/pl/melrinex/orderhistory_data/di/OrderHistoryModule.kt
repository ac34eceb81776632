/*
 * Supplies Dagger bindings for order history: an OrderHistoryApi generated by the Retrofit client
 * qualified as PrestashopApi, and both order history use cases, each built on that API. None of
 * the provider methods has a scope annotation, so Dagger calls them again for each injection.
 */
package pl.melrinex.orderhistory_data.di

import dagger.Module
import dagger.Provides
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.orderhistory_api.OrderHistoryApi
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCase
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCaseImpl
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryUseCase
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryUseCaseImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
object OrderHistoryModule {
    @Provides
    fun providesOrderHistoryApi(@PrestashopApi retrofit: Retrofit): OrderHistoryApi = retrofit.create()

    @Provides
    fun providesGetOrderHistoryUseCase(orderHistoryApi: OrderHistoryApi): GetOrderHistoryUseCase =
        GetOrderHistoryUseCaseImpl(orderHistoryApi)

    @Provides
    fun providesGetOrderHistoryDetailUseCase(orderHistoryApi: OrderHistoryApi): GetOrderHistoryDetailUseCase =
        GetOrderHistoryDetailUseCaseImpl(orderHistoryApi)
}
