package pl.melrinex.reservation.salon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R

// Marker icon shown in the salon header
internal val navigationMarkerIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icon_26_navigation_marker),
        contentDescription = "",
        tint = JldTheme.colors.iconBlack,
    )
}
