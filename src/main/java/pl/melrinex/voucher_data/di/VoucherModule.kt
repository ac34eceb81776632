/*
 * Supplies voucher dependencies to Dagger: a component-wide VoucherApi generated by the qualified
 * Retrofit instance, and the use-case interface bound to its implementation.
 */
package pl.melrinex.voucher_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PragmatistsApi
import pl.melrinex.voucher_api.VoucherApi
import pl.melrinex.voucher_data.usecase.GetActiveVoucherCountUseCase
import pl.melrinex.voucher_data.usecase.GetActiveVoucherCountUseCaseImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
object VoucherModule {

    @Provides
    @Singleton
    fun providesUserApi(@PragmatistsApi retrofit: Retrofit): VoucherApi {
        return retrofit.create()
    }

    /**
     * Unscoped, so each injection gets whatever Dagger provides for the implementation class.
     */
    @Provides
    fun providesGetActiveVoucherCountUseCase(useCase: GetActiveVoucherCountUseCaseImpl): GetActiveVoucherCountUseCase =
        useCase

}
