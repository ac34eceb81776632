package pl.melrinex.design.redesign.composable

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.melrinex.design.R

/**
 * onValueChange discards input and value is a constant, so typing never changes the shown text.
 * This lambda only renders one fixed state.
 */
@Suppress("ktlint:standard:function-naming")
internal val previewTextField: @Composable () -> Unit = {
    JldTextField(
        value = "Lorem ipsum",
        onValueChange = {},
        label = "Lorem ipsum",
    )
}

@Suppress("ktlint:standard:function-naming")
internal val previewStandardTextField: @Composable () -> Unit = {
    JldStandardTextField(
        label = "Lorem ipsum",
        value = "Lorem ipsum",
        onValueChange = {},
        hint = "Lorem ipsum",
    )
}

/**
 * contentDescription is null, so accessibility services treat the icon as decorative. clockIconB,
 * C and D draw the same drawable the same way.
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
 * are arranged. Each icon setup is shown with isError true and false.
 */
@Suppress("ktlint:standard:function-naming")
internal val borderedTextFields: @Composable () -> Unit = {
    JldTextFieldBordered(
        value = "Lorem ipsum",
        onValueChange = {},
        isError = true,
    )
    JldTextFieldBordered(
        value = "Lorem ipsum",
        onValueChange = {},
        isError = false,
    )
    JldTextFieldBordered(
        value = "Lorem ipsum",
        onValueChange = {},
        leadingIcon = clockIconA,
        trailingIcon = clockIconB,
        isError = true,
    )
    JldTextFieldBordered(
        value = "Lorem ipsum",
        onValueChange = {},
        leadingIcon = clockIconC,
        trailingIcon = clockIconD,
        isError = false,
    )
}
