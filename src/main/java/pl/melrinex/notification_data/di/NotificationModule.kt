/*
 * Supplies the notification use cases to Dagger. Each provider takes the concrete Zenvoto class,
 * which Dagger must be able to supply itself, and returns it typed as the interface that consumers
 * inject. Every provider is marked @Singleton, so each interface resolves to one shared instance
 * within a singleton-scoped component.
 */
package pl.melrinex.notification_data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.notification_data.usecase.CountUnreadNotificationUseCase
import pl.melrinex.notification_data.usecase.DeleteAndFetchNotificationsUseCase
import pl.melrinex.notification_data.usecase.ZenvotoCountUnreadNotificationUseCase
import pl.melrinex.notification_data.usecase.ZenvotoDeleteAndFetchNotificationsUseCase
import pl.melrinex.notification_data.usecase.ZenvotoFetchNotificationsUseCase
import pl.melrinex.notification_data.usecase.ZenvotoReadNotificationsUseCase
import pl.melrinex.notification_data.usecase.FetchNotificationsUseCase
import pl.melrinex.notification_data.usecase.ReadNotificationsUseCase

/**
 * Binds each notification use-case interface to its Zenvoto implementation, so changing a provider
 * here switches the backend for every consumer of that interface.
 */
@Module
object NotificationModule {

    /**
     * Despite its name, this provider returns only FetchNotificationsUseCase; reading is bound
     * separately below.
     */
    @Singleton
    @Provides
    fun providesFetchAndReadNotificationsUseCase(useCase: ZenvotoFetchNotificationsUseCase): FetchNotificationsUseCase =
        useCase

    @Singleton
    @Provides
    fun providesDeleteAndFetchNotificationsUseCase(useCase: ZenvotoDeleteAndFetchNotificationsUseCase): DeleteAndFetchNotificationsUseCase =
        useCase

    @Singleton
    @Provides
    fun providesReadNotificationsUseCase(useCase: ZenvotoReadNotificationsUseCase): ReadNotificationsUseCase =
        useCase

    /**
     * The parameter type alone decides which implementation every CountUnreadNotificationUseCase
     * consumer receives.
     */
    @Singleton
    @Provides
    fun providesCountUnreadNotificationUseCase(useCase: ZenvotoCountUnreadNotificationUseCase): CountUnreadNotificationUseCase =
        useCase

}
