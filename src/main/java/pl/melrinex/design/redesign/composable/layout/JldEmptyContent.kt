/*
 * Builds a centred empty-state layout from composable slots, plus a variant that fills those slots
 * from a message string, an optional drawable and an optional button label. JldEmptyContentTypeA
 * turns its arguments into three lambdas and hands them to JldEmptyContent, which stacks them in a
 * full-size column. The two preview functions take a CoreBrand and render inside PreviewLayout for
 * it.
 */
package pl.melrinex.design.redesign.composable.layout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldBrandPreviewParameterProvider
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun JldEmptyContent(
    modifier: Modifier = Modifier,
    message: @Composable () -> Unit,
    icon: @Composable () -> Unit = {},
    cta: @Composable () -> Unit = {},
) {
    // spacedBy puts 36dp between neighbouring children and centres the whole group vertically; a
    // slot that emits nothing adds no child, so it adds no gap either.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(36.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Call order fixes the top-to-bottom order: icon, then message, then button.
        icon()
        message()
        cta()
    }
}

@Composable
fun JldEmptyContentTypeA(
    modifier: Modifier = Modifier,
    message: String,
    @DrawableRes iconRes: Int? = null,
    ctaText: String? = null,
    ctaOnClick: () -> Unit = {},
) {
    // Message text always uses textMedium forced to 16sp, whatever that style's own size is.
    JldEmptyContent(
        modifier = modifier,
        message = {
            JldText(
                text = message,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textMedium.copy(
                    fontSize = 16.sp,
                ),
            )
        },
        icon = {
            // Without an icon, keep the same vertical space reserved
            if (iconRes != null) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services; its 80dp size matches the Spacer so the message sits at the same
                // height either way.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    tint = JldTheme.colors.iconBlack,
                )
            } else Spacer(Modifier.size(80.dp))
        },
        cta = {
            if (ctaText != null) {
                // Only emitted when ctaText is non-null, so a screen without a label has no
                // trailing 36dp gap.
                JldPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = ctaText,
                    onClick = { ctaOnClick() },
                )
            }
        },
    )
}

/**
 * PreviewParameter supplies each CoreBrand from JldBrandPreviewParameterProvider, passed on as
 * coreBrand.
 */
@JldPreview
@Composable
fun JldEmptyContentPreview(
    @PreviewParameter(JldBrandPreviewParameterProvider::class) state: CoreBrand,
) = PreviewLayout(coreBrand = state) {

}

@JldPreview
@Composable
fun JldEmptyContentTypeAPreview(
    @PreviewParameter(JldBrandPreviewParameterProvider::class) state: CoreBrand,
) = PreviewLayout(coreBrand = state) {

}
