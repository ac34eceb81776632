/*
 * Holds three composable lambdas that render the user data rows (static text, static text with
 * icon, and button) filled with placeholder text. Each value is created once, when the object is
 * first used, and the same instance is returned on every read.
 */
package pl.melrinex.user_ui.show.ui

import androidx.compose.runtime.Composable
import pl.melrinex.design.R

internal object ComposableSingletonsUserProfileComponentsKt {
    internal val lambda336365484: @Composable ()->Unit = @Composable {
        UserDataStaticText(
            hint = "Lorem",
            text = "Lorem",
        )
    }

    internal val lambda1324090381: @Composable ()->Unit = @Composable {
        // Reads the birthday icon resource into a local and passes it as iconResId.
        val icon_20_birthday_default: Int = R.drawable.icon_20_birthday_default
        UserDataStaticTextWithIcon(
            hint = "Lorem",
            text = "Lorem",
            iconResId = icon_20_birthday_default,
        )
    }

    internal val lambda379475733: @Composable ()->Unit = @Composable {
        val icon_20_birthday_default: Int = R.drawable.icon_20_birthday_default
        // The click handler is empty, so tapping this button does nothing.
        UserDataButton(
            hint = "Lorem",
            text = "Lorem ipsum dolor sit",
            onClick = {},
            iconResId = icon_20_birthday_default,
        )
    }
}
