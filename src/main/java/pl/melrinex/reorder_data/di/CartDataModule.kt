/*
 * Dagger module that builds a single ReorderApi from the Retrofit instance qualified with
 * PrestashopApi, shared for the component's lifetime.
 */
package pl.melrinex.reorder_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.reorder_api.ReorderApi
import retrofit2.Retrofit

@Module
object CartDataModule {

    @Provides
    @Singleton
    fun providesApi(@PrestashopApi retrofit: Retrofit): ReorderApi = retrofit.create(ReorderApi::class.java)
}
