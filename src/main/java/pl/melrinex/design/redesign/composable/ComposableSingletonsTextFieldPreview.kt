/*
 * Supplies fixed composable lambdas used as preview content for the design system's text fields:
 * single-field samples, clock icons, and a group of bordered fields. The icon lambdas fill the
 * prefix and suffix slots of the bordered fields. Every field pairs a constant value with an
 * onValueChange that drops input, so the shown text never changes.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.melrinex.design.R

/**
 * Value and placeholder hold the same text, so the sample looks the same whichever one the field
 * displays.
 */
@Suppress("ktlint:standard:function-naming")
internal val previewTextField: @Composable () -> Unit = {
    JldTextField(
        value = "Lorem ipsum",
        onValueChange = {},
        placeholderValue = "Lorem ipsum",
    )
}

/**
 * Takes the same arguments as previewTextField, plus a description.
 */
@Suppress("ktlint:standard:function-naming")
internal val previewStandardTextField: @Composable () -> Unit = {
    JldStandardTextField(
        description = "Lorem ipsum",
        value = "Lorem ipsum",
        onValueChange = {},
        placeholderValue = "Lorem ipsum",
    )
}

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it.
 * clockIconB to clockIconD repeat this exactly, and each of the four fills one prefix or suffix
 * slot in borderedTextFields.
 */
@Suppress("ktlint:standard:function-naming")
internal val clockIconA: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_clock), contentDescription = null)
}

@Suppress("ktlint:standard:function-naming")
internal val clockIconB: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_clock), contentDescription = null)
}

@Suppress("ktlint:standard:function-naming")
internal val clockIconC: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_clock), contentDescription = null)
}

@Suppress("ktlint:standard:function-naming")
internal val clockIconD: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_clock), contentDescription = null)
}

/**
 * The four fields are emitted with no layout wrapper, so the caller's container decides how they
 * are arranged. Each icon setup is shown twice.
 */
@Suppress("ktlint:standard:function-naming")
internal val borderedTextFields: @Composable () -> Unit = {
    JldTextFieldBordered(
        value = "Lorem ipsum",
        onValueChange = {},
    )
    JldTextFieldBordered(
        value = "Lorem ipsum",
        onValueChange = {},
    )
    JldTextFieldBordered(
        value = "Lorem ipsum",
        onValueChange = {},
        prefix = clockIconA,
        suffix = clockIconB,
    )
    JldTextFieldBordered(
        value = "Lorem ipsum",
        onValueChange = {},
        prefix = clockIconC,
        suffix = clockIconD,
    )
}
