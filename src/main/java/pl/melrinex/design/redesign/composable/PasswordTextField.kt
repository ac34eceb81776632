/*
 * Password input built on JldTextFieldBordered that adds a show/hide toggle as its suffix. The
 * caller owns the text through value and onValueChange, while visibility is local state seeded
 * from showPassword. A tap on the suffix button flips that state, which in turn picks both the
 * icon and whether the text is masked.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholderValue: String,
    showPassword: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    modifier: Modifier = Modifier,
) {
    // Keyed on showPassword: while the caller keeps passing the same value, the user's toggles
    // survive recomposition. A new value resets the state, e.g. a user toggles to visible, then
    // the caller switches showPassword from false to true and the state is re-seeded to true.
    var isVisible by remember(showPassword) { mutableStateOf(showPassword) }

    // The icon shows the action a tap will take: when the text is visible it offers "visibility
    // off" to hide it again.
    val iconResID =
        if (isVisible) R.drawable.ic_visibility_off
        else R.drawable.ic_visibility_on

    // Masking only changes how the text is drawn; onValueChange still receives the real
    // characters.
    val visualTransformation =
        if (isVisible)
            VisualTransformation.None
        else
            PasswordVisualTransformation()

    JldTextFieldBordered(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholderValue = placeholderValue,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        suffix = {
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 24.dp) {
                // The minimum interactive size is lowered to 24 dp and the button is sized to that
                // same value, so the toggle stays compact inside the field's suffix slot.
                IconButton(
                    onClick = {
                        isVisible = !isVisible
                    },
                    modifier = Modifier
                        .size(LocalMinimumInteractiveComponentSize.current)
                ) {
                    // No content description is given, so screen readers get no label for this
                    // toggle.
                    Icon(
                        painter = painterResource(id = iconResID),
                        contentDescription = null,
                    )
                }
            }
        },
    )
}

/**
 * The "password" sample renders masked, because showPassword defaults to false.
 */
@JldPreview
@Composable
private fun PasswordTextFieldPreview() {
    PreviewLayout {
        PasswordTextField(
            value = "password",
            onValueChange = {},
            placeholderValue = "",
        )
    }
}
