/*
 * Sends an edited note for a reservation to the API on the IO dispatcher, wrapping the note in the
 * request body.
 */
package pl.melrinex.reservation_data.booking.visits.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.reservation_api.VisitsApi
import pl.melrinex.reservation_api.model.EditReservationNoteBodyDto

class EditVisitNoteUseCase @Inject constructor(
    private val visitsApi: VisitsApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The note is nullable and is passed into the body unchanged, including when it is null.
     */
    data class Params(
        val reservationId: String,
        val note: String?,
    )

    suspend operator fun invoke(params: Params) {
        withContext(ioDispatcher) {
            visitsApi.editNote(
                reservationId = params.reservationId,
                body = EditReservationNoteBodyDto(
                    note = params.note
                ),
            )
        }
    }
}
