/*
 * Holds one fixed composable lambda that draws the uppercase search-results header as an item of a
 * lazy list, matching the list screen headers' style, color and bottom gap.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen8dp

internal object ComposableSingletonsParcelSearchScreenKt {
    /**
     * The string is uppercased when it is rendered, so the string resource itself can stay in
     * normal case.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit =
    {
        JldText(
            text = stringResource(R.string.label_search_results).uppercase(),
            modifier = Modifier.padding(bottom = dimen8dp),
            style = JldTheme.typography.textMedium.copy(fontSize = 13.sp),
            color = JldTheme.colors.textGrayGrayishBrown
        )
    }
}
