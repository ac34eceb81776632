/*
 * Chooses, per brand, which composable fills each home tab, so callers pass the brand and get that
 * brand's screen variant.
 */
package pl.melrinex.home.ui

import androidx.compose.runtime.Composable
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.profile.ui.HomeProfileScreen
import pl.melrinex.reservation.booking.home.ui.HomeReservationScreen
import pl.melrinex.reservation.salon.home.screen.HomeSalonScreen
import pl.melrinex.reservation_ui.booking.home.ComFPHomeReservationScreen
import pl.melrinex.reservation_ui.salon.home.ComFPHomeSalonScreen
import pl.melrinex.shopping_ui.ui.screen.HomeShoppingMenuScreen
import pl.melrinex.start.ui.screen.HomeStartScreen
import pl.melrinex.start_ui.ui.ComFPHomeStartScreen

/**
 * For example, PL_JLD composes HomeStartScreen while COM_FP composes ComFPHomeStartScreen.
 */
@Composable
fun HomeStartScreenFactory(coreBrand: CoreBrand) {
    when (coreBrand) {
        CoreBrand.PL_JLD -> HomeStartScreen()
        CoreBrand.COM_FP -> ComFPHomeStartScreen()
    }
}

@Composable
fun HomeShoppingScreenFactory(coreBrand: CoreBrand) {
    when (coreBrand) {
        CoreBrand.PL_JLD -> HomeShoppingMenuScreen()
        // COM_FP gets an empty shopping tab, because Unit composes no UI.
        CoreBrand.COM_FP -> Unit
    }
}

@Composable
fun HomeReservationScreenFactory(coreBrand: CoreBrand) {
    when (coreBrand) {
        CoreBrand.PL_JLD -> HomeReservationScreen()
        CoreBrand.COM_FP -> ComFPHomeReservationScreen()
    }
}

@Composable
fun HomeSalonsScreenFactory(coreBrand: CoreBrand) {
    when (coreBrand) {
        CoreBrand.PL_JLD -> HomeSalonScreen()
        CoreBrand.COM_FP -> ComFPHomeSalonScreen()
    }
}

@Composable
fun HomeProfileScreenFactory(coreBrand: CoreBrand) {
    // The profile screen is the same for every brand and does not read coreBrand.
    HomeProfileScreen()
}

/**
 * Composes a fixed "To be developed" text label.
 */
@Composable
private fun TBDComponent() = JldText("To be developed")
