/*
 * Three composables draw salon entries: an uppercased city header that groups a salon list, a list
 * row with name, optional heart, rating, distance and address, and a map card with avatar,
 * ownership label, favorite toggle and rating line. None of them keeps state of its own. The map
 * card passes a caller-owned MutableState for the favorite flag down to FavoriteIcon. Every tap is
 * handed back through the caller's lambdas, so navigation and favorite persistence happen outside
 * these functions.
 */
package pl.melrinex.reservation.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * City section header, full width on a white background with 12 dp above and below the label and
 * no horizontal inset.
 */
@Composable
fun SalonListCityItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(JldTheme.colors.backgroundWhite)
            .padding(vertical = 12.dp, horizontal = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Kotlin's uppercase() ignores the device locale, so a label such as "warszawa" always
        // shows as "WARSZAWA" whatever the phone language.
        JldText(
            text = text.uppercase(),
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
        )
    }
}

/**
 * One salon row in the list. Tapping anywhere on the row calls onClick. The navigation IconButton
 * handles its own tap, so pressing it calls onMapNavClick instead of onClick.
 */
@Composable
fun SalonListDataItem(
    salonName: String,
    address: String,
    ratingPoints: Double,
    modifier: Modifier = Modifier,
    distance: String? = null,
    isFavorite: Boolean = false,
    onClick: () -> Unit,
    onMapNavClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // All four references are created even when the heart is hidden, so favoriteRef can
            // exist without any composable constrained to it.
            val (titleRef, favoriteRef, ratingRef, distanceRef) = createRefs()

            JldText(
                text = salonName,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium
                    .copy(fontSize = 18.sp)
            )

            // The heart is only composed for favorites. Its top and bottom are both linked to the
            // title, which centres it vertically on the title line.
            if (isFavorite) {
                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(18.dp)
                        .constrainAs(favoriteRef) {
                            top.linkTo(titleRef.top)
                            start.linkTo(titleRef.end)
                            bottom.linkTo(titleRef.bottom)
                        },
                    painter = painterResource(
                        id = R.drawable.icon_26_heart_selected
                    ),
                    contentDescription = "",
                    tint = JldTheme.colors.iconTan
                )
            }

            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 0.dp)
                    .constrainAs(ratingRef) {
                        // The rating follows the heart when it is shown and the title otherwise.
                        // When the heart is hidden, favoriteRef has no placed content, so linking
                        // to it would leave the rating with no real anchor.
                        start.linkTo(if (isFavorite) favoriteRef.end else titleRef.end)
                        // With top on the parent and bottom on the title's bottom, and the title
                        // pinned to the parent top, the row is centred within the title's height.
                        bottom.linkTo(titleRef.bottom)
                        top.linkTo(parent.top)
                    },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No rounding is applied, so 4.0 shows as "4.0" and 4.75 as "4.75".
                JldText(
                    text = ratingPoints.toString(),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal
                        .copy(fontSize = 12.sp)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_start_filled),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = JldTheme.colors.iconTan
                )
                Image(
                    painter = painterResource(R.drawable.ic_google),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
            }
            // A null distance becomes an empty string. The text and its constraints are then still
            // composed in every case, just with nothing visible.
            @Suppress("NAME_SHADOWING") val distance = distance ?: ""
            JldText(
                text = distance,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .constrainAs(distanceRef) {
                        // The distance is pinned to the right edge, 10 dp in, and centred on the
                        // title line like the rating.
                        end.linkTo(parent.end)
                        bottom.linkTo(titleRef.bottom)
                        top.linkTo(parent.top)
                    },
                color = JldTheme.colors.textGrayGrayishBrown,
                style = JldTheme.typography.textMedium
                    .copy(fontSize = 12.sp)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the address all width left over after the button, so long addresses
            // wrap instead of pushing the navigation icon off screen.
            JldText(
                modifier = Modifier.weight(1f),
                text = address,
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal,
            )
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // content colour.
            IconButton(
                onClick = onMapNavClick,
                content = {
                    Icon(
                        modifier = Modifier.size(48.dp),
                        painter = painterResource(id = R.drawable.ic_navigation_map_view),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            )
        }
        // The divider sits 8 dp below the address row and closes each list entry.
        JldDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
        )
    }
}

/**
 * Map-screen card for a selected salon. The whole card calls onItemClick. The heart and navigation
 * buttons report through their own callbacks, and review-link taps are passed on by
 * SalonRatingView.
 */
@Composable
fun SalonMapDataItem(
    salonName: String,
    address: String,
    isFranchise: Boolean,
    isFavorite: MutableState<Boolean>,
    rating: Double,
    totalReviews: Int,
    reviewsLink: String?,
    onFavoriteChange: (Boolean) -> Unit,
    onItemClick: () -> Unit,
    onMapNavClick: () -> Unit,
    onReviewLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The value sets the avatar height and is reused as the rating line's start padding. For a
    // square avatar, the rating then starts under the text column rather than under the image.
    val avatarHeight = 66
    Column(
        modifier = modifier.clickable(onClick = onItemClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_launcher_foreground),
                contentDescription = "",
                modifier = Modifier.height(avatarHeight.dp)
            )
            // Franchise salons get the franchise label and all others get the ownership label. The
            // label is resolved below with stringResource.
            val salonType = if (isFranchise) {
                R.string.label_salon_franchise
            } else {
                R.string.label_salon_ownership
            }
            // weight(1f) makes the text column take the space between the avatar and the button
            // column, keeping the buttons at the right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp, vertical = 0.dp),
            ) {
                JldText(
                    text = salonName,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.headerBold.copy(
                        fontSize = 18.sp
                    )
                )
                JldText(
                    text = address,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                )
                JldText(
                    text = stringResource(salonType),
                    color = JldTheme.colors.textGrayGrayishBrown,
                    style = JldTheme.typography.textMedium.copy(fontSize = 13.sp)
                )
            }
            // The favorite toggle and navigation button are stacked in a narrow column on the
            // right.
            Column {
                // The same MutableState object from the caller is handed on, so the caller and
                // FavoriteIcon work with one shared flag.
                FavoriteIcon(
                    state = isFavorite,
                    onFavoriteChange = onFavoriteChange
                )
                IconButton(
                    onClick = onMapNavClick,
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_navigation_map_view),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                )
            }
        }
        // The rating line spans the full card width below the header row. It receives the nullable
        // reviewsLink unchanged.
        SalonRatingView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = avatarHeight.dp),
            rating = rating,
            totalReviews = totalReviews,
            reviewsLink = reviewsLink,
            onReviewLinkClick = onReviewLinkClick
        )
    }
}
