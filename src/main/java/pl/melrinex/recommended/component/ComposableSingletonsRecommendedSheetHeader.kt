/*
 * Stores the sheet header's close icon as one composable lambda held in an object, so the same
 * instance is reused on every call. The icon is 16dp, tinted with the theme's white icon colour,
 * and has an empty content description.
 */
package pl.melrinex.recommended.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.recommended_ui.R

object ComposableSingletonsRecommendedSheetHeaderKt {
    // White close icon shown in the recommended sheet header
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_20_close_white),
            contentDescription = "",
            modifier = Modifier.size(dimen16dp),
            tint = JldTheme.colors.iconWhite,
        )
    }
}
