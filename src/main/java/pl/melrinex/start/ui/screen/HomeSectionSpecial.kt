/*
 * Renders a titled, horizontally swiped row of fixed-size tiles, one per StartSpecial item, with a
 * page indicator when there is more than one. HomeSectionSpecial owns the pager and picks a
 * private section composable for each item by its subtype, always inside BaseTile, which sets the
 * tile's height, border, colors and click handling. A tap on a tile reports that item through
 * onSpecialClick; only the favourite-salon tile also receives onMapClick for its location button.
 * The only state is the pager's state, whose current page drives the indicator.
 */
package pl.melrinex.start.ui.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.CircleIndicator
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.padding12
import pl.melrinex.design.redesign.theme.padding16
import pl.melrinex.start.start_data.domain.StartSpecial
import pl.melrinex.start.start_ui.R

/**
 * Entry point of the section: title, pager of tiles, then an optional indicator, stacked and
 * centred horizontally. The callbacks are passed in so the caller decides what a tile tap or a map
 * tap does.
 */
@Composable
fun HomeSectionSpecial(
    title: String,
    items: List<StartSpecial>,
    onSpecialClick: (StartSpecial) -> Unit,
    onMapClick: (cityName: String, latitude: Double, longitude: Double) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no items nothing is emitted at all, not even the title, so an empty list leaves no gap
    // on the screen.
    if (items.isEmpty()) return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        JldUnderlineTitle(
            text = title,
            modifier = Modifier.padding(horizontal = dimen20dp),
        )

        // A Spacer has no content, so the 20dp top padding becomes its whole height and acts as
        // the gap below the title.
        Spacer(Modifier.padding(top = dimen20dp))

        // The page count is given as a lambda that reads items.size, so the pager takes its count
        // from the list passed on each call.
        val state = rememberPagerState(pageCount = { items.size })
        // The end padding is larger than the start padding, so the next page shows at the right
        // edge. For example, on a 360dp wide screen a page is 300dp wide and starts at 20dp. The
        // next page starts at 20 + 300 + 12 = 332dp, so 28dp of it is visible.
        HorizontalPager(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 20.dp, end = 40.dp),
            pageSpacing = 12.dp,
        ) {
            // it is the page index, which the pager keeps within 0 until items.size. So it indexes
            // items directly.
            val special = items[it]
            // Every tile shares the same click route. The item is captured per page, so a tap
            // reports the tile's own StartSpecial.
            BaseTile(
                onClick = {
                    onSpecialClick.invoke(special)
                },
            ) {
                // Chooses the body by the item's runtime subtype. FavoriteSalon is the only branch
                // that receives the map callback.
                when (special) {
                    is StartSpecial.ActiveCampaigns -> SectionActiveCampaigns(special)
                    is StartSpecial.CompleteBirthday -> SectionCompleteBirthday(special)
                    is StartSpecial.CompleteMarketing -> SectionCompleteMarketing(special)
                    is StartSpecial.FavoriteSalon -> SectionFavoriteSalon(
                        special,
                        onMapClick = onMapClick,
                    )

                    is StartSpecial.LoyaltyPoints -> SectionLoyaltyPoints(special)
                    is StartSpecial.NextBooking -> SectionNextBooking(special)
                }
            }
        }

        // With a single item there is nothing to page through, so the indicator is left out.
        if (items.size > 1) {
            // state.currentPage is observable pager state, so the indicator recomposes as the user
            // swipes.
            CircleIndicator(
                count = items.size,
                currentPage = state.currentPage,
                modifier = Modifier.padding(top = dimen20dp),
            )
        }
    }
}

/**
 * Booking tile: label at the top, then date and time, service name, and salon name at the bottom,
 * spread over the tile's height by SpaceBetween.
 */
@Composable
private fun SectionNextBooking(booking: StartSpecial.NextBooking) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        JldText(
            text = stringResource(R.string.label_next_booking),
            color = JldTheme.colors.textTan,
            style = JldTheme.typography.headerBold
                .copy(fontSize = 16.sp),
        )

        // Icons have no content description, so screen readers only read the date and time texts.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = null,
                tint = JldTheme.colors.iconBlack,
            )

            JldText(
                text = booking.summaryBooking.dateString,
                modifier = Modifier.padding(start = 4.dp),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal
                    .copy(fontSize = 16.sp),
            )

            // Fixed 16dp gap that separates the date pair from the time pair.
            Spacer(Modifier.padding(start = 16.dp))

            Icon(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = null,
                tint = JldTheme.colors.iconBlack,
            )

            JldText(
                text = booking.summaryBooking.timeReservation,
                modifier = Modifier.padding(start = 4.dp),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal
                    .copy(fontSize = 16.sp),
            )
        }

        JldText(
            text = booking.summaryBooking.service.name,
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.headerBold
                .copy(fontSize = 18.sp),
        )

        JldText(
            text = booking.summaryBooking.salon.name,
            color = JldTheme.colors.textGrayGrayishBrown,
            style = JldTheme.typography.textMedium
                .copy(fontSize = 12.sp),
        )
    }
}

/**
 * Loyalty tile showing the label and the point total in large type.
 */
@Composable
private fun SectionLoyaltyPoints(points: StartSpecial.LoyaltyPoints) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        JldText(
            text = stringResource(R.string.label_your_loyalty_points),
            color = JldTheme.colors.textTan,
            style = JldTheme.typography.headerBold
                .copy(fontSize = 16.sp),
        )

        // The number and the short points label are joined with one space. For example, 120 points
        // gives "120 " followed by that label.
        JldText(
            text = points.points.toString() + " " + stringResource(R.string.label_points_short),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.headerBold
                .copy(fontSize = 32.sp),
        )

        // An empty third child, so SpaceBetween puts the total in the middle of the tile and not
        // against its bottom edge.
        Spacer(Modifier)
    }
}

/**
 * Favourite-salon tile: a header row with the rating, a name row with a map button, and an address
 * line.
 */
@Composable
private fun SectionFavoriteSalon(
    salon: StartSpecial.FavoriteSalon,
    onMapClick: (cityName: String, latitude: Double, longitude: Double) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width left over, which pushes the rating and the
            // two icons to the end of the row.
            JldText(
                text = stringResource(R.string.label_favorite_salon),
                modifier = Modifier.weight(1f),
                color = JldTheme.colors.textTan,
                style = JldTheme.typography.headerBold
                    .copy(fontSize = 16.sp),
            )

            // The rating is shown exactly as its toString output, with no formatting applied.
            JldText(
                text = salon.salon.salon.google.rating.toString(),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium
                    .copy(fontSize = 12.sp),
            )

            Image(
                painter = painterResource(R.drawable.ic_start_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp),
            )

            Image(
                painter = painterResource(R.drawable.ic_google),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted name takes the leftover width, so a long name wraps or shrinks without
            // pushing the map button off the row.
            JldText(
                text = salon.salon.salon.name,
                modifier = Modifier.weight(1f),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.headerBold
                    .copy(fontSize = 20.sp),
            )

            // The button has its own click handler inside the clickable tile, so a tap on it goes
            // to onMapClick. A missing city name becomes "", and missing coordinates become 0.0
            // for both latitude and longitude.
            IconButton(
                onClick = {
                    onMapClick.invoke(
                        salon.salon.city.name ?: "",
                        salon.salon.salon.coordinates?.latitude ?: 0.0,
                        salon.salon.salon.coordinates?.longitude ?: 0.0,
                    )
                },
                modifier = Modifier.padding(start = 16.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_location_filled),
                    contentDescription = null,
                    tint = JldTheme.colors.iconTan,
                )
            }
        }

        // Null parts become empty strings while the comma stays. For example, a null street with
        // city "X" prints ", X".
        JldText(
            text = "${salon.salon.salon.street ?: ""}, ${salon.salon.city.name ?: ""}",
            color = JldTheme.colors.textGrayGrayishBrown,
            style = JldTheme.typography.textMedium
                .copy(fontSize = 12.sp),
        )
    }
}

/**
 * Prompt tile for marketing consents. It uses the same layout as the birthday tile, with only the
 * two lower texts different.
 */
@Composable
private fun SectionCompleteMarketing(marketing: StartSpecial.CompleteMarketing) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            JldText(
                text = stringResource(R.string.label_complete_data),
                color = JldTheme.colors.textRed,
                style = JldTheme.typography.headerBold,
            )

            // 32dp tan circle with a white chevron centred in it, drawn at the end of the header
            // row.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(JldTheme.colors.backgroundTan, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_16_chevron_right_default),
                    contentDescription = null,
                    tint = JldTheme.colors.iconWhite,
                )
            }
        }

        JldText(
            text = stringResource(R.string.label_marketing_consents),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.headerBold
                .copy(fontSize = 20.sp),
        )

        JldText(
            text = stringResource(R.string.label_consent_sms_email_get_points),
            color = JldTheme.colors.textGrayGrayishBrown,
            style = JldTheme.typography.textMedium
                .copy(fontSize = 12.sp),
        )
    }
}

/**
 * Prompt tile asking for the birthday date, laid out the same way as the marketing tile.
 */
@Composable
private fun SectionCompleteBirthday(birthday: StartSpecial.CompleteBirthday) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            JldText(
                text = stringResource(R.string.label_complete_data),
                color = JldTheme.colors.textRed,
                style = JldTheme.typography.headerBold,
            )

            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(JldTheme.colors.backgroundTan, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_16_chevron_right_default),
                    contentDescription = null,
                    tint = JldTheme.colors.iconWhite,
                )
            }
        }

        JldText(
            text = stringResource(R.string.label_birthday_date),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.headerBold
                .copy(fontSize = 20.sp),
        )

        JldText(
            text = stringResource(R.string.label_type_birthday_get_discount),
            color = JldTheme.colors.textGrayGrayishBrown,
            style = JldTheme.typography.textMedium
                .copy(fontSize = 12.sp),
        )
    }
}

/**
 * Campaign tile: a header with a status dot, then the promotion name, a progress bar and, while
 * points are still needed, a points count.
 */
@Composable
private fun SectionActiveCampaigns(campaigns: StartSpecial.ActiveCampaigns) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            JldText(
                text = stringResource(R.string.label_active_campaigns),
                color = JldTheme.colors.textTan,
                style = JldTheme.typography.headerBold
                    .copy(fontSize = 16.sp),
            )

            // One color is used for both the dot and the label: green when the promotion is
            // active, tan otherwise.
            val color = if (campaigns.promotion.active) {
                JldTheme.colors.textGreen
            } else {
                JldTheme.colors.textTan
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(color, CircleShape),
                )

                // The label text is uppercased at runtime, whatever case the resource uses.
                JldText(
                    text = stringResource(R.string.label_active).uppercase(),
                    color = color,
                    style = JldTheme.typography.textNormal
                        .copy(fontSize = 12.sp),
                )
            }
        }

        // Colors are read here in the composable body and captured by the draw lambda, which runs
        // at draw time and not during composition.
        val progressTanDone = JldTheme.colors.progressTanDone
        val progressTanRemaining = JldTheme.colors.progressTanRemaining
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            JldText(
                text = campaigns.promotion.name,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.headerBold
                    .copy(fontSize = 24.sp),
            )

            // Only width and top padding are set, so the bar is drawn on the canvas's top edge
            // below a 12dp gap.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding12)
            // Progress bar: acquired share drawn first, the remaining share up to the full width after it
            Canvas(
                modifier = modifier,
            ) {
                // acquiredPointsPercentage is used as a fraction of the width. For example, 0.25
                // on a 400px wide canvas ends the done part at x = 100.
                val progressPx = campaigns.promotion.acquiredPointsPercentage * size.width

                // Stroke widths are raw pixels, not dp, and are centred on y = 0. The square cap
                // extends the done segment 5px past each end, including past x = 0.
                drawLine(
                    color = progressTanDone,
                    start = Offset(0f, 0f),
                    end = Offset(progressPx, 0f),
                    strokeWidth = 10f,
                    cap = StrokeCap.Square,
                )

                // Drawn second, with the default butt cap and starting exactly at progressPx, so
                // it paints over the done segment's 5px cap overhang at the boundary.
                drawLine(
                    color = progressTanRemaining,
                    start = Offset(progressPx, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 10f,
                )
            }

            // Shows acquired/required while the goal is not met. For example, 30 and 100 give
            // "30/100 " followed by the short points label.
            if (!campaigns.promotion.pointsCompleted) {
                JldText(
                    text = "${campaigns.promotion.pointsAcquired}/${campaigns.promotion.pointsRequired} ${
                        stringResource(R.string.label_points_short)
                    }",
                    modifier = Modifier.padding(top = padding16),
                    color = JldTheme.colors.textGrayGrayishBrown,
                    style = JldTheme.typography.textMedium
                        .copy(fontSize = 12.sp),
                )
            } else {
                // Keeps a 16dp gap under the bar when the count text is left out.
                Spacer(Modifier.padding(top = padding16))
            }
        }
    }
}

/**
 * Shared shell for every page: a clickable Surface 148dp high with fixed padding and a top-aligned
 * column for the content.
 */
@Composable
private fun BaseTile(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit = {},
) = with(JldTheme) {
    // with(JldTheme) lets colors refer to JldTheme.colors. The tile's container and content colors
    // come from there.
    val color = colors.content
    val container = colors.container

    // The fixed height is what each section's fillMaxSize and SpaceBetween spread over. 148dp
    // minus 16dp padding on the top and bottom leaves 116dp for content.
    Surface(
        onClick = onClick,
        modifier = modifier
            .height(148.dp)
            .fillMaxWidth()
            .roundedGrayBorder5dp(),
        color = container,
        contentColor = color,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The sections each add their own full-size Column, so this column only adds the
            // padding and alignment.
            content()
        }
    }
}
