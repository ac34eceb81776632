/*
 * Produces the most recent visit as a domain LastVisit, running on the injected IO dispatcher.
 * Each call checks login state once: signed-in users get the visits API response mapped by
 * LastVisitMapper, while signed-out users get a default LastVisit with no network call.
 */
package pl.melrinex.reservation_data.booking.visits.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.base.store.UserPresence
import pl.melrinex.reservation_api.VisitsApi
import pl.melrinex.reservation_data.salon.details.domain.LastVisit
import pl.melrinex.reservation_data.salon.details.mapper.LastVisitMapper
import pl.melrinex.reservation_data.salon.details.store.VisitStore

class GetLastVisitUseCase @Inject constructor(
    private val userPresence: UserPresence,
    private val visitStore: VisitStore,
    private val visitsApi: VisitsApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend () -> LastVisit {
    override suspend operator fun invoke(): LastVisit {
        return withContext(ioDispatcher) {
            // Login state is read once per call, so a login or logout while the request runs does
            // not change the branch taken.
            return@withContext if (userPresence.isLoggedIn) {
                getLastVisitForLoggedInUser()
            } else {
                getLastVisitForLoggedOutUser()
            }
        }
    }

    // Any API or mapping failure falls back to an empty visit
    private suspend fun getLastVisitForLoggedInUser(): LastVisit {
        return runCatching { LastVisitMapper.mapToTarget(visitsApi.getLastVisit()) }
            .getOrNull() ?: LastVisit()
    }

    private suspend fun getLastVisitForLoggedOutUser(): LastVisit {
        return LastVisit()
    }
}
