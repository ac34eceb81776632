/*
 * Builds one Home reservation list row: invoke looks up the booking at the given index, wraps each
 * user action in a remembered lambda that sends a HomeReservationUiEvent to onUiEvent, and passes
 * the booking, the login flag and those lambdas to HomeReservationListItem. Lambdas that use the
 * booking are keyed on onUiEvent and the item, while the voucher and settings lambdas are keyed
 * only on onUiEvent.
 */
package pl.melrinex.reservation.booking.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.SystemDestination
import pl.melrinex.reservation_data.booking.home.domain.SummaryBooking

/**
 * Content lambda for a reservation list item in Home screen.
 */
class HomeReservationItemContent(
    private val items: List<SummaryBooking>,
    private val renderData: HomeReservationUiState.RenderData,
    private val onUiEvent: (HomeReservationUiEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be within the bounds of items, because items[index] throws for any index
        // outside them.
        val item = items[index]
        val isLoggedIn = renderData.isLoggedIn
        
        // Keying on item as well as onUiEvent rebuilds the lambda when the row shows a different
        // booking, so a click never sends a stale id.
        val onReservationClick = remember(onUiEvent, item) {
            {
                onUiEvent(
                    HomeReservationUiEvent.Navigate(
                        PragmatistsDestination.ReservationById(item.id)
                    )
                )
            }
        }
        val onEditClick = remember(onUiEvent, item) {
            {
                onUiEvent(
                    HomeReservationUiEvent.Navigate(
                        PragmatistsDestination.Booking.Edit(item.id)
                    )
                )
            }
        }
        // Cancel sends a DeleteReservation event instead of navigating, so whatever follows is up
        // to the event handler.
        val onCancelClick = remember(onUiEvent, item) {
            {
                onUiEvent(
                    HomeReservationUiEvent.DeleteReservation(item.id)
                )
            }
        }
        val onShowNoteClick = remember(onUiEvent, item) {
            {
                onUiEvent(
                    HomeReservationUiEvent.Navigate(
                        PragmatistsDestination.Reservation.EditReservationNote(item.id)
                    )
                )
            }
        }
        // The whole booking is passed here, not just its id.
        val onAddToCalendarClick = remember(onUiEvent, item) {
            {
                onUiEvent(HomeReservationUiEvent.AddToCalendar(item))
            }
        }
        // No booking data is captured, so onUiEvent is the only key, and the lambda stays the same
        // across recompositions while onUiEvent is unchanged.
        val onShoppingVouchersClick = remember(onUiEvent) {
            {
                onUiEvent(
                    HomeReservationUiEvent.Navigate(
                        IntegrationDestination.Home.ShoppingVouchers
                    )
                )
            }
        }
        val onOpenSettingClick = remember(onUiEvent) {
            {
                onUiEvent(HomeReservationUiEvent.Navigate(SystemDestination.AppSettings))
            }
        }
        
        HomeReservationListItem(
            booking = item,
            isLoggedIn = isLoggedIn,
            onItemClick = onReservationClick,
            onChangeClick = onEditClick,
            onCancelClick = onCancelClick,
            onEditNoteClick = onShowNoteClick,
            onAddToCalendar = onAddToCalendarClick,
            onBuyVoucherClick = onShoppingVouchersClick,
            onGoToAppSettingsClick = onOpenSettingClick,
        )
    }
}
