/*
 * Supplies app-wide objects to the Dagger graph from a Context passed in at construction. The
 * context binding is unscoped, while the state, permission and subscriber-factory objects are
 * singletons that each component builds once and reuses.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ExceptionHandler
import pl.quanenex.ajeanlouisdavid.infrastructure.network.JldSubscriberFactory
import pl.quanenex.ajeanlouisdavid.util.AppStateUtil
import pl.quanenex.ajeanlouisdavid.util.permission.PermissionsUtil

@Module
@DisableInstallInCheck
class CommonModule(val applicationContext: Context) {

    @Provides
    internal fun appContext(): Context = applicationContext

    @Provides
    @Singleton
    internal fun provideAppStateUtil(): AppStateUtil {
        return AppStateUtil()
    }

    @Provides
    @Singleton
    internal fun providePermissionUtil(): PermissionsUtil {
        return PermissionsUtil(applicationContext)
    }

    @Singleton
    @Provides
    internal fun provideSubscriberFactory(): JldSubscriberFactory {
        // A new ExceptionHandler is created here and handed to the factory; it is not a binding of
        // its own in the graph.
        return JldSubscriberFactory(applicationContext, ExceptionHandler())
    }
}
