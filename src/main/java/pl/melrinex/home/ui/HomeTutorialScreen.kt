/*
 * Shows one step of a home-screen tutorial as a half-transparent black overlay with its content at
 * the bottom: a card with an optional skip text, body text, step dots and a next-or-finish text,
 * then a small downward-pointing triangle under a highlighted icon. TutorialContent places the
 * card according to the step number and the triangle according to the icon's horizontal pixel
 * position. It hands the card to TutorialCardContent and the pointer to UpsideDownTriangle. The
 * code keeps no state, so the caller must pass the current order, step count and data each time.
 */
package pl.melrinex.home.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * order is the zero-based current step and size the number of steps. iconCenterOffset.x is read in
 * pixels, measured from this column's left edge, because the column aligns its children to Start.
 */
@Composable
fun TutorialContent(
    data: HomeScreenEntry.HomeTutorialData,
    order: Int,
    size: Int,
    iconCenterOffset: Offset,
    onNextClick: () -> Unit = {},
    onFinishClick: () -> Unit = {},
    onSkipClick: () -> Unit = {}) {
    // Sets the triangle's width and height, and it also shifts the triangle left by half its
    // width. For example, an icon center at 200px on a density-2 screen is 100dp, so the triangle
    // starts at 92dp and spans 92 to 108dp.
    val triangleSize = 16.dp
    // The 0x80 alpha byte makes the black scrim half-transparent, and the scrim's empty click
    // handler calls none of the callbacks.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x80000000))
            .clickableNoInteraction { },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        TutorialCardContent(
            data = data,
            order = order,
            size = size,
            onNextClick = onNextClick,
            onFinishClick = onFinishClick,
            onSkipClick = onSkipClick,
            modifier = Modifier.align(
                when (order) {
                    // The card hugs the left edge for steps 0 and 1 and is centered for step 2.
                    // Any other order value, including 3 or more, makes it hug the right edge.
                    0, 1 -> Alignment.Start
                    2 -> Alignment.CenterHorizontally
                    else -> Alignment.End
                }
            )
        )

        // Centers the triangle horizontally under the highlighted icon
        UpsideDownTriangle(
            modifier = Modifier.offset(
                x = with(LocalDensity.current) { iconCenterOffset.x.toDp() } - triangleSize / 2,
            ),
            size = triangleSize
        )
    }
}

/**
 * Tapping anywhere on the card, or on its bottom text, runs the next-or-finish choice; the
 * optional top text calls onSkipClick.
 */
@Composable
private fun TutorialCardContent(
    data: HomeScreenEntry.HomeTutorialData,
    order: Int,
    size: Int,
    onNextClick: () -> Unit = {},
    onFinishClick: () -> Unit = {},
    onSkipClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Chooses the callback from data.isLast, so the last step calls onFinishClick and never
    // onNextClick.
    fun onNextOrFinishClick() {
        if (data.isLast) {
            onFinishClick()
        } else {
            onNextClick()
        }
    }

    // Modifier order matters here. The first horizontal padding is an outer margin outside the
    // rounded background, and the second padding is inner space inside it. IntrinsicSize.Max makes
    // the card as wide as its widest child.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .padding(horizontal = 16.dp)
            .background(JldTheme.colors.container, shape = RoundedCornerShape(4.dp))
            .padding(16.dp)
            .clickableNoInteraction { onNextOrFinishClick() },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The skip text is shown only when topButtonTextRes is non-null.
        data.topButtonTextRes?.let {
            JldText(
                modifier = Modifier
                    .align(Alignment.End)
                    .clickableNoInteraction {
                        onSkipClick()
                    },
                text = stringResource(it),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
        }

        JldText(
            modifier = Modifier
                .align(Alignment.Start),
            text = stringResource(data.bodyTextRes),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Draws one 8dp dot per step. For example, size 5 with order 2 gives five dots
                // with only the third in tan. If order lies outside 0 until size, no dot is
                // highlighted, and size 0 draws no dots.
                repeat(size) {
                    val color = if (order == it) {
                        JldTheme.colors.backgroundTan
                    } else {
                        JldTheme.colors.backgroundGrayWhiteTwo
                    }

                    Box(
                        modifier = Modifier
                            .background(color, shape = CircleShape)
                            .size(8.dp)
                    )
                }
            }

            JldText(
                modifier = Modifier
                    .clickableNoInteraction {
                        onNextOrFinishClick()
                    },
                text = stringResource(data.bottomButtonTextRes),
                color = JldTheme.colors.textTan,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
        }
    }
}

/**
 * Draws a triangle pointing up, then turns it 180 degrees so its tip points down toward the icon
 * below the card.
 */
@Composable
private fun UpsideDownTriangle(
    modifier: Modifier = Modifier,
    size: Dp = 16.dp
) {
    val color = JldTheme.colors.container
    // graphicsLayer rotates only the drawing, around the layer's center by default, so the layout
    // size and offset stay the same.
    Canvas(
        modifier = modifier
            .size(size)
            .graphicsLayer(rotationZ = 180f)
    ) {
        // Inside the Canvas lambda, size is still the Dp parameter, converted here to pixels. For
        // example, 16dp at density 2 gives an apex at (16,0) and base corners at (0,32) and
        // (32,32).
        val path = Path().apply {
            moveTo(size.toPx() / 2, 0f) // Top center
            lineTo(0f, size.toPx()) // Bottom left
            lineTo(size.toPx(), size.toPx()) // Bottom right
            close()
        }
        drawPath(
            path = path,
            color = color,
        )
    }
}

/**
 * Previews five steps with the icon offset at zero, so the triangle starts half its width to the
 * left of the column's left edge.
 */
@JldPreview
@Composable
private fun HomeScreenTutorialPreview(
    @PreviewParameter(HomeScreenEntryProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<HomeScreenEntry>
) {
    PreviewLayout(coreBrand = parameter.coreBrand) {
        TutorialContent(
            data = parameter.data.homeTutorialData,
            order = parameter.data.order,
            size = 5,
            iconCenterOffset = Offset.Zero
        )
    }
}
