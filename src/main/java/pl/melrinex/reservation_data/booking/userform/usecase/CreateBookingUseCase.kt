package pl.melrinex.reservation_data.booking.userform.usecase

import androidx.annotation.StringRes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import pl.melrinex.base.contract.SalonBasic
import pl.melrinex.base.store.UserPresence
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.reservation_api.VisitsApi
import pl.melrinex.reservation_api.model.CreateReservationBodyDto
import pl.melrinex.reservation_data.R
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking
import pl.melrinex.reservation_data.booking.home.mapper.SummaryBookingMapper
import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.reservation_data.salon.details.domain.Contact
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.mapper.ContactMapper
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import timber.log.Timber

private const val HEADER_LOCATION = "Location"

private const val RESERVATION_ID_PREFIX = "/api/visits/"

class CreateBookingUseCase @Inject constructor(
    private val visitsApi: VisitsApi,
    private val visitStore: VisitStore,
    private val userPresence: UserPresence,
    private val discrepancyLogger: DiscrepancyLogger,
) : FlowUseCase<CreateBookingUseCase.Result, CreateBookingUseCase.Params>() {
    data class Params(
        val city: City,
        val salon: SalonBasic,
        val dateTime: DateTime,
        val service: Service,
        val contact: Contact,
        val hairdresserId: String?,
        val hairdresserName: String?,
        val noteId: String? = null,     // opcjonalny ID notatki
        val note: String? = null,       // opcjonalny tekst notatki
    ) {
        val cityName: String get() = city.name
        val salonId: String get() = salon.id
        val serviceId: String get() = service.id
    }

    sealed interface Result {
        data class Success(val summaryBooking: SummaryBooking) : Result
        data class Error(val hasNoSlots: Boolean, @StringRes val errorResString: Int) : Result
    }

    companion object {
        /**
         * Matches by substring, so the error string may hold more than the bare code. The first
         * matching branch of the when wins: a string holding both SLOT_NOT_AVAILABLE and
         * RESERVATION_LIMIT_EXCEEDED gets the slot message. hasNoSlots is true only for the slot
         * code.
         */
        fun parseError(error: String): Result.Error {
            val hasNoSlots = error.contains("SLOT_NOT_AVAILABLE")
            val isReservationInProgress = error.contains("OTHER_RESERVATION_IN_PROGRESS")
            val isReservationLimitExceeded = error.contains("RESERVATION_LIMIT_EXCEEDED")
            val isMinimumDistanceNotMet = error.contains("MINIMUM_DISTANCE_NOT_MET")

            val messageResId = when {
                hasNoSlots ->
                    R.string.label_selected_slot_unavailable

                isReservationInProgress ->
                    R.string.label_existing_reservation_conflict

                isReservationLimitExceeded ->
                    R.string.label_reservation_limit_exceeded

                isMinimumDistanceNotMet ->
                    R.string.label_reservation_limit_exceeded

                else -> R.string.label_error_occurred
            }

            return Result.Error(
                hasNoSlots = hasNoSlots,
                errorResString = messageResId
            )
        }
    }

    override fun run(params: Params): Flow<Result> =
        flow<Result> {
            val createReservationBodyDto = CreateReservationBodyDto(
                params.salonId,
                params.dateTime.toString("yyyy-MM-dd'T'HH:mm"),
                params.serviceId,
                ContactMapper.mapToTarget(params.contact),
                params.hairdresserId,
            )

            val response = visitsApi.createReservation(createReservationBodyDto)
            // The new visit id comes from the Location header of the created reservation
            val id = requireNotNull(response.headers()[HEADER_LOCATION]?.removePrefix(RESERVATION_ID_PREFIX))
            val result = SummaryBookingMapper.mapToTarget(visitsApi.getMyVisitById(id)).first { it.id == id }

            // Only logged-out users get the id stored, because they have no account to list their
            // visits from.
            if (!userPresence.isLoggedIn) {
                visitStore.saveAnonymousVisitId(id)
            }

            // The reservation already exists at this point, so a logging failure is only recorded
            // and never turns the booking into an error.
            try {
                discrepancyLogger.maybeLogDiscrepancy(params, result)
            } catch (e: Exception) {
                Timber.e(e)
            }

            emit(Result.Success(result))
        }
            .catch { error ->
                Timber.e(error)

                val rawError = error as? PragmatistsError
                // The body was read into errorString when the error was made.
                val errorMessage = rawError?.errorString ?: throw error

                // The only Error emission; Success and Error never both come from one run.
                emit(parseError(errorMessage))
            }
}
