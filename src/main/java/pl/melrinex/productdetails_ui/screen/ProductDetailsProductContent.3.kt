package pl.melrinex.productdetails_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import de.charlex.compose.HtmlText
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.productdetails_ui.ProductDetailsScreenResource
import pl.melrinex.productdetails_ui.R

// Shows the short description by default; when expanded, shows the full description and the product info pairs.
@Composable
private fun ProductDetailsProductInfoSection(
    resource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val product = resource.product
        // Plain remember, not rememberSaveable, so the section starts collapsed and falls back to
        // collapsed whenever it leaves composition or the activity is recreated.
        val showSummary = remember { mutableStateOf(false) }
        JldText(
            text = stringResource(R.string.label_description),
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textGrayWarmGray
        )
        Spacer(modifier = Modifier.padding(top = dimen8dp))
        // Converted to a SpanStyle because HtmlText applies urlSpanStyle only to link spans; the
        // underline is added after conversion.
        val linkStyle = JldTheme.typography.textNormal
            .copy(color = JldTheme.colors.textTan, fontSize = 14.sp)
            .toSpanStyle()
            .copy(textDecoration = TextDecoration.Underline)
        val styleSummary = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        if (showSummary.value) {
            HtmlText(
                text = product.description,
                style = styleSummary,
                urlSpanStyle = linkStyle,
                onUriClick = remember(resource) { {
                    resource.onNavigate(WebDestination.Uri(it))
                } }
            )
        } else {
            HtmlText(
                text = product.shortDescription,
                urlSpanStyle = linkStyle,
                onUriClick = remember(resource) { {
                    resource.onNavigate(WebDestination.Uri(it))
                } }
            )
        }
        // Label, value and a 20dp gap are repeated per pair, in list order; an empty list adds
        // nothing between the description and the toggle.
        if (showSummary.value) {
            product.productInfoPairs.forEach {
                JldText(
                    text = it.first,
                    style = JldTheme.typography.textNormal
                        .copy(fontSize = 16.sp),
                    color = JldTheme.colors.textGrayWarmGray
                )
                JldText(
                    text = it.second,
                    style = JldTheme.typography.textBold
                        .copy(fontSize = 16.sp),
                    color = JldTheme.colors.textTan
                )
                Spacer(modifier = Modifier.padding(top = dimen20dp))
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            JldIconButton(onClick = { showSummary.value = !showSummary.value }) {
                Icon(
                    painter = when (showSummary.value) {
                        true -> painterResource(R.drawable.icon_16_chevron_up_default)
                        false -> painterResource(R.drawable.icon_16_chevron_down_default)
                    },
                    contentDescription = ""
                )
            }
        }
    }
}
