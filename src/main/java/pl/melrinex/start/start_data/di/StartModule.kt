/*
 * Provides the start feature's Hilt bindings at application scope. StartApi is built from the
 * Retrofit instance qualified with @PrestashopApi. StartUseCase is assembled from that API
 * together with user, salon, visit and promotion sources, a Json instance and the dispatcher named
 * "IO". Because both providers are @Singleton, the app shares one StartApi and one StartUseCase,
 * and the use case receives that same StartApi instance.
 */
package pl.melrinex.start.start_data.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

import pl.melrinex.base.di.PrestashopApi
import pl.melrinex.promotion_data.usecase.GetPromotionListUseCase
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitListUseCase
import pl.melrinex.start.start_data.usecase.StartUseCase
import pl.melrinex.start.start_data.usecase.StartUseCaseImpl
import pl.melrinex.start_api.StartApi
import pl.melrinex.user_data.store.UserStore

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object StartModule {

    @Provides
    @Singleton
    fun providesStartApi(@PrestashopApi retrofit: Retrofit): StartApi =
        retrofit.create(StartApi::class.java)

    /**
     * The promotion and visit use cases are passed in the reverse of their parameter order to
     * match StartUseCaseImpl's constructor; their types differ, so a wrong order fails to compile.
     */
    @Provides
    @Singleton
    fun providesStartUseCase(
        @ApplicationContext
        context: Context,
        userStore: UserStore,
        startApi: StartApi,
        salonsApi: SalonsApi,
        getVisitListUseCase: GetVisitListUseCase,
        getPromotionListUseCase: GetPromotionListUseCase,
        json: Json,
        @Named("IO")
        ioDispatcher: CoroutineDispatcher
    ): StartUseCase =
        StartUseCaseImpl(
            context,
            userStore,
            startApi,
            salonsApi,
            getPromotionListUseCase,
            getVisitListUseCase,
            json,
            ioDispatcher
        )
}
