/*
 * Renders a salon's header row: a fixed logo, a text column with the salon name, address and an
 * ownership label, and a trailing column with the favorite toggle and a map button. The composable
 * keeps no state of its own. The favorite flag comes from the caller, and every tap is passed back
 * through the callbacks.
 */
package pl.melrinex.reservation.salon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

/**
 * The opt-in is required because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SalonCommonHeader(
    salonItem: SalonDetailsResponse,
    isFavorite: Boolean,
    onFavoriteChange: (Boolean) -> Unit,
    onMapNavigate: (String, Double, Double) -> Unit,
    modifier: Modifier = Modifier,
    onLinesClick: () -> Unit = {}
) {
    Row(
        modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = "",
            modifier = Modifier.size(48.dp, 48.dp)
        )
        // weight(1f) gives this column all the width left after the 48 dp logo and the icon
        // column, so long names and addresses wrap or squeeze instead of pushing the icons off the
        // row. Tapping anywhere in this column calls onLinesClick, which does nothing unless a
        // handler is passed.
        Column(
            modifier = Modifier
                .clickableNoInteraction { onLinesClick() }
                .weight(1f)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            JldText(
                text = salonItem.contractSalonName,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.headerBold.copy(fontSize = 18.sp)
            )
            JldText(
                text = salonItem.contractAddress,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
            )
            // The non-null assertion throws during composition if contractIsFranchise is null, so
            // neither label is shown. True selects the franchise string and false the ownership
            // string.
            val statusText = if (salonItem.contractIsFranchise!!) {
                stringResource(R.string.label_salon_franchise)
            } else {
                stringResource(R.string.label_salon_ownership)
            }
            JldText(
                text = statusText,
                color = JldTheme.colors.textGrayGrayishBrown,
                style = JldTheme.typography.textMedium.copy(fontSize = 13.sp)
            )
        }
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column is top-aligned and horizontally centered, so the favorite icon sits above
            // the map button, centered on it.
            FavoriteIcon(isFavorite, onFavoriteChange = onFavoriteChange)
            // Drop the minimum touch target so the map button keeps its compact size
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // The coordinates are destructured by position, so the first component is passed
                // as latitude and the second as longitude. They are read when the click happens,
                // which means the salonItem from the latest composition is the one used.
                IconButton(onClick = {
                    val (latitude, longitude) = salonItem.contractSalonCoordinates
                    onMapNavigate(salonItem.contractSalonName, latitude, longitude)
                }, content = navigationMarkerIcon)
            }
        }
    }
}
