/*
 * Provides the app-wide Analytics as one singleton that fans each event out to three sinks. The
 * Firebase sink wraps the FirebaseAnalytics instance for the application context and is itself a
 * singleton, so Analytics and any other user share it.
 */
package pl.quanenex.ajeanlouisdavid.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.AnalyticsImpl
import pl.melrinex.base.analytics.item.ConsoleAnalyticsImpl
import pl.melrinex.base.analytics.item.FirebaseAnalyticsImpl
import pl.melrinex.base.analytics.item.ZenvotoAnalyticsImpl

/**
 * Analytics
 */
@InstallIn(SingletonComponent::class)
@Module
object AnalyticsModule {

    @Provides
    @Singleton
    fun providesFirebaseAnalyticsImpl(
        @ApplicationContext context: Context,
    ): FirebaseAnalyticsImpl = FirebaseAnalyticsImpl(FirebaseAnalytics.getInstance(context))

    /**
     * Every event goes to Firebase, the debug log and Zenvoto, in that order.
     */
    @Provides
    @Singleton
    fun providesAnalytics(
        firebaseAnalyticsImpl: FirebaseAnalyticsImpl,
    ): Analytics = AnalyticsImpl(listOf(firebaseAnalyticsImpl, ConsoleAnalyticsImpl, ZenvotoAnalyticsImpl))

}
