/*
 * Keeps two fixed composable lambdas as shared singletons for the price book screen: a blank
 * lazy-list item and a round reservation badge. They take no parameters, so each is created once
 * with the object and the same instance can be passed wherever it is needed.
 */
package pl.melrinex.reservation.salon.details.ui.tab2price

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R

internal object ComposableSingletonsSalonDetailsPriceBookScreenKt {
    /**
     * Runs in a LazyItemScope, so it can be used only as lazy-list item content, where it adds a
     * full-width empty box 250 dp tall.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit =
        {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(250.dp)
            )
        }

    /**
     * Draws a 36 dp tan circle with the 16 dp white reservations icon in its center: the Column's
     * center arrangement and alignment place the icon on both axes.
     */
    internal val reservationIcon: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier
                    .size(size = 36.dp)
                    .background(
                        color = JldTheme.colors.iconTan,
                        shape = CircleShape,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_16_reservations_white),
                    contentDescription = "",
                    modifier = Modifier
                        .size(size = 16.dp),
                    tint = JldTheme.colors.iconWhite,
                )
            }
        }
}
