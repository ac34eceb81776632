/*
 * Dagger module that provides the order status use case, building it on the order history detail
 * use case, which the graph must already supply.
 */
package pl.melrinex.ordercheck_data.di

import dagger.Module
import dagger.Provides
import pl.melrinex.ordercheck_data.usecase.GetOrderStatusUseCase
import pl.melrinex.ordercheck_data.usecase.GetOrderStatusUseCaseImpl
import pl.melrinex.orderhistory_data.usecase.GetOrderHistoryDetailUseCase

@Suppress("unused")
@Module
object OrderCheckModule {

    /**
     * Not scoped, so Dagger calls this for each injection and each gets a new
     * GetOrderStatusUseCaseImpl.
     */
    @Provides
    fun providesGetOrderHistoryDetailUseCase(orderHistoryDetailUseCase: GetOrderHistoryDetailUseCase): GetOrderStatusUseCase =
        GetOrderStatusUseCaseImpl(orderHistoryDetailUseCase)
}
