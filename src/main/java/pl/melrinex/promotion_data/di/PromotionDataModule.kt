package pl.melrinex.promotion_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PragmatistsApi
import pl.melrinex.promotion_api.PromotionApi
import retrofit2.Retrofit

@Module
object PromotionDataModule {

    /**
     * Singleton, so every injection shares one PromotionApi created from the Retrofit instance.
     */
    @Provides
    @Singleton
    fun providesPromotionApi(@PragmatistsApi retrofit: Retrofit): PromotionApi = retrofit.create(PromotionApi::class.java)
}
