/*
 * Cancels a reservation on the IO dispatcher by deleting it through the API, clearing its
 * anonymous local record for guests, removing its calendar event and logging an analytics entry.
 */
package pl.melrinex.reservation_data.booking.visits.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.store.UserPresence
import pl.melrinex.reservation_api.VisitsApi
import pl.melrinex.reservation_data.salon.details.store.VisitStore

class DeleteVisitUseCase @Inject constructor(
    private val visitsApi: VisitsApi,
    private val userPresence: UserPresence,
    private val visitStore: VisitStore,
    private val analytics: Analytics,
    private val deleteVisitCalendarEventUseCase: DeleteVisitCalendarEventUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(reservationId: String): Unit = withContext(ioDispatcher) {
        // The API call runs first, so if it throws, no local cleanup, calendar removal or logging
        // happens.
        visitsApi.deleteReservation(reservationId)
        // Anonymous visit ids are cleared from the local store only when no user is logged in.
        if (!userPresence.isLoggedIn) {
            visitStore.deleteAnonymousVisitId(reservationId)
        }

        deleteVisitCalendarEventUseCase(reservationId)

        analytics.sendLog("rezerwacja_anuluj", null)
    }
}
