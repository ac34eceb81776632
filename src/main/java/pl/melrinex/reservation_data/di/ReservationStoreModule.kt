/*
 * Binds VisitStore to VisitStoreImpl built over the shared DataStoreUtil; with no scope
 * annotation, Dagger builds a new instance for each injection.
 */
package pl.melrinex.reservation_data.di

import dagger.Module
import dagger.Provides
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.melrinex.reservation_data.salon.details.store.VisitStoreImpl

@Module
object ReservationStoreModule {

    @Provides
    fun providesVisitStore(dataStoreUtil: DataStoreUtil): VisitStore =
        VisitStoreImpl(dataStoreUtil)
}
