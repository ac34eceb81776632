/*
 * Deletes the device calendar event linked to a reservation. It looks up the stored reservation by
 * id and skips the deletion when calendar permission is missing or no event was recorded.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.state

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import pl.melrinex.reservation_data.booking.visits.util.CalendarUtil
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class RemoveFromCalendarState(private val myReservationModel: MyReservationModel) :
    AbstractShopWareReservationsFragmentState() {
    override fun onAppliedState(stateContext: ShopWareReservationsFragment) {
        super.onAppliedState(stateContext)
        // The event id is taken from the reservation stored under the model's id, not from the
        // passed MyReservationModel itself.
        val reservation = HawkManager.getReservationForId(myReservationModel.id)
        // The early return fires only when neither READ_CALENDAR nor WRITE_CALENDAR is granted;
        // with either one granted, the code goes on to the delete.
        if (ActivityCompat.checkSelfPermission(
                stateContext.requireContext(),
                Manifest.permission.READ_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                stateContext.requireContext(),
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // -1 marks a reservation that was never added to the calendar
        if (reservation.calendarEventId != -1L) {
            CalendarUtil.deleteEvent(stateContext.requireContext(), reservation.calendarEventId)
        }
    }
}
