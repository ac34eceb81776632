/*
 * Wires recommended products into Dagger: a singleton RecommendedApi is created from the Retrofit
 * client qualified as PrestashopApi, then passed with the cart use case into the implementation
 * bound as GetRecommendedUseCase.
 */
package pl.melrinex.recommended_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.recommended_api.RecommendedApi
import pl.melrinex.recommended_data.usecase.GetRecommendedUseCase
import pl.melrinex.recommended_data.usecase.GetRecommendedUseCaseImpl
import retrofit2.Retrofit

@Module
object RecommendedDataModule {
    @Singleton
    @Provides
    fun providesRecommendedApi(
        @PrestashopApi retrofit: Retrofit
    ): RecommendedApi = retrofit.create(RecommendedApi::class.java)

    /**
     * Binding to the abstract type keeps callers independent of the implementation chosen here.
     */
    @Provides
    @Singleton
    fun providesGetRecommendedUseCase(
        modifyCartUseCase: ModifyCartUseCase,
        recommendedApi: RecommendedApi
    ): GetRecommendedUseCase {
        return GetRecommendedUseCaseImpl(
            modifyCartUseCase = modifyCartUseCase,
            recommendedApi = recommendedApi
        )
    }

}
