/*
 * Declares the singleton-scoped component built from the common and network modules and exposes
 * the DaggerGraph getters.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        CommonModule::class,
        NetModule::class,
    ]
)
interface AppComponent:DaggerGraph
