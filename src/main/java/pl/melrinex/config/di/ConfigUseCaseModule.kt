/*
 * Hilt bindings that wire the brand config use cases to the shared DAO as application-wide
 * singletons.
 */
package pl.melrinex.config.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import pl.melrinex.config.brand.BrandConfigDao
import pl.melrinex.config.brand.usecase.BrandModulesUseCase
import pl.melrinex.config.brand.usecase.BrandModulesUseCaseSampleImpl
import pl.melrinex.config.brand.usecase.FetchBrandConfigUseCase
import pl.melrinex.config.brand.usecase.FetchBrandConfigUseCaseSampleImpl

@Module
object ConfigUseCaseModule {

    /**
     * This also needs a Json instance and a CoroutineDispatcher bound under the name "IO"; without
     * those bindings Dagger cannot build the graph.
     */
    @Provides
    @Singleton
    fun provideFetchBrandConfigUseCase(
        json: Json,
        brandConfigDao: BrandConfigDao,
        @Named("IO") ioDispatcher: CoroutineDispatcher,
    ): FetchBrandConfigUseCase = FetchBrandConfigUseCaseSampleImpl(
        json = json,
        brandDao = brandConfigDao,
        ioDispatcher = ioDispatcher,
    )

    /**
     * Reads through the same DAO singleton as the fetch use case, so both work on one database.
     */
    @Provides
    @Singleton
    fun provideBrandModulesUseCase(
        brandConfigDao: BrandConfigDao,
    ): BrandModulesUseCase = BrandModulesUseCaseSampleImpl(
        brandDao = brandConfigDao,
    )
}
