/*
 * Dagger module that provides one shared ProductApi built from the PrestashopApi-qualified
 * Retrofit.
 */
package pl.melrinex.product_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.product_api.ProductApi
import retrofit2.Retrofit

@Module
object ProductModule {

    @Provides
    @Singleton
    fun providesProductApi(@PrestashopApi retrofit: Retrofit): ProductApi {
        // Retrofit generates the implementation from the interface.
        return retrofit.create(ProductApi::class.java)
    }

}
