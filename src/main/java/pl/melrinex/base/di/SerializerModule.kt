/*
 * Dagger module that supplies the app's one shared Json instance as a singleton and builds the
 * Retrofit converter factory from it.
 */
package pl.melrinex.base.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import pl.melrinex.base.json.JsonSerializationConfig
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
object SerializerModule {

    @Provides
    @Singleton
    fun providesJson(): Json = JsonSerializationConfig.get()

    /**
     * Takes the singleton Json, so bodies follow the same rules, such as skipping unknown keys.
     */
    @Provides
    @Singleton
    fun providesConverterFactory(json: Json): Converter.Factory =
        json.asConverterFactory("application/json".toMediaType())
}
