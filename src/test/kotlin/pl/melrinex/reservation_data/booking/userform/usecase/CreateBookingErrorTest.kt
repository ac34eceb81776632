/*
 * Checks that CreateBookingUseCase.parseError turns a server error body into an Error result with
 * a string resource, with the flag false in every case. An empty body falls back to the generic
 * error message.
 */
package pl.melrinex.reservation_data.booking.userform.usecase

import org.junit.Assert.assertEquals
import org.junit.Test
import pl.melrinex.reservation_data.R

/**
 * Plain JVM test with no runner; parseError is called directly on the companion with raw JSON
 * strings.
 */
class CreateBookingErrorTest {

    @Test
    fun `the other server error codes pick their messages and keep the user off the slots`() {
        assertEquals(
            CreateBookingUseCase.Result.Error(false, R.string.label_existing_reservation_conflict),
            CreateBookingUseCase.parseError("""{"error":"OTHER_RESERVATION_IN_PROGRESS"}""")
        )
        assertEquals(
            CreateBookingUseCase.Result.Error(false, R.string.label_reservation_limit_exceeded),
            CreateBookingUseCase.parseError("""{"error":"MINIMUM_DISTANCE_NOT_MET"}""")
        )
        assertEquals(
            CreateBookingUseCase.Result.Error(false, R.string.label_error_occurred),
            CreateBookingUseCase.parseError("")
        )
    }
}
