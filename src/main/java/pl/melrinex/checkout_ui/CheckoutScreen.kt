/*
 * Runs the checkout flow as its own navigation graph, in which every screen shares one
 * CheckoutViewModel. The data is loaded once on entry and then partly reloaded when a sub-screen
 * closes. Sub-screens go back by popping this graph's back stack, and each close callback reloads
 * only the view model data that screen's flow touches. Destinations outside checkout go through
 * onNavigate and onNavigateAndFinish, and onExitCheckout leaves the flow from the summary.
 */
package pl.melrinex.checkout_ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import pl.melrinex.base.contract.OrderCheckStatusContract
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.checkout_ui.screen.CommentScreen
import pl.melrinex.checkout_ui.screen.DeliveryScreen
import pl.melrinex.checkout_ui.screen.SummaryScreen
import pl.melrinex.checkout_ui.screen.address.AddressListScreen
import pl.melrinex.checkout_ui.screen.address.ModifyAddressScreen
import pl.melrinex.checkout_ui.screen.address.ModifyInvoiceScreen
import pl.melrinex.checkout_ui.screen.carrier.CarrierListScreen
import pl.melrinex.checkout_ui.screen.carrier.parcel.ParcelScreen

@Composable
fun CheckoutScreen(
    checkoutViewModel: CheckoutViewModel,
    onNavigate: (NavDestination) -> Unit,
    onNavigateAndFinish: (NavDestination) -> Unit,
    onExitCheckout: () -> Unit,
) {
    // Keyed on Unit, so fetchAll runs once when CheckoutScreen enters composition and not on
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        checkoutViewModel.fetchAll()
    }

    // The controller is remembered, so the back stack survives recomposition. Its routes come only
    // from CheckoutNav, and routes outside checkout use the callbacks instead.
    val controller = rememberNavController()
    NavHost(navController = controller, startDestination = CheckoutNav.Delivery.route) {
        composable(CheckoutNav.Delivery.route) {
            // Remembering the lambda keyed on controller gives the screen the same instance across
            // recompositions, so it is rebuilt only if the controller changes.
            val navigate = remember(controller) {{ dest: CheckoutNav ->
                controller.navigate(dest.route)
            }}
            DeliveryScreen(
                checkoutViewModel = checkoutViewModel,
                onCheckoutNavigate = navigate,
            )
        }

        composable(CheckoutNav.Comment.route) {
            // The back stack is popped first, then checkout data is reloaded, so the screen
            // underneath recomposes with the refreshed state.
            val onDone: () -> Unit = remember(controller, checkoutViewModel) {{
                controller.popBackStack()
                checkoutViewModel.fetchCheckout()
            }}
            CommentScreen(
                checkoutViewModel = checkoutViewModel,
                onCloseClick = onDone,
            )
        }

        composable(CheckoutNav.AddressList.route) {
            val navigate = remember(controller) {{ dest: CheckoutNav ->
                controller.navigate(dest.route)
            }}
            // Address screens reload both checkout and address data on close, because the summary
            // and the address list both read from them.
            val onDone: () -> Unit = remember(controller, checkoutViewModel) {{
                controller.popBackStack()
                checkoutViewModel.fetchCheckout()
                checkoutViewModel.fetchAddress()
            }}
            AddressListScreen(
                checkoutViewModel = checkoutViewModel,
                onCheckoutNavigate = navigate,
                onCloseClick = onDone,
            )
        }

        composable(CheckoutNav.ModifyAddress.route) {
            val onDone: () -> Unit = remember(controller, checkoutViewModel) {{
                controller.popBackStack()
                checkoutViewModel.fetchCheckout()
                checkoutViewModel.fetchAddress()
            }}
            ModifyAddressScreen(
                checkoutViewModel = checkoutViewModel,
                onNavigate = onNavigate,
                onCloseClick = onDone,
            )
        }

        composable(CheckoutNav.ModifyInvoice.route) {
            // This callback and onAddInvoiceDone below differ only in the addingInvoice flag.
            // Closing sets it to false, and saving sets it to true after the same pop and reloads.
            val onEditAddressDone = remember(controller, checkoutViewModel) {
                {
                    controller.popBackStack()
                    checkoutViewModel.fetchCheckout()
                    checkoutViewModel.fetchAddress()
                    checkoutViewModel.addingInvoice = false
                }
            }
            val onAddInvoiceDone = remember(controller, checkoutViewModel) {
                {
                    controller.popBackStack()
                    checkoutViewModel.fetchCheckout()
                    checkoutViewModel.fetchAddress()
                    checkoutViewModel.addingInvoice = true
                }
            }
            ModifyInvoiceScreen(
                checkoutViewModel = checkoutViewModel,
                onNavigate = onNavigate,
                onCloseClick = onEditAddressDone,
                onSaveClick = onAddInvoiceDone,
            )
        }

        composable(CheckoutNav.CarrierList.route) {
            val navigate = remember(controller) {{ dest: CheckoutNav ->
                controller.navigate(dest.route)
            }}
            // parcelToEdit is reset to null before popping, so the next visit starts without it.
            // Then checkout and carrier data are reloaded.
            val onCarrierDone: () -> Unit = remember(checkoutViewModel, controller) {
                {
                    checkoutViewModel.parcelToEdit = null
                    controller.popBackStack()
                    checkoutViewModel.fetchCheckout()
                    checkoutViewModel.fetchCarrier()
                }
            }
            CarrierListScreen(
                checkoutViewModel = checkoutViewModel,
                onCheckoutNavigate =  navigate,
                onCloseClick = onCarrierDone
            )
        }

        composable(CheckoutNav.ParcelLocker.route) {
            val onParcelDone: () -> Unit = remember(controller, checkoutViewModel) {{
                // Leaving the parcel screen reloads nothing: a carrier reload's Loading would take the
                // list, and the carrier picked on it, out of composition.
                controller.popBackStack()
            }}
            ParcelScreen(
                checkoutViewModel = checkoutViewModel,
                onClose = onParcelDone
            )
        }

        composable(CheckoutNav.Summary.route) {
            // Wraps the order status in PrestashopDestination.OrderCheck and passes it to
            // onNavigateAndFinish. It is keyed on that callback, so a new outer callback rebuilds
            // it.
            val onOrderCheck = remember(onNavigateAndFinish) {
                { status: OrderCheckStatusContract ->
                    onNavigateAndFinish(PrestashopDestination.OrderCheck(status))
                }
            }
            // The summary gets the outer onNavigate unchanged, while a confirmed close calls
            // onExitCheckout and leaves the whole flow.
            SummaryScreen(
                model = checkoutViewModel,
                onNavigate = onNavigate,
                onOrderCreate = onOrderCheck,
                onCloseConfirmed = onExitCheckout,
            )
        }

    }
}
