/*
 * Shows the opinions tab of a salon details screen as a scrolling list: a summary card with the
 * overall rating and review count, then one entry per review, each with an optional owner reply
 * underneath. The public entry point collects the salon item flow from SalonDetailsViewModel and
 * passes only the `google` part down once data has loaded. The private list overload owns the
 * scroll state and reports through onShowQuickReservation whether the scroll offset is zero, so
 * the caller can show or hide its quick reservation UI. The summary and review composables only
 * render the SalonDetailsGoogle and SalonDetailsReviewsData values they receive.
 */
package pl.melrinex.reservation.salon.details.ui.tab3opinion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.roundedBlackBorder5dp
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R
import pl.melrinex.reservation.common.ui.SalonRatingStars
import pl.melrinex.reservation.salon.details.ui.SalonDetailsViewModel
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsGoogle
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsReviewsData

/**
 * The entry point takes the whole view model; the private overload of the same name takes the
 * already-loaded `google` data.
 */
@Composable
fun SalonDetailsOpinionScreen(
    salonDetailsViewModel: SalonDetailsViewModel,
    onShowQuickReservation: (Boolean) -> Unit,
) {

    // collectAsState recomposes this function on each new emission of salonItemFlow, so the tab
    // appears as soon as the data state arrives.
    val state by salonDetailsViewModel.salonItemFlow.collectAsState()

    // For any other DataState nothing is emitted, so the tab stays empty rather than showing a
    // loader or an error.
    if (state is DataState.Data) {
        // The explicit cast is needed because `state` is a delegated property, which Kotlin cannot
        // smart-cast after the `is` check.
        SalonDetailsOpinionScreen(
            google = (state as DataState.Data<SalonDetailsResponse>).data.salon.google,
            onShowQuickReservation = onShowQuickReservation,
        )
    }
}

@Composable
private fun SalonDetailsOpinionScreen(
    google: SalonDetailsGoogle,
    onShowQuickReservation: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered here, so the scroll position survives recomposition but is
    // reset if this composable leaves and re-enters composition.
    val state = rememberLazyListState()
    // derivedStateOf notifies readers only when the boolean flips, not on every pixel scrolled.
    // The value is true whenever the first visible item's scroll offset is 0, for example before
    // any scrolling.
    val isAtTop by remember { derivedStateOf { state.firstVisibleItemScrollOffset == 0 } }
    // Reading isAtTop here subscribes this composable to it, so the callback runs again with the
    // new value on each recomposition.
    onShowQuickReservation(isAtTop)

    LazyColumn(
        modifier = modifier,
        state = state,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(16.dp),
    ) {
        // The summary card is always the first list item, even when reviewsData is empty.
        item {
            SalonDetailsOpinionSummaryItem(
                google = google,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
            )
        }
        // One SalonDetailsOpinionItem per review, in the order of reviewsData.
        items(google.reviewsData) { data ->
            SalonDetailsOpinionItem(
                data = data,
                modifier = modifier.fillMaxWidth(),
            )
        }
        // With fewer than five reviews an extra bottomSpacer item is appended. With zero reviews
        // the list is the summary card plus this spacer.
        if (google.reviewsData.size < 5) {
            item(content = ComposableSingletonsSalonDetailsOpinionScreenKt.bottomSpacer)
        }
    }
}

/**
 * Renders the heading with the Google icon, the numeric rating, a row of stars and either the
 * review count or a "no reviews yet" label.
 */
@Composable
private fun SalonDetailsOpinionSummaryItem(
    google: SalonDetailsGoogle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .roundedBlackBorder5dp()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            JldText(
                text = stringResource(R.string.label_review_summary),
                style = JldTheme.typography.textBold.copy(fontSize = 18.sp),
                color = JldTheme.colors.textBlack,
            )
            Image(
                painter = painterResource(R.drawable.ic_google),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        // The rating is shown as its raw toString form, with no number formatting or rounding
        // applied.
        JldText(
            text = google.rating.toString(),
            style = JldTheme.typography.textNormal.copy(fontSize = 40.sp),
            color = JldTheme.colors.textBlack,
        )
        // The same rating value drives the stars, so the number and the stars always agree.
        SalonRatingStars(
            rating = google.rating,
            fillColor = JldTheme.colors.iconBlack,
        )
        // hasOpinions picks the branch. totalReviews is only read in the true branch and is
        // inserted into the label_rating_with_number format string.
        if (google.hasOpinions) {
            JldText(
                text = stringResource(R.string.label_rating_with_number, google.totalReviews),
                style = JldTheme.typography.textNormal.copy(fontSize = 12.sp),
                color = JldTheme.colors.textBlack,
            )
        } else {
            JldText(
                text = stringResource(R.string.label_no_reviews_yet),
                style = JldTheme.typography.textNormal.copy(fontSize = 12.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )
        }

    }
}

/**
 * Renders one review: the author avatar and name, the star rating with its date, the review text
 * and, when ownerAnswer is non-null, an indented reply block. A divider always closes the entry.
 */
@Composable
private fun SalonDetailsOpinionItem(
    data: SalonDetailsReviewsData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The context is read once and passed to both date-formatting helpers on the review data.
        val context = LocalContext.current
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar is loaded from the review's authorImage URL at a fixed 32dp size.
            JldSimpleWebImage(
                imageUrl = data.authorImage,
                modifier = Modifier.size(32.dp),
            )
            JldText(
                text = data.authorTitle,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textBlack,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Review stars use the tan icon colour, while the summary card uses black.
            SalonRatingStars(
                rating = data.reviewRating,
                fillColor = JldTheme.colors.iconTan,
            )
            // The display date comes from reviewDisplayDate, which needs the context supplied
            // above.
            JldText(
                text = data.reviewDisplayDate(context),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayGrayishBrown,
            )
        }
        JldText(
            text = data.reviewText,
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
            color = JldTheme.colors.textBlack,
        )
        // A null ownerAnswer skips the reply block and its leading divider together.
        if (data.ownerAnswer != null) {
            JldDivider(modifier = Modifier.fillMaxWidth())
            // The 40dp start padding indents the reply block under the review, so the reply reads
            // as nested.
            Column(
                modifier = Modifier.padding(start = 40.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .background(JldTheme.colors.backgroundBlack, CircleShape)
                            .size(32.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_logo_text),
                            contentDescription = null,
                            tint = JldTheme.colors.iconWhite,
                        )
                    }
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        JldText(
                            text = stringResource(R.string.label_jean_louis_david),
                            style = JldTheme.typography.textNormal.copy(fontSize = 12.sp),
                            color = JldTheme.colors.textBlack,
                        )
                        // The helper can return null; orEmpty then renders an empty line instead
                        // of failing.
                        JldText(
                            text = data.ownerAnswerDisplayDate(context).orEmpty(),
                            style = JldTheme.typography.textNormal.copy(fontSize = 10.sp),
                            color = JldTheme.colors.textGrayWarmGray,
                        )
                    }
                }

                // ownerAnswer is already known to be non-null here. trimIndent removes the common
                // leading indentation and drops a blank first or last line, e.g. "\n  Thanks\n"
                // becomes "Thanks".
                JldText(
                    text = (data.ownerAnswer ?: "").trimIndent(),
                    style = JldTheme.typography.textNormal.copy(fontSize = 12.sp),
                    color = JldTheme.colors.textBlack,
                )
            }
        }

        // This trailing divider separates each review from the next one, including after the last
        // review.
        JldDivider(modifier = Modifier.fillMaxWidth())
    }
}
