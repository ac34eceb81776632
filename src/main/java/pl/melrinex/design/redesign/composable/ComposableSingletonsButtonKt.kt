@file:Suppress("ktlint:standard:property-naming")

package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import pl.melrinex.design.R

internal object ComposableSingletonsButtonKt {
    /**
     * Emits four buttons in turn: text-only enabled, text-only disabled, then the same pair with
     * the about-us icon; there is no wrapping layout, so the caller's container arranges them.
     */
    val primaryButtons: @Composable () -> Unit = {
        JldPrimaryButton(
            text = "Lorem ipsum",
            enabled = true,
        )

        JldPrimaryButton(
            text = "Lorem ipsum",
            enabled = false,
        )

        JldPrimaryButton(
            text = "Lorem ipsum",
            iconRes = R.drawable.icon_20_about_us_default,
            enabled = true,
        )

        JldPrimaryButton(
            text = "Lorem ipsum",
            iconRes = R.drawable.icon_20_about_us_default,
            enabled = false,
        )
    }
    /**
     * Same pattern as primaryButtons, but the icon enabled/disabled pair is emitted twice, giving
     * six buttons.
     */
    val secondaryButtons: @Composable () -> Unit = {
        JldSecondaryButton(
            text = "Lorem ipsum",
            enabled = true,
        )

        JldSecondaryButton(
            text = "Lorem ipsum",
            enabled = false,
        )

        JldSecondaryButton(
            text = "Lorem ipsum",
            iconRes = R.drawable.icon_20_about_us_default,
            enabled = true,
        )

        JldSecondaryButton(
            text = "Lorem ipsum",
            iconRes = R.drawable.icon_20_about_us_default,
            enabled = false,
        )

        JldSecondaryButton(
            text = "Lorem ipsum",
            iconRes = R.drawable.icon_20_about_us_default,
            enabled = true,
        )

        JldSecondaryButton(
            text = "Lorem ipsum",
            iconRes = R.drawable.icon_20_about_us_default,
            enabled = false,
        )
    }

    /**
     * Follows the same four-button order as primaryButtons.
     */
    val textButtons: @Composable () -> Unit = {
        JldTextButton(
            text = "Lorem ipsum",
            enabled = true,
        )

        JldTextButton(
            text = "Lorem ipsum",
            enabled = false,
        )

        JldTextButton(
            text = "Lorem ipsum",
            iconRes = R.drawable.icon_20_about_us_default,
            enabled = true,
        )

        JldTextButton(
            text = "Lorem ipsum",
            iconRes = R.drawable.icon_20_about_us_default,
            enabled = false,
        )
    }
}
