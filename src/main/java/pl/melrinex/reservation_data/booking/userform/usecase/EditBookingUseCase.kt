package pl.melrinex.reservation_data.booking.userform.usecase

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
import pl.melrinex.reservation_api.model.EditReservationBodyDto
import pl.melrinex.reservation_data.booking.home.mapper.SummaryBookingMapper
import pl.melrinex.reservation_data.salon.details.domain.City
import pl.melrinex.reservation_data.salon.details.domain.Contact
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.mapper.ContactMapper
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import timber.log.Timber

/**
 * Results reuse CreateBookingUseCase.Result, so callers handle the same success and failure types
 * as for booking creation.
 */
class EditBookingUseCase @Inject constructor(
    private val visitsApi: VisitsApi,
    private val visitStore: VisitStore,
    private val userPresence: UserPresence,
    private val discrepancyLogger: DiscrepancyLogger,
) : FlowUseCase<CreateBookingUseCase.Result, EditBookingUseCase.Params>() {

    override fun run(parameters: Params): Flow<CreateBookingUseCase.Result> = flow<CreateBookingUseCase.Result> {
        // startDateTime is local time to the minute, with no seconds or zone.
        val editReservation = EditReservationBodyDto(
            salonId = parameters.salonId,
            startDateTime = parameters.dateTime.toString("yyyy-MM-dd'T'HH:mm"),
            serviceId = parameters.serviceId,
            contact = ContactMapper.mapToTarget(parameters.contact),
            hairdresserId = parameters.hairdresserId,
        )
        visitsApi.editReservation(
            reservationId = parameters.reservationId,
            body = editReservation
        )

        // The visit is fetched again after the edit, so the emitted booking comes from the API
        // response rather than from the submitted params.
        val bookingDto = visitsApi.getMyVisitById(reservationId = parameters.reservationId)
        val bookings = SummaryBookingMapper.mapToTarget(model = bookingDto)
        val booking = bookings.first { it.id == parameters.reservationId }

        if (!userPresence.isLoggedIn) {
            visitStore.saveAnonymousVisitId(parameters.reservationId)
        }

        // A failing discrepancy check is only logged, so it never turns a completed edit into an
        // error.
        try {
            discrepancyLogger.maybeLogDiscrepancy(parameters, booking)
        } catch (e: Exception) {
            Timber.e(e)
        }

        emit(CreateBookingUseCase.Result.Success(booking))
    }.catch { error ->
        Timber.e(error)
        val reason = (error as? PragmatistsError)?.errorString ?: throw error
        emit(CreateBookingUseCase.parseError(reason))
    }

    data class Params(
        val reservationId: String,
        val city: City,
        val salon: SalonBasic,
        val dateTime: DateTime,
        val service: Service,
        val contact: Contact,
        val hairdresserId: String?,
        val hairdresserName: String?,
        val noteId: String? = null,
        val note: String? = null
    ) {
        val salonId = salon.id
        val serviceId = service.id
        val cityName = city.name
    }
}
