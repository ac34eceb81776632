/*
 * Supplies application-wide bindings: the navigator, general stores, version, debug store,
 * environment, device id and the IO dispatcher, all but the navigator as singletons. The debug
 * store feeds both the application navigator and the environment, and the environment in turn
 * supplies the secret for the device id provider. The navigator here carries the
 * ApplicationContext qualifier, so it is a separate binding from the unqualified Navigator.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import pl.melrinex.base.env.Environment
import pl.melrinex.base.env.EnvironmentImpl
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.base.store.DebugStore
import pl.melrinex.base.store.TokenStore
import pl.melrinex.base.version.VersionProvider
import pl.melrinex.core.env.CoreEnvironment
import pl.melrinex.deviceid.DeviceIdProvider
import pl.melrinex.deviceid.DeviceIdProviderInstallationImpl
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl
import pl.quanenex.ajeanlouisdavid.refactor.store.AppStateStoreImpl
import pl.quanenex.ajeanlouisdavid.refactor.store.DebugStoreImpl
import pl.quanenex.ajeanlouisdavid.refactor.store.PragmatistsTokenImpl
import pl.quanenex.ajeanlouisdavid.refactor.store.TokenStoreImpl

@Module
object AppModule {

    //region navigator

    @Provides
    @ApplicationContext
    fun providesApplicationNavigator(
        @ApplicationContext context: Context,
        debugStore: DebugStore,
    ): Navigator {
        // Not scoped, so every injection builds a new NavigatorImpl over the application context.
        return NavigatorImpl(
            debugStore = debugStore,
            context = context,
        )
    }

    //endregion navigator

    //region general stores

    @Provides
    @Singleton
    fun providesAppStateStore(): AppStateStore {
        return AppStateStoreImpl()
    }

    @Provides
    @Singleton
    fun providesTokenStore(): TokenStore {
        // The token object is passed as it is, not constructed here, so the store reuses that
        // single object.
        return TokenStoreImpl(pragmatistsToken = PragmatistsTokenImpl)
    }

    @Provides
    @Singleton
    fun providesVersionProvider(): VersionProvider {
        // Fixed values: the display version is the plain version with a parenthesized suffix
        // appended.
        return object : VersionProvider {
            override val appVersion: String
                get() = "6.3.0"
            override val displayAppVersion: String
                get() = "6.3.0(12)"
        }
    }

    //endregion general stores

    //region debug

    @Provides
    @Singleton
    fun providesDebugStore(): DebugStore {
        // Production release builds get the stub and every other build gets a working
        // DebugStoreImpl; the choice is made once, since the binding is a singleton.
        return if (CoreEnvironment.isProdRelease()) {
            DebugStore.STUB
        } else {
            DebugStoreImpl()
        }
    }

    //endregion debug

    //region environment

    @Provides
    @Singleton
    fun providesEnvironment(): Environment {
        // Chosen from the build flavour, with this module's debug store.
        return EnvironmentImpl.getFromFlavour(providesDebugStore())
    }

    //endregion environment

    //region device

    @Provides
    @Singleton
    fun providesDeviceIdProvider(
        @ApplicationContext context: Context,
        environment: Environment,
    ): DeviceIdProvider {
        // The client secret comes from the environment's configuration, so this provider depends
        // on the flavour-selected environment.
        return DeviceIdProviderInstallationImpl(
            context = context,
            clientSecret = environment.prestashopConfig.tokenSecret,
        )
    }

    //endregion device

    //region dispatchers

    @Provides
    @Named("IO")
    @Singleton
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    //endregion dispatchers
}
