/*
 * Shows a salon's rating as a number, a five-star row and an underlined review-count link that
 * hands the link to a caller callback. SalonRatingView lays these out in one row and delegates the
 * stars to SalonRatingStars. SalonRatingStars splits the rating into a whole part and a fraction
 * to decide how many filled, half and empty star icons to draw. A preview renders the star row for
 * each value the preview provider supplies.
 */
package pl.melrinex.reservation.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.math.BigDecimal
import kotlin.math.truncate
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * The link text is tappable even when reviewsLink is null, but the tap then does nothing.
 */
@Composable
fun SalonRatingView(
    rating: Double,
    totalReviews: Int,
    reviewsLink: String?,
    modifier: Modifier = Modifier,
    onReviewLinkClick: (String) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Double.toString keeps a trailing ".0", so a rating of 4.0 shows as "4.0".
        JldText(
            text = rating.toString(),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(
                fontSize = 16.sp
            )
        )
        SalonRatingStars(
            rating = rating,
            modifier = Modifier.padding(start = 4.dp)
        )
        // The click offset is ignored, so a tap anywhere on the text counts as a link tap.
        ClickableText(
            text = buildAnnotatedString {
                withStyle(
                    JldTheme.typography.textNormal.copy(
                        color = JldTheme.colors.textGrayWarmGray,
                        fontSize = 14.sp,
                        textDecoration = TextDecoration.Underline,
                    ).toSpanStyle()
                ) { append(stringResource(R.string.label_google_rating_count, totalReviews.toString())) }
            },
            modifier = Modifier.padding(start = 16.dp),
            onClick = {
                if (reviewsLink != null) {
                    onReviewLinkClick(reviewsLink)
                }
            }
        )
    }
}

/**
 * emptyColor defaults to fillColor, so empty stars get the same tint as filled ones unless a
 * caller overrides it.
 */
@Composable
fun SalonRatingStars(
    rating: Double,
    modifier: Modifier = Modifier,
    fillColor: Color = JldTheme.colors.iconTan,
    emptyColor: Color = fillColor,
    noRatingColor: Color = JldTheme.colors.iconWarmGray
) {
    val integerPart = truncate(rating).toInt()
    // Going through BigDecimal, built from the Double's decimal text, gives an exact fraction: 3.4
    // yields 0.4, whereas 3.4 - 3.0 in Double gives about 0.39999 and would miss the half-star
    // threshold.
    val fractional = rating.toBigDecimal().remainder(BigDecimal.ONE).toDouble()
    // For example, 3.4 and 3.5 get a half star, but 3.3 does not.
    val showHalfStart = fractional >= 0.4

    val filledStarsCount = integerPart
    // The half star takes one of the five slots. For 3.5 this gives 3 filled + 1 half + 1 empty;
    // for 3.3 it gives 3 filled + 2 empty.
    val noFilledStarsCount = if (showHalfStart) {
        4 - filledStarsCount
    } else {
        5 - filledStarsCount
    }
    Row(modifier = modifier) {
        // Only an exact 0.0 uses noRatingColor. A rating of 0.2 instead draws five non-filled
        // stars tinted with emptyColor.
        if (rating == 0.0) {
            repeat(5) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_start_empty),
                    contentDescription = null,
                    tint = noRatingColor
                )
            }
        } else {
            repeat(filledStarsCount) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_start_filled),
                    contentDescription = null,
                    tint = fillColor
                )
            }
            if (showHalfStart) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_start_half_filled),
                    contentDescription = null,
                    tint = fillColor
                )
            }
            // For 5.0 this count is zero, so only five filled stars are drawn.
            repeat(noFilledStarsCount) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_star_non_filled),
                    contentDescription = null,
                    tint = emptyColor
                )
            }
        }
    }
}

/**
 * Each rating value from SalonRatingPreviewProvider is drawn inside PreviewLayout for the brand
 * that the parameter carries.
 */
@Composable
@JldPreview
private fun SalonRatingStarsPreview(@PreviewParameter(SalonRatingPreviewProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<Double>) {
    PreviewLayout(coreBrand = parameter.coreBrand) {
        Column {
            SalonRatingStars(
                rating = parameter.data
            )
        }
    }
}
