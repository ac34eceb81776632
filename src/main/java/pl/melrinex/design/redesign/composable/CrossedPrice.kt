/*
 * Renders a price either as a struck-through old price followed by a highlighted price, or as one
 * plain price when either of those two is missing. CrossedPriceGroupRow and
 * CrossedPriceGroupColumn only choose the layout direction and pass all their arguments to the
 * private CrossedPriceGroup, which picks the case. CrossedPrice draws the old price and overlays a
 * diagonal line on a Canvas sized to it. The two previews feed the same provider data through each
 * layout.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.fontSize16sp
import pl.melrinex.design.redesign.theme.fontSize18sp

/**
 * Lays the group out horizontally with dimen4dp between the old and the new price, centred
 * vertically; the default styles come from JldTheme when the caller omits them.
 */
@Composable
fun CrossedPriceGroupRow(
    crossedPrice: String?,
    prominentPrice: String?,
    normalPrice: String?,
    crossedPriceStyle: TextStyle = JldTheme.typography.textNormal.copy(
        color = JldTheme.colors.textBlack,
        fontSize = fontSize16sp
    ),
    prominentPriceStyle: TextStyle = JldTheme.typography.textMedium.copy(
        color = JldTheme.colors.textRed,
        fontSize = fontSize18sp
    ),
    normalPriceStyle: TextStyle = JldTheme.typography.textMedium.copy(
        color = JldTheme.colors.textRed,
        fontSize = fontSize18sp
    ),
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimen4dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CrossedPriceGroup(
            crossedPrice = crossedPrice,
            prominentPrice = prominentPrice,
            normalPrice = normalPrice,
            crossedPriceStyle = crossedPriceStyle,
            prominentPriceStyle = prominentPriceStyle,
            normalPriceStyle = normalPriceStyle
        )
    }
}

/**
 * Same as the row variant but stacked, so the crossed price sits above the prominent one and both
 * are centred horizontally.
 */
@Composable
fun CrossedPriceGroupColumn(
    crossedPrice: String?,
    prominentPrice: String?,
    normalPrice: String?,
    crossedPriceStyle: TextStyle = JldTheme.typography.textNormal.copy(
        color = JldTheme.colors.textBlack,
        fontSize = fontSize16sp
    ),
    prominentPriceStyle: TextStyle = JldTheme.typography.textMedium.copy(
        color = JldTheme.colors.textRed,
        fontSize = fontSize18sp
    ),
    normalPriceStyle: TextStyle = JldTheme.typography.textMedium.copy(
        color = JldTheme.colors.textRed,
        fontSize = fontSize18sp
    ),
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimen4dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CrossedPriceGroup(
            crossedPrice = crossedPrice,
            prominentPrice = prominentPrice,
            normalPrice = normalPrice,
            crossedPriceStyle = crossedPriceStyle,
            prominentPriceStyle = prominentPriceStyle,
            normalPriceStyle = normalPriceStyle
        )
    }
}

@Composable
private fun CrossedPriceGroup(
    crossedPrice: String?,
    prominentPrice: String?,
    normalPrice: String?,
    crossedPriceStyle: TextStyle,
    prominentPriceStyle: TextStyle,
    normalPriceStyle: TextStyle
) {
    // The strike-through form needs both values: if either is null, only normalPrice is shown, and
    // if that is null too nothing is emitted, leaving the Row or Column empty. Example: crossed
    // "10", prominent null, normal "8" shows just "8".
    if (crossedPrice == null || prominentPrice == null) {
        normalPrice?.let {
            // Only the style's color is passed to JldText; the style argument is textNormal at
            // 16.sp in every branch, so font size or weight set in the style parameters does not
            // change the text.
            JldText(
                text = it,
                color = normalPriceStyle.color,
                style = JldTheme.typography.textNormal.copy(
                    fontSize = 16.sp
                )
            )
        }
    } else {
        // Both values are non-null on this path, so CrossedPrice's own null check never returns
        // early here; the call order puts the old price first, to the left or on top.
        CrossedPrice(
            value = crossedPrice,
            style = crossedPriceStyle
        )
        JldText(
            text = prominentPrice,
            color = prominentPriceStyle.color,
            style = JldTheme.typography.textNormal.copy(
                fontSize = 16.sp
            )
        )
    }
}

@JldPreview
@Composable
private fun CrossedPriceGroupRowPreview(
    @PreviewParameter(CrossPriceProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<CrossPriceParam>
) {
    // PreviewLayout receives the parameter's coreBrand, so each provider entry renders under its
    // own brand.
    PreviewLayout(
        coreBrand = parameter.coreBrand
    ) {
        CrossedPriceGroupRow(
            crossedPrice = parameter.data.crossedPrice,
            prominentPrice = parameter.data.prominentPrice,
            normalPrice = parameter.data.normalPrice
        )
    }
}

@JldPreview
@Composable
private fun CrossedPriceGroupColumnPreview(
    @PreviewParameter(CrossPriceProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<CrossPriceParam>
) {
    PreviewLayout(
        coreBrand = parameter.coreBrand
    ) {
        // Mirrors the row preview with the same provider, so both layouts show identical data side
        // by side in the preview pane.
        CrossedPriceGroupColumn(
            crossedPrice = parameter.data.crossedPrice,
            prominentPrice = parameter.data.prominentPrice,
            normalPrice = parameter.data.normalPrice
        )
    }
}

@Composable
private fun CrossedPrice(
    value: String?,
    style: TextStyle
) {
    // Returning before the Box emits no child, so a null value takes no space and adds no spacedBy
    // gap.
    if (value == null) return
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Emitted before the Canvas so that the line, declared later, is painted on top of the
        // text.
        JldText(
            text = value,
            color = style.color,
            style = JldTheme.typography.textNormal.copy(
                fontSize = 16.sp
            )
        )
        // Diagonal strike-through from bottom-left to top-right over the text.
        val onDraw: DrawScope.() -> Unit = remember(style) {
            {
                // Runs in the Canvas draw scope, so size is the Box's size and 1.dp.toPx() uses
                // the current density; e.g. a 100x24 px box gives a line from (0,24) to (100,0).
                // Keying remember on style rebuilds the lambda, and the color it captures, when
                // the style changes.
                drawLine(
                    style.color,
                    Offset(0f, size.height),
                    Offset(size.width, 0f),
                    1.dp.toPx(),
                    StrokeCap.Square
                )
            }
        }
        // matchParentSize gives the Canvas the size the Box measured from the text without
        // affecting that measurement, so the line spans exactly the text's bounds.
        Canvas(
            modifier = Modifier.matchParentSize(),
            onDraw = onDraw
        )
    }
}
