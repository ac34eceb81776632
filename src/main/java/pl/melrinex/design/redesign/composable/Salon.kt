/*
 * Builds Compose rows for showing salons: a city heading, a list entry and a card for the map
 * view. The list entry shows the name with an optional favourite heart and distance, then the
 * address with a map-navigation button, and ends with a divider. The map card shows a logo, the
 * name, the address and an ownership label, with a favourite toggle and a map button beside them.
 * None of these functions hold state of their own: taps go to the caller's lambdas. The map card's
 * favourite flag is a MutableState owned by the caller and handed to FavoriteIcon.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import pl.melrinex.design.R
import pl.melrinex.design.redesign.theme.playFairBoldBlack
import pl.melrinex.design.redesign.theme.robotoMediumBlack18
import pl.melrinex.design.redesign.theme.robotoMediumBrownishGray13
import pl.melrinex.design.redesign.theme.robotoNormalBlack16
import pl.melrinex.design.redesign.theme.robotoNormalSemiBlack16
import pl.melrinex.design.redesign.theme.tan

@Composable
fun SalonListCityItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Upper-cases the heading only for display, so callers pass the city name as stored, for
    // example "Kraków" shows as "KRAKÓW".
    Text(
        text = text.uppercase(),
        style = robotoNormalSemiBlack16,
        modifier = modifier,
    )
}

@Composable
fun SalonListDataItem(
    salonName: String,
    address: String,
    modifier: Modifier = Modifier,
    distance: String? = null,
    isFavorite: Boolean = false,
    onClick: () -> Unit,
    onMapNavClick: () -> Unit,
) {
    // The caller's modifier comes first, then full width and the row-wide click handler. The map
    // IconButton below has its own onClick for navigation.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),

        ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // All three references are created every time, but the heart and distance are only
            // placed when their conditions below hold.
            val (nameRef, heartRef, distanceRef) = createRefs()

            Text(
                text = salonName,
                style = robotoMediumBlack18,
                modifier = Modifier.constrainAs(nameRef) {
                    // Linking both top and bottom to the parent centres the name vertically within
                    // the header row.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            )

            if (isFavorite) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_26_heart_selected),
                    contentDescription = "",
                    tint = tan,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(18.dp)
                        .constrainAs(heartRef) {
                            // The heart follows the end of the name, and its 10dp start padding is
                            // the gap between them.
                            start.linkTo(nameRef.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                )
            }

            // A null or empty distance hides the label, so passing "" shows no distance. Inside
            // the block, distance is smart-cast to a non-null String.
            if (!distance.isNullOrEmpty()) {
                Text(
                    text = distance,
                    style = robotoMediumBrownishGray13,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .constrainAs(distanceRef) {
                            // The distance is pinned to the parent's end regardless of where the
                            // name ends.
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the address all the width the map button leaves, which keeps the
            // button at the right edge.
            Text(
                text = address,
                style = robotoNormalSemiBlack16,
                modifier = Modifier.weight(1f),
            )

            IconButton(onClick = onMapNavClick) {
                Icon(
                    painter = painterResource(id = R.drawable.bottom_bar_map_icon),
                    contentDescription = "",
                    tint = tan,
                )
            }
        }

        // Each entry draws its own divider with a 12dp gap above it.
        JldDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp))
    }
}

@Composable
fun SalonMapDataItem(
    salonName: String,
    address: String,
    isFranchise: Boolean,
    isFavorite: MutableState<Boolean>,
    onFavoriteChange: (Boolean) -> Unit,
    onItemClick: () -> Unit,
    onMapNavClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before the click handler, so the whole card opens the item.
    Row(
        modifier = modifier
            .clickable(onClick = onItemClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Image(
            painter = painterResource(id = R.drawable.logo_v),
            contentDescription = "",
            modifier = Modifier.height(66.dp),
        )

        // Holds a string resource id, not text; it is resolved with stringResource in the third
        // line of the column.
        val text = if (isFranchise) R.string.salon_franchise else R.string.salon_ownership

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
        ) {
            Text(
                text = salonName,
                style = playFairBoldBlack.copy(fontSize = 18.sp),
            )
            Text(
                text = address,
                style = robotoNormalBlack16,
            )
            Text(
                text = stringResource(id = text),
                style = robotoMediumBrownishGray13,
            )
        }

        Column() {
            // Shares the caller's MutableState, so the caller and FavoriteIcon read and change the
            // same favourite flag.
            FavoriteIcon(
                state = isFavorite,
                onFavoriteChange = onFavoriteChange,
            )

            IconButton(onClick = onMapNavClick) {
                Icon(
                    painter = painterResource(id = R.drawable.bottom_bar_map_icon),
                    contentDescription = "",
                    tint = tan,
                )
            }
        }
    }
}
