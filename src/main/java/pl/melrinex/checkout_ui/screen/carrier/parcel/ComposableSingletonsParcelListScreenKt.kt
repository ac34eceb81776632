/*
 * Holds two fixed composable lambdas that draw uppercase section headers inside a lazy list of
 * parcel lockers. One header is for nearby lockers and one is for all lockers. Both use the medium
 * text style at 13sp and the grayish-brown color, and differ only in their string and padding.
 * Because they are vals of an object, each lambda is created once and then reused.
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
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen8dp

internal object ComposableSingletonsParcelListScreenKt {
    /**
     * Only bottom padding is set, so the header sits directly above the items that follow it.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit =
    {
        JldText(
            text = stringResource(R.string.label_nearby_parcel_lockers).uppercase(),
            modifier = Modifier.padding(bottom = dimen8dp),
            style = JldTheme.typography.textMedium.copy(fontSize = 13.sp),
            color = JldTheme.colors.textGrayGrayishBrown
        )
    }
    /**
     * The added top padding of dimen16dp separates this header from the list content shown before
     * it.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit =
    {
        JldText(
            text = stringResource(R.string.label_all).uppercase(),
            modifier = Modifier.padding(
                top = dimen16dp,
                bottom = dimen8dp
            ),
            style = JldTheme.typography.textMedium.copy(fontSize = 13.sp),
            color = JldTheme.colors.textGrayGrayishBrown
        )
    }
}
