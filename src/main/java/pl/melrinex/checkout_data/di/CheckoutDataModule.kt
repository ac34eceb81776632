/*
 * Wires the checkout data layer into Dagger. One CheckoutApi is built from the Retrofit instance
 * qualified with @PrestashopApi, and every use case provider here receives that same API object.
 * Because each provider is @Singleton, a component creates each use case once and hands the same
 * instance to every caller. Json, Environment, PaymentsMethodsProvider and CacheManager are not
 * built here, so other modules in the same graph must bind them or Dagger cannot build the
 * component.
 */
package pl.melrinex.checkout_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.base.env.Environment
import pl.melrinex.cache.CacheManager
import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.checkout_data.usecase.CreateOrderUseCase
import pl.melrinex.checkout_data.usecase.CreateOrderUseCaseImpl
import pl.melrinex.checkout_data.usecase.GetAddressUseCase
import pl.melrinex.checkout_data.usecase.GetAddressUseCaseImpl
import pl.melrinex.checkout_data.usecase.GetCarrierUseCase
import pl.melrinex.checkout_data.usecase.GetCarrierUseCaseImpl
import pl.melrinex.checkout_data.usecase.GetCheckoutUseCase
import pl.melrinex.checkout_data.usecase.GetCheckoutUseCaseImpl
import pl.melrinex.checkout_data.usecase.GetParcelLockerUseCase
import pl.melrinex.checkout_data.usecase.GetParcelLockerUseCaseImpl
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCaseImpl
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCaseImpl
import pl.melrinex.checkout_data.usecase.ModifyCarrierUseCase
import pl.melrinex.checkout_data.usecase.ModifyCarrierUseCaseImpl
import pl.melrinex.checkout_data.usecase.ModifyCommentUseCase
import pl.melrinex.checkout_data.usecase.ModifyCommentUseCaseImpl
import pl.melrinex.payu.provider.PaymentsMethodsProvider
import retrofit2.Retrofit
import retrofit2.create

/**
 * Dagger calls these provider functions, not app code, so unused warnings are suppressed.
 */
@Suppress("UNUSED")
@Module
object CheckoutDataModule {
    @Provides
    @Singleton
    fun providesCheckoutApi(
        @PrestashopApi retrofit: Retrofit
    ): CheckoutApi = retrofit.create<CheckoutApi>()

    /**
     * Only the checkout read and order creation providers take Json, while the other use cases get
     * the API alone.
     */
    @Provides
    @Singleton
    fun providesCheckoutUseCase(
        checkoutApi: CheckoutApi,
        json: Json
    ): GetCheckoutUseCase = GetCheckoutUseCaseImpl(
        checkoutApi = checkoutApi,
        json = json
    )

    @Provides
    @Singleton
    fun providesModifyCommentUseCase(
        checkoutApi: CheckoutApi
    ): ModifyCommentUseCase = ModifyCommentUseCaseImpl(
        checkoutApi = checkoutApi,
    )

    @Provides
    @Singleton
    fun providesGetAddressUseCase(
        checkoutApi: CheckoutApi
    ): GetAddressUseCase = GetAddressUseCaseImpl(
        checkoutApi = checkoutApi,
    )

    @Provides
    @Singleton
    fun providesGetCarrierUseCase(
        checkoutApi: CheckoutApi
    ): GetCarrierUseCase = GetCarrierUseCaseImpl(
        checkoutApi = checkoutApi,
    )

    @Provides
    @Singleton
    fun providesModifyAddressUseCase(
        checkoutApi: CheckoutApi
    ): ModifyAddressUseCase = ModifyAddressUseCaseImpl(
        checkoutApi = checkoutApi,
    )

    @Provides
    @Singleton
    fun providesModifyCarrierUseCase(
        checkoutApi: CheckoutApi
    ): ModifyCarrierUseCase = ModifyCarrierUseCaseImpl(
        checkoutApi = checkoutApi,
    )

    @Provides
    @Singleton
    fun providesParcelLockerUseCase(
        checkoutApi: CheckoutApi,
    ): GetParcelLockerUseCase = GetParcelLockerUseCaseImpl(
        checkoutApi = checkoutApi,
    )

    /**
     * The PayU payment method provider also needs PaymentsMethodsProvider and Environment, both
     * resolved from elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun providesGetPayUPaymentMethodUseCase(
        checkoutApi: CheckoutApi,
        paymentsMethodsProvider: PaymentsMethodsProvider,
        environment: Environment
    ): GetPayUPaymentMethodUseCase = GetPayUPaymentMethodUseCaseImpl(
        checkoutApi = checkoutApi,
        paymentsMethodsProvider = paymentsMethodsProvider,
        environment = environment
    )

    /**
     * Order creation has the widest set of dependencies and also takes CacheManager, so if any of
     * these five is missing from the graph, the component cannot be built.
     */
    @Provides
    @Singleton
    fun providesCreateOrderUseCase(
        checkoutApi: CheckoutApi,
        paymentsMethodsProvider: PaymentsMethodsProvider,
        cacheManager: CacheManager,
        json: Json,
        environment: Environment
    ): CreateOrderUseCase = CreateOrderUseCaseImpl(
        checkoutApi = checkoutApi,
        paymentsMethodsProvider = paymentsMethodsProvider,
        cacheManager = cacheManager,
        json = json,
        environment = environment
    )
}
