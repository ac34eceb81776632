/*
 * Binds app-wide services as singletons. These are stores backed by DataStoreUtil, a login prompt
 * store that reads user presence and app state, a debug store, the application-level Navigator,
 * fixed version strings and the device id provider.
 */
package pl.quanenex.ajeanlouisdavid.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.env.Environment
import pl.melrinex.base.loginprompt.LoginPromptStore
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.base.store.DebugStore
import pl.melrinex.base.store.UserPresence
import pl.melrinex.base.version.VersionProvider
import pl.melrinex.core.env.CoreEnvironment
import pl.melrinex.deviceid.DeviceIdProvider
import pl.melrinex.deviceid.DeviceIdProviderInstallationImpl
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl
import pl.quanenex.ajeanlouisdavid.store.AppStateStoreImpl
import pl.quanenex.ajeanlouisdavid.store.DebugStoreImpl
import pl.quanenex.ajeanlouisdavid.store.LoginPromptStoreImpl

/**
 * Modules for application context
 */
@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    @Provides
    @Singleton
    fun providesAppStateStore(
        dataStoreUtil: DataStoreUtil,
    ): AppStateStore = AppStateStoreImpl(dataStoreUtil = dataStoreUtil)

    /**
     * Receives the AppStateStore from providesAppStateStore above, so both share one instance.
     */
    @Provides
    @Singleton
    fun providesLoginPrompt(
        userPresence: UserPresence,
        appStateStore: AppStateStore,
        dataStoreUtil: DataStoreUtil,
    ): LoginPromptStore = LoginPromptStoreImpl(
        userPresence = userPresence,
        appStateStore = appStateStore,
        store = dataStoreUtil
    )

    /**
     * Production release builds get DebugStore.STUB instead of a real store. All other builds keep
     * their debug settings in DataStoreUtil.
     */
    @Provides
    @Singleton
    fun providesDebugStore(
        store: DataStoreUtil,
    ): DebugStore = if (CoreEnvironment.isProdRelease()) DebugStore.STUB else DebugStoreImpl(store)

    /**
     * Only injection points that ask for the ApplicationContext qualifier get this Navigator. It
     * is unscoped, so it is built anew each time.
     */
    @Provides
    @ApplicationContext
    fun providesApplicationNavigator(
        @ApplicationContext context: Context,
        debugStore: DebugStore,
    ): Navigator = NavigatorImpl(context, debugStore)

    /**
     * The version strings are fixed here. displayAppVersion is appVersion followed by a suffix in
     * parentheses.
     */
    @Provides
    @Singleton
    fun providesVersionProvider(): VersionProvider = object : VersionProvider {
        override val appVersion: String
            get() = "6.3.3"
        override val displayAppVersion: String
            get() = "6.3.3(1)"
    }

    /**
     * The provider is given the application context and the prestashop tokenSecret from
     * Environment.
     */
    @Provides
    @Singleton
    fun providesDeviceIdProvider(
        @ApplicationContext context: Context,
        environment: Environment,
    ): DeviceIdProvider = DeviceIdProviderInstallationImpl(context, environment.prestashopConfig.tokenSecret)

}
