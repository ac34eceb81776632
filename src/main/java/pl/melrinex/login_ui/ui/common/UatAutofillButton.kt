/*
 * Shows a text button that animates in after a short delay and hides itself once tapped, all
 * inside UatComponent. A remembered visibility flag ties it together: a LaunchedEffect sets it
 * true after the delay, AnimatedVisibility animates the button in, and the click wrapper runs the
 * caller's action and then clears the flag.
 */
package pl.melrinex.login_ui.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import pl.melrinex.design.redesign.composable.JldTextButton
import pl.melrinex.design.redesign.composable.UatComponent
import pl.melrinex.design.redesign.parseColor
import pl.melrinex.login_ui.R

private const val POP_UP_DELAY_SHORT_MS = 300L
private const val POP_UP_DELAY_LONG_MS = 300L

@Composable
fun UatAutofillButton(
    onClick: () -> Unit,
    text: String = stringResource(id = R.string.label_uat_get_and_fill_uat_code),
    iconRes: Int = R.drawable.ic_engineering,
    contentColor: Color = Color.parseColor("#FF5B00"),
    popupImmediately: Boolean = true,
) {
    UatComponent {
        // Starts false, so the button has a hidden state to enter from. Remember keeps the flag
        // across recompositions, so after a tap it stays hidden.
        var visible by remember { mutableStateOf(false) }

        AnimatedVisibility(
            visible = visible,
        ) {
            // Keyed on onClick, so a new callback gets a fresh wrapper. The action runs first, and
            // clearing the flag then plays the exit animation.
            val click = remember(onClick) { { onClick(); visible = false } }

            JldTextButton(
                text = text,
                iconRes = iconRes,
                contentColor = contentColor,
                onClick = click,
            )
        }

        // Reveals the button once after the pop-up delay
        LaunchedEffect(key1 = true) {
            // The constant key runs this once per entry into composition. If the composable leaves
            // before the delay ends, the coroutine is cancelled and the button never appears.
            delay(if (popupImmediately) POP_UP_DELAY_SHORT_MS else POP_UP_DELAY_LONG_MS)
            visible = true
        }
    }
}
