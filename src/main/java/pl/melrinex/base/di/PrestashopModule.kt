package pl.melrinex.base.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import pl.melrinex.base.env.Environment
import pl.melrinex.base.error.SoftApiErrorLogger
import pl.melrinex.base.net.ApiErrorCallAdapter
import pl.melrinex.base.net.common.CommonHttpLoggingInterceptor
import pl.melrinex.base.net.prestashop.PrestaBaseUrlInterceptor
import pl.melrinex.base.net.prestashop.PrestaHeadersInterceptor
import pl.melrinex.base.net.prestashop.PrestaTokenInterceptor
import pl.melrinex.base.store.TokenStore
import pl.melrinex.core.error.prestashop.PrestashopErrorMapperImpl
import pl.melrinex.deviceid.DeviceIdProvider
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object PrestashopModule {

    @Provides
    @Singleton
    fun providePrestaShopTokenInterceptor(
        environment: Environment,
        tokenStore: TokenStore,
    ): PrestaTokenInterceptor = PrestaTokenInterceptor(environment, tokenStore)

    @Provides
    @Singleton
    fun providesPrestaShopHeadersInterceptor(
        deviceIdProvider: DeviceIdProvider,
    ): PrestaHeadersInterceptor {
        return PrestaHeadersInterceptor(deviceIdProvider)
    }

    @Provides
    @Singleton
    fun providesPrestaBaseUrlInterceptor(
        environment: Environment,
    ): PrestaBaseUrlInterceptor {
        return PrestaBaseUrlInterceptor(environment)
    }

    @Provides
    @Singleton
    @PrestashopApi
    fun providesPrestaShopRetrofit(
        environment: Environment,
        prestaTokenInterceptor: PrestaTokenInterceptor,
        prestaHeadersInterceptor: PrestaHeadersInterceptor,
        prestaBaseUrlInterceptor: PrestaBaseUrlInterceptor,
        converterFactory: Converter.Factory,
    ): Retrofit {
        val okhttp = OkHttpClient.Builder()
            .addInterceptor(prestaTokenInterceptor)
            .addInterceptor(prestaHeadersInterceptor)
            .addInterceptor(prestaBaseUrlInterceptor)
            .addInterceptor(CommonHttpLoggingInterceptor(false))
            .callTimeout(environment.prestashopConfig.timeoutSeconds, TimeUnit.SECONDS)
            .connectTimeout(environment.prestashopConfig.timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(environment.prestashopConfig.timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(environment.prestashopConfig.timeoutSeconds, TimeUnit.SECONDS)
            .build()

        // Retrofit throws IllegalArgumentException if a base URL with path segments does not end
        // in "/".
        return Retrofit.Builder()
            .client(okhttp)
            .baseUrl(environment.prestashopConfig.baseUrl)
            .addCallAdapterFactory(
                ApiErrorCallAdapter(
                    mapper = PrestashopErrorMapperImpl,
                    softApiErrorLogger = SoftApiErrorLogger,
                )
            )
            .addConverterFactory(converterFactory)
            .build()
    }
}
