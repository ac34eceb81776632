package pl.melrinex.base.di

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import pl.melrinex.base.env.Environment
import pl.melrinex.base.error.SoftApiErrorLogger
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.net.ApiErrorCallAdapter
import pl.melrinex.base.net.common.CommonHttpLoggingInterceptor
import pl.melrinex.base.net.pragmatists.PragmatistsBaseUrlInterceptor
import pl.melrinex.base.net.pragmatists.PragmatistsHeadersInterceptor
import pl.melrinex.base.net.pragmatists.PragmatistsTokenInterceptor
import pl.melrinex.base.net.pragmatists.PragmatistsUpdateInterceptor
import pl.melrinex.base.store.TokenStore
import pl.melrinex.base.version.VersionProvider
import pl.melrinex.core.error.pragmatists.PragmatistsErrorMapperImpl
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object PragmatistsModule {
    @Provides
    @Singleton
    fun provideTokenInterceptor(tokenStore: TokenStore): PragmatistsTokenInterceptor =
        PragmatistsTokenInterceptor(tokenStore)

    @Provides
    @Singleton
    fun providesHeadersInterceptor(
        versionProvider: VersionProvider,
    ): PragmatistsHeadersInterceptor {
        return PragmatistsHeadersInterceptor(versionProvider)
    }

    @Provides
    @Singleton
    fun providesUpdateInterceptor(
        @ApplicationContext navigator: Navigator,
    ): PragmatistsUpdateInterceptor {
        return PragmatistsUpdateInterceptor(
            navigator = navigator
        )
    }

    @Provides
    @Singleton
    fun providesPragmatistsBaseUrlInterceptor(
        environment: Environment,
    ): PragmatistsBaseUrlInterceptor {
        return PragmatistsBaseUrlInterceptor(environment)
    }

    /**
     * Has no authenticator and no token interceptor, so calls through this client go out without
     * them.
     */
    @Provides
    @Singleton
    @PragmatistsNonAuthorizingApi
    fun providesNonAuthorizingOkHttpClient(
        pragmatistsHeadersInterceptor: PragmatistsHeadersInterceptor,
        pragmatistsUpdateInterceptor: PragmatistsUpdateInterceptor,
        pragmatistsBaseUrlInterceptor: PragmatistsBaseUrlInterceptor,
        environment: Environment,
    ): OkHttpClient {
        // Application interceptors run in the order added, so the request passes headers, update
        // and base URL, and logging sees it last.
        return OkHttpClient.Builder()
            .addInterceptor(pragmatistsHeadersInterceptor)
            .addInterceptor(pragmatistsUpdateInterceptor)
            .addInterceptor(pragmatistsBaseUrlInterceptor)
            .addInterceptor(CommonHttpLoggingInterceptor())
            .callTimeout(environment.pragmatistsConfig.timeoutSeconds, TimeUnit.SECONDS)
            .connectTimeout(environment.pragmatistsConfig.timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(environment.pragmatistsConfig.timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(environment.pragmatistsConfig.timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    /**
     * OkHttp calls the authenticator only when a response comes back 401.
     */
    @Provides
    @Singleton
    @PragmatistsApi
    fun providesOkHttpClient(
        authenticator: Authenticator,
        pragmatistsHeadersInterceptor: PragmatistsHeadersInterceptor,
        pragmatistsUpdateInterceptor: PragmatistsUpdateInterceptor,
        pragmatistsTokenInterceptor: PragmatistsTokenInterceptor,
        pragmatistsBaseUrlInterceptor: PragmatistsBaseUrlInterceptor,
        environment: Environment,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .authenticator(authenticator)
            .addInterceptor(pragmatistsHeadersInterceptor)
            .addInterceptor(pragmatistsUpdateInterceptor)
            .addInterceptor(pragmatistsTokenInterceptor)
            .addInterceptor(pragmatistsBaseUrlInterceptor)
            .addInterceptor(CommonHttpLoggingInterceptor())
            .callTimeout(environment.pragmatistsConfig.timeoutSeconds, TimeUnit.SECONDS)
            .connectTimeout(environment.pragmatistsConfig.timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(environment.pragmatistsConfig.timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(environment.pragmatistsConfig.timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @PragmatistsApi
    fun providesAuthorizingRetrofit(
        @PragmatistsApi okHttpClient: OkHttpClient,
        environment: Environment,
        converterFactory: Converter.Factory,
    ): Retrofit = createPragmatistsRetrofit(okHttpClient, environment, converterFactory)

    @Provides
    @Singleton
    @PragmatistsNonAuthorizingApi
    fun providesNonAuthorizingRetrofit(
        @PragmatistsNonAuthorizingApi okHttpClient: OkHttpClient,
        environment: Environment,
        converterFactory: Converter.Factory,
    ): Retrofit = createPragmatistsRetrofit(okHttpClient, environment, converterFactory)

    /**
     * Shared by both Retrofit providers, so they differ only in the client passed in.
     */
    private fun createPragmatistsRetrofit(
        okHttpClient: OkHttpClient,
        environment: Environment,
        converterFactory: Converter.Factory,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(environment.pragmatistsConfig.baseUrl)
            .addCallAdapterFactory(
                ApiErrorCallAdapter(
                    mapper = PragmatistsErrorMapperImpl,
                    softApiErrorLogger = SoftApiErrorLogger,
                )
            )
            .addConverterFactory(converterFactory)
            .build()
    }
}
