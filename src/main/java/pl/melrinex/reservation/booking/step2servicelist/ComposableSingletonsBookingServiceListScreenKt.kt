/*
 * Holds one shared composable lambda that draws the about-us drawable as a 32 dp icon, tinted with
 * the theme's black icon colour.
 */
package pl.melrinex.reservation.booking.step2servicelist

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation_data.R

internal object ComposableSingletonsBookingServiceListScreenKt {
    /**
     * Passing null as contentDescription marks the icon as decorative, so accessibility services
     * do not announce it.
     */
    internal val aboutUsIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_20_about_us_default),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = JldTheme.colors.iconBlack,
        )
    }
}
