/*
 * Stores a composable lambda in an object so the parcel-locker map can reuse it to draw cluster
 * markers. Each marker is a 40 dp tan circle with a 1 dp white border, and the count sits centred
 * inside it.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.maps.android.clustering.Cluster

import pl.melrinex.checkout_data.domain.CheckoutParcelLocker
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

object ComposableSingletonsParcelMapScreenKt {

    // Map marker for a cluster of parcel lockers, showing how many lockers it groups.
    internal val clusterContent: @Composable (Cluster<CheckoutParcelLocker>) -> Unit =
        { cluster ->

            Surface(
                shape = CircleShape,
                border = BorderStroke(1.dp, JldTheme.colors.borderWhite),
                modifier = Modifier.size(40.dp),
                color = JldTheme.colors.backgroundTan,
                contentColor = JldTheme.colors.iconWhite,
            ) {

                // The Box fills the circle's content area and centres the count, whether it has
                // one digit or several.
                Box(contentAlignment = Alignment.Center) {
                    // cluster.size is the number of lockers grouped in this marker, so a cluster
                    // of 12 lockers shows "12".
                    JldText(text = cluster.size.toString())
                }
            }
        }
}
