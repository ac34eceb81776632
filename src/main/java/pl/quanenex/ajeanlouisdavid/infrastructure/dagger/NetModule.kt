/*
 * Builds the two HTTP stacks the app uses, one for the main API at baseUrl and one qualified as
 * "ShopWare" for the shop API at shopBaseUrl. In each stack Dagger passes the OkHttpClient into
 * Retrofit, and Retrofit then creates the service interface. The named qualifier keeps Dagger from
 * mixing up the duplicate client and Retrofit bindings. Every provider except the shop service is
 * a singleton.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger

import android.content.Context
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import javax.inject.Singleton
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.LocalDate
import pl.quanenex.ajeanlouisdavid.api.JLDService
import pl.quanenex.ajeanlouisdavid.api.JLDShopWareService
import pl.quanenex.ajeanlouisdavid.api.interceptor.HeaderInterceptor
import pl.quanenex.ajeanlouisdavid.api.interceptor.HttpAuthorizeInterceptor
import pl.quanenex.ajeanlouisdavid.api.interceptor.TokenRefreshInterceptor
import pl.quanenex.ajeanlouisdavid.api.interceptor.UpgradeRequiredInterceptor
import pl.quanenex.ajeanlouisdavid.api.interceptor.shopware.ShopHttpAuthorizeInterceptor
import pl.quanenex.ajeanlouisdavid.api.interceptor.shopware.ShopHttpContextTokenInterceptor
import pl.quanenex.ajeanlouisdavid.api.interceptor.shopware.ShopHttpHeadersInterceptor
import pl.quanenex.ajeanlouisdavid.api.interceptor.shopware.ShopHttpRetryOnFailureInterceptor
import pl.quanenex.ajeanlouisdavid.api.model.www.MarketingConsentType
import pl.quanenex.ajeanlouisdavid.util.AppStateUtil
import pl.quanenex.ajeanlouisdavid.util.OAuthUtil
import pl.quanenex.ajeanlouisdavid.util.gson.AnnotationExclusionStrategy
import pl.quanenex.ajeanlouisdavid.util.gson.DateTimeDeserializer
import pl.quanenex.ajeanlouisdavid.util.gson.DateTimeSerializer
import pl.quanenex.ajeanlouisdavid.util.gson.LocalDateDeserializer
import pl.quanenex.ajeanlouisdavid.util.gson.LocalDateSerializer
import pl.quanenex.ajeanlouisdavid.util.gson.MarketingConsentsTypeDeserializer
import pl.quanenex.ajeanlouisdavid.util.gson.MarketingConsentsTypeSerializer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
@DisableInstallInCheck
class NetModule(
    private val applicationContext: Context,
    private val baseUrl: String,
    private val shopBaseUrl: String
) {
    @Provides
    @Singleton
    internal fun provideOAuthUtil(appStateUtil: AppStateUtil): OAuthUtil {
        return OAuthUtil(baseUrl, appStateUtil)
    }

    @Provides
    @Singleton
    internal fun provideHttpClient(): OkHttpClient {
        // Interceptors see each request in the order they were added (header, token refresh,
        // authorize, upgrade-required), and they see the response in reverse order.
        return OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(TokenRefreshInterceptor())
            .addInterceptor(HttpAuthorizeInterceptor())
            .addInterceptor(UpgradeRequiredInterceptor())
            .build()
    }

    @Singleton
    @Provides
    internal fun provideRetrofit(httpClient: OkHttpClient): Retrofit {
        val gsonBuilder = GsonBuilder()

        gsonBuilder.setExclusionStrategies(AnnotationExclusionStrategy())

        // A serializer and a deserializer are registered separately for each type; Gson writes
        // with one and reads with the other.
        gsonBuilder.registerTypeAdapter(DateTime::class.java, DateTimeSerializer())
        gsonBuilder.registerTypeAdapter(DateTime::class.java, DateTimeDeserializer())
        gsonBuilder.registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
        gsonBuilder.registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
        gsonBuilder.registerTypeAdapter(MarketingConsentType::class.java, MarketingConsentsTypeDeserializer())
        gsonBuilder.registerTypeAdapter(MarketingConsentType::class.java, MarketingConsentsTypeSerializer())
        val gson = gsonBuilder.create()

        // No call adapter or scalars converter is added here, so this instance relies on
        // Retrofit's built-in return types and parses bodies with the customized Gson.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(httpClient)
            .build()
    }

    @Provides
    @Singleton
    internal fun provideApiService(retrofit: Retrofit): JLDService {
        return retrofit.create(JLDService::class.java)
    }

    @Provides
    @Singleton
    @Named("ShopWare")
    internal fun provideShopHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(ShopHttpAuthorizeInterceptor())
            .addInterceptor(ShopHttpContextTokenInterceptor())
            .addInterceptor(ShopHttpHeadersInterceptor())
            .addInterceptor(ShopHttpRetryOnFailureInterceptor())
            .build()
    }

    @Singleton
    @Provides
    @Named("ShopWare")
    internal fun provideShopRetrofit(@Named("ShopWare") httpClient: OkHttpClient): Retrofit {
        // Only the exclusion strategy is set, so shop models use Gson's defaults for DateTime,
        // LocalDate and MarketingConsentType.
        val gsonBuilder = GsonBuilder()

        gsonBuilder.setExclusionStrategies(AnnotationExclusionStrategy())

        val gson = gsonBuilder.create()

        // Retrofit tries converters in order, and Gson accepts any type, so scalars must come
        // first to return String and primitive bodies raw instead of parsing them as JSON.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(shopBaseUrl)
            .client(httpClient)
            .build()
    }

    /**
     * Unscoped, so each injection calls create again and gets a new proxy over the same singleton
     * Retrofit.
     */
    @Provides
    fun provideShopApiService(@Named("ShopWare") retrofit: Retrofit): JLDShopWareService {
        return retrofit.create(JLDShopWareService::class.java)
    }
}
