/*
 * Provides a fresh VisitStoreLegacyImpl for each request of VisitStoreLegacy, because the binding
 * is unscoped; the module itself is marked deprecated.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di

import dagger.Module
import dagger.Provides
import pl.melrinex.reservation_data.salon.details.store.VisitStoreLegacy
import pl.quanenex.ajeanlouisdavid.refactor.store.VisitStoreLegacyImpl

@Deprecated("Use VisitStore instead")
@Module
object LogoutModule {

    @Provides
    fun providesVisitStore(): VisitStoreLegacy {
        return VisitStoreLegacyImpl()
    }
}
