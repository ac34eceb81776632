/*
 * Stores the start screen's composable content lambdas as fields of a single object, so each
 * lambda is built once and the same instance is reused on every composition. Together they fill a
 * top app bar title slot, a top app bar action slot and a full-width primary booking button.
 */
package pl.melrinex.start_ui.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarIconAction
import pl.melrinex.frbrand.start_ui.R

object ComposableSingletonsComFPHomeStartScreenKt {
    // Top bar title: brand logo
    internal val lambda1: @Composable () -> Unit = {
        MelriNexLogo()
    }

    // Top bar action: contact icon
    internal val lambda2: @Composable RowScope.() -> Unit = {
        JldTopAppBarIconAction(
            iconRes = R.drawable.icon_20_contact_default,
            onClick = {},
        )
    }

    // Full-width "book new visit" button
    internal val lambda3: @Composable () -> Unit = {
        JldPrimaryButton(
            text = stringResource(R.string.label_book_new_visit),
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.icon_20_appointment_new,
            onClick = {},
        )
    }
}
