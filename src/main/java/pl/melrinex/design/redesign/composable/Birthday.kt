/*
 * Shows a birthday (day and month) as two read-only boxes, and lets the user pick one with two
 * vertical snapping pagers. BirthdayComponent lays out two BirthdayComponentItem boxes and sends
 * taps on the whole row to onClick. BirthdayVerticalCarouselPicker keeps one PagerState per column
 * and turns each column's currentPage into the selected value. It reports a result through
 * onBirthdaySelect from the clear, cancel or done buttons. Each pager row fades by its distance
 * from the current page, and the previews render single pieces inside PreviewLayout.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch
import pl.melrinex.core.util.BirthdayUtil
import pl.melrinex.design.R
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Base of the exponential row fade, where alpha = 3^-distance: a distance of 0 gives 1, 1 gives
 * about 0.33, and 2 gives about 0.11.
 */
private const val PAGER_ITEM_ALPHA_BASE_POWER = 3.0f

/**
 * Both items take equal weight in the row, so the day and month boxes share the width evenly no
 * matter what they contain.
 */
@Composable
fun BirthdayComponent(
    day: Int?,
    month: Int?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    // With indication set to null, a press shows no feedback. The remembered interaction source
    // keeps the same instance across recompositions, and the whole row acts as one tap target.
    Row(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        BirthdayComponentItem(
            value = day,
            valueHint = R.string.label_day,
            modifier = Modifier.weight(1f)
        )
        BirthdayComponentItem(
            value = month,
            valueHint = R.string.label_month,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * A filled day next to an empty month, which shows the placeholder styling.
 */
@JldPreview
@Composable
fun BirthdayComponentPreview() {
    PreviewLayout {
        BirthdayComponent(day = 12, month = null)
    }
}

/**
 * rememberPagerState keeps the pager positions across recompositions, so changes to day or month
 * after the first composition do not move the pagers. The default of 0 becomes -1 after the minus
 * and is coerced to page 0. onBirthdaySelect receives (null, null) for clear, the values passed in
 * for cancel, and the pager selection for done.
 */
@Composable
fun BirthdayVerticalCarouselPicker(
    day: Int? = 0,
    month: Int? = 0,
    onBirthdaySelect: (Int?, Int?) -> Unit,
) {
    val dayList = (1..31).toList()
    // Page n shows entry n + 1; a null initial value falls back to page 0, the first entry (day 1).
    val dayState = rememberPagerState(
        initialPage = day?.minus(1)?.coerceAtLeast(0) ?: 0, pageCount = { dayList.size }
    )

    val monthList = (1..12).toList()
    // Uses the same mapping as days: month 12 opens on page 11, and null or 0 opens on page 0
    // (month 1).
    val monthState = rememberPagerState(
        initialPage = month?.minus(1)?.coerceAtLeast(0) ?: 0, pageCount = { monthList.size }
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cancel passes back the values the picker was opened with, so any scrolling the user did
        // is thrown away.
        BirthdayDragHandle(
            onClearClick = { onBirthdaySelect(null, null) },
            onCancelClick = { onBirthdaySelect(day, month) }
        )

        // The 32dp divider is drawn behind the Row and centered in the Box. It forms a band under
        // the centered row, which marks the current selection.
        Box(contentAlignment = Alignment.Center) {
            HorizontalDivider(
                thickness = 32.dp,
                color = JldTheme.colors.divider
            )

            Row(
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BirthdayVerticalCarouselPager(
                    pagerState = dayState,
                    items = dayList,
                    rowSize = 48.dp,
                    containerHeight = 200.dp,
                    textAlign = TextAlign.End,
                    modifier = Modifier.weight(1f)
                )

                BirthdayVerticalCarouselPager(
                    pagerState = monthState,
                    items = monthList,
                    rowSize = 48.dp,
                    containerHeight = 200.dp,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.weight(1f)
                )
            }
        }

        // These are read on every recomposition as currentPage changes, and they shadow the
        // parameters. Page 4 of the day pager gives day 5.
        val day = dayList[dayState.currentPage]
        val month = monthList[monthState.currentPage]

        // The button is enabled only when BirthdayUtil.isValidBirthDay accepts the current pair,
        // and onClick reports the values read above.
        JldPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .padding(top = 10.dp, bottom = 20.dp),
            text = stringResource(R.string.label_done),
            enabled = BirthdayUtil.isValidBirthDay(day, month),
            onClick = { onBirthdaySelect(day, month) }
        )
    }
}

/**
 * A fling can snap across at most items.size / 2 pages: 15 for the day list of 31 entries and 6
 * for the month list of 12. Each snap finishes with a 150ms tween. Every page is a fixed rowSize
 * tall.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BirthdayVerticalCarouselPager(
    pagerState: PagerState,
    items: List<Int>,
    rowSize: Dp,
    containerHeight: Dp,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // scrollToPage is a suspend function and the click lambda is not a coroutine, so the jump runs
    // in this composition-bound scope.
    val scope = rememberCoroutineScope()
    VerticalPager(
        state = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .height(containerHeight),
        pageSize = PageSize.Fixed(rowSize),
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(items.size / 2),
            snapAnimationSpec = tween(150)
        ),
        // Centers the selected row vertically inside the container
        contentPadding = PaddingValues(
            vertical = containerHeight / 2 - rowSize / 2
        ),
        overscrollEffect = null
    ) { page ->
        BirthdayVerticalCarouselPagerItem(
            currentPage = pagerState.currentPage,
            newPage = page,
            items = items,
            textAlign = textAlign,
            modifier = Modifier
                .fillMaxWidth()
                .height(rowSize)
                .clickableNoInteraction {
                    // Tapping a row jumps straight to that page without animation. That page
                    // becomes currentPage, so the fade and the derived selection follow it.
                    scope.launch { pagerState.scrollToPage(page) }
                }
        )
    }
}

/**
 * newPage indexes items directly, so it must be a valid index. Passing currentPage in makes each
 * row recompose when the selection moves, which updates its alpha.
 */
@Composable
private fun BirthdayVerticalCarouselPagerItem(
    currentPage: Int,
    newPage: Int,
    items: List<Int>,
    textAlign: TextAlign? = null,
    modifier: Modifier,
    ) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Items fade out the further they are from the current page
        val offset = abs(newPage - currentPage)
        // With currentPage 3 and newPage 5, offset is 2 and alpha is 3^-2 = 1/9, about 0.11. Only
        // the current row is fully opaque.
        val alpha = PAGER_ITEM_ALPHA_BASE_POWER.pow(-offset)
        JldText(
            modifier = Modifier.fillMaxWidth(),
            text = items[newPage].toString(),
            color = JldTheme.colors.textBlack.copy(alpha = alpha),
            textAlign = textAlign,
            style = JldTheme.typography.textMedium.copy(
                fontSize = 16.sp
            )
        )
    }
}

/**
 * The preview is one page away from the current page, so it renders "3" at about one third
 * opacity.
 */
@JldPreview
@Composable
private fun BirthdayVerticalCarouselPagerItemPreview() {
    PreviewLayout {
        BirthdayVerticalCarouselPagerItem(
            currentPage = 1,
            newPage = 2,
            items = (1..10).toList(),
            modifier = Modifier,
        )
    }
}

/**
 * Clear (red) sits at the left and cancel (black) at the right, spread apart by SpaceBetween.
 * readyEnabled enables or disables both buttons together, and the divider runs under the row.
 */
@Composable
internal fun BirthdayDragHandle(
    modifier: Modifier = Modifier,
    readyEnabled: Boolean = true,
    onClearClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            JldTextButton(
                text = stringResource(R.string.label_clear),
                enabled = readyEnabled,
                contentColor = JldTheme.colors.textRed,
                textStyle = JldTheme.typography.textNormal.copy(
                    fontSize = 14.sp
                ),
                onClick = onClearClick
            )

            JldTextButton(
                text = stringResource(R.string.label_cancel),
                enabled = readyEnabled,
                contentColor = JldTheme.colors.textBlack,
                textStyle = JldTheme.typography.textNormal.copy(
                    fontSize = 14.sp
                ),
                onClick = onCancelClick
            )
        }

        JldDivider()
    }
}

@JldPreview
@Composable
private fun BirthdayDragHandlePreview() {
    // Both callbacks default to no-ops, so the buttons do nothing in this preview.
    PreviewLayout { BirthdayDragHandle() }
}

/**
 * Places the hint label above a bordered value box. Null shows a gray placeholder, and any
 * non-null value shows in black.
 */
@Composable
internal fun BirthdayComponentItem(
    value: Int?,
    valueHint: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        JldText(
            text = stringResource(valueHint),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(
                fontSize = 16.sp
            )
        )

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // With no value, the box shows "1" in warm gray, so the user can tell it is a
            // placeholder and not a chosen value.
            JldText(
                text = value?.toString() ?: "1",
                modifier = Modifier
                    .roundedGrayBorder5dp()
                    .padding(16.dp)
                    .fillMaxWidth(),
                color = if (value == null) {
                    JldTheme.colors.textGrayWarmGray
                } else {
                    JldTheme.colors.textBlack
                },
                textAlign = TextAlign.Center,
                style = JldTheme.typography.textNormal.copy(
                    fontSize = 16.sp
                )
            )
        }
    }
}

/**
 * Renders the placeholder state; the app name stands in for the label text.
 */
@JldPreview
@Composable
private fun BirthdayComponentItemPreview() {
    PreviewLayout {
        BirthdayComponentItem(
            value = null,
            valueHint = R.string.app_name,
        )
    }
}
