/*
 * Builds the list of booking summaries for the user. When logged in, it fetches the user's visit
 * list from the API; otherwise it fetches each visit by its locally stored anonymous id. Each
 * resulting booking is then given the calendar event id looked up for its contract id, and the
 * total count is written to the cache.
 */
package pl.melrinex.reservation_data.booking.visits.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.base.store.UserPresence
import pl.melrinex.cache.CacheManager
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.reservation_api.VisitsApi
import pl.melrinex.reservation_api.model.MyVisitDto
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.home.mapper.SummaryBookingMapper
import pl.melrinex.reservation_data.salon.details.store.VisitStore

class GetVisitListUseCase @Inject constructor(
    private val visitsApi: VisitsApi,
    private val visitStore: VisitStore,
    private val userPresence: UserPresence,
    private val cacheManager: CacheManager,
    private val getVisitCalendarEventUseCase: GetVisitCalendarEventUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend () -> List<SummaryBooking> {
    override suspend operator fun invoke(): List<SummaryBooking> {
        // Only the fetch runs on the IO dispatcher; the calendar lookup and cache update run in
        // the caller's context.
        return withContext(ioDispatcher) {
            if (userPresence.isLoggedIn) {
                getVisitsForLoggedIn()
            } else {
                getVisitsForLoggedOut()
            }
        }.map { booking ->
            val calendarEventId = getVisitCalendarEventUseCase(booking.contractId)
            booking.copy(calendarEventId = calendarEventId)
        }.also { bookings ->
            updateCacheCounter(bookings)
        }
    }

    private suspend fun getVisitsForLoggedIn(): List<SummaryBooking> {
        return SummaryBookingMapper.mapToTargetList(visitsApi.getMyVisitList())
            .flatten()
    }

    private suspend fun getVisitsForLoggedOut(): List<SummaryBooking> {
        return visitStore.getAnonymousVisitIds()
            .mapNotNull { id ->
                try {
                    visitsApi.getMyVisitById(id)
                } catch (e: CancellationException) {
                    // This rethrow keeps coroutine cancellation from being swallowed by the
                    // generic catch below.
                    throw e
                } catch (e: PragmatistsError.NotFoundError) {
                    // The server no longer has this visit, so forget its stored id
                    visitStore.deleteAnonymousVisitId(id)
                    null
                } catch (e: Exception) {
                    // Other failures drop this visit but keep its stored id, so the next call
                    // fetches it again.
                    null
                }
            }
            .flatMap { visit: MyVisitDto ->
                SummaryBookingMapper.mapToTarget(visit)
            }
    }

    private suspend fun updateCacheCounter(items: List<SummaryBooking>) {
        // The counter stores the number of bookings after flattening, so three bookings write 3
        // and an empty list writes 0.
        cacheManager.insertCounterValue("KEY_RESERVATION", items.size)
    }
}
