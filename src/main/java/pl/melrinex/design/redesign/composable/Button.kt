/*
 * Wraps Material 3 buttons in the app's theme, giving a filled, an outlined, a text-only and an
 * icon button with shared colours, shapes and a 16sp default text style. Each text-bearing button
 * resolves its label from either a literal string or a string resource, applies theme colours and
 * a minimum height, and then hands the label and an optional leading icon to one shared private
 * row helper. The outlined button adds an error state that changes its content and border colours.
 * Preview functions render each text-bearing button in pairs that contrast enabled with disabled,
 * or normal with error.
 */
package pl.melrinex.design.redesign.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Serves as the default for each button's textStyle parameter, so it is evaluated during
 * composition of the caller and reads the current theme's medium text style, overriding only the
 * size with 16sp.
 */
@Composable
private fun textStyle(): TextStyle = JldTheme.typography.textMedium.copy(fontSize = 16.sp)

@Composable
fun JldPrimaryButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    @StringRes textResId: Int? = null,
    iconRes: Int? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = textStyle(),
    onClick: () -> Unit = {},
) {
    val colors = JldTheme.colors
    // A literal text wins over textResId, and stringResource runs only when text is null and an id
    // is given. When both are null the label becomes an empty string, so the button still renders
    // with no text.
    val buttonText = text ?: textResId?.let { stringResource(it) }.orEmpty()

    // heightIn is appended to the caller's modifier, giving filled buttons a 48dp minimum height
    // while allowing them to grow taller.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = JldTheme.shapes.primaryButton,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primaryButtonContainer,
            contentColor = colors.primaryButtonContent,
            disabledContainerColor = colors.primaryButtonDisabledContainer,
            disabledContentColor = colors.primaryButtonDisabledContent,
        ),
        elevation = ButtonDefaults.buttonElevation(),
    ) {
        ButtonContent(
            text = buttonText,
            textStyle = textStyle,
            leadingIconRes = iconRes,
        )
    }
}

@Composable
fun JldSecondaryButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    @StringRes textResId: Int? = null,
    iconRes: Int? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    textStyle: TextStyle = textStyle(),
    onClick: () -> Unit = {},
) {
    val colors = JldTheme.colors
    val buttonText = text ?: textResId?.let { stringResource(it) }.orEmpty()
    // The error flag overrides the normal content colour, and enabled plays no part in this
    // choice.
    val contentColor = if (isError) {
        colors.secondaryButtonErrorContent
    } else {
        colors.secondaryButtonContent
    }
    // In the error state the disabled content colour is also the error colour, so a disabled error
    // button keeps its error-coloured label and icon instead of the usual disabled shade.
    val disabledContentColor = if (isError) {
        colors.secondaryButtonErrorContent
    } else {
        colors.secondaryButtonDisabledContent
    }

    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = JldTheme.shapes.secondaryButton,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colors.secondaryButtonContainer,
            contentColor = contentColor,
            disabledContainerColor = colors.secondaryButtonDisabledContainer,
            disabledContentColor = disabledContentColor,
        ),
        elevation = ButtonDefaults.buttonElevation(),
        border = BorderStroke(
            width = 2.dp,
            brush = ButtonDefaults.outlinedButtonBorder(enabled).brush,
        ).let {
            // The stroke is first built with Material's outlined border brush and then given a
            // replacement SolidColor brush, so only its 2dp width is kept. The error flag is
            // checked before enabled, so a disabled error button still draws the error border; for
            // example, isError=false with enabled=false gives the disabled border colour.
            it.copy(
                brush = SolidColor(
                    if (isError) {
                        colors.secondaryButtonErrorBorder
                    } else if (enabled) {
                        colors.secondaryButtonBorder
                    } else {
                        colors.secondaryButtonDisabledBorder
                    },
                )
            )
        }
    ) {
        ButtonContent(
            text = buttonText,
            textStyle = textStyle,
            leadingIconRes = iconRes,
        )
    }
}

@Composable
fun JldTextButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    @StringRes textResId: Int? = null,
    iconRes: Int? = null,
    enabled: Boolean = true,
    contentColor: Color = JldTheme.colors.textButtonContent,
    disabledContentColor: Color = JldTheme.colors.textButtonDisabledContent,
    textStyle: TextStyle = textStyle(),
    onClick: () -> Unit = {},
) {
    val buttonText = text ?: textResId?.let { stringResource(it) }.orEmpty()

    // Text buttons use a 24dp minimum height, lower than the 48dp of the other two buttons. Only
    // the content colours are set here, both taken from the caller's parameters that default to
    // theme values, so the container colours stay at Material's defaults.
    TextButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 24.dp),
        enabled = enabled,
        shape = JldTheme.shapes.textButton,
        colors = ButtonDefaults.textButtonColors(
            contentColor = contentColor,
            disabledContentColor = disabledContentColor,
        )
    ) {
        ButtonContent(
            text = buttonText,
            textStyle = textStyle,
            leadingIconRes = iconRes,
        )
    }
}

/**
 * Declared on RowScope, so it can only be called inside a Row-scoped lambda, such as the content
 * slot of each Material button used here. Draws an optional icon followed by the label.
 */
@Composable
private fun RowScope.ButtonContent(
    text: String,
    textStyle: TextStyle,
    @DrawableRes leadingIconRes: Int? = null,
) {
    // With no icon resource only the text is shown. When an icon is present it gets a 12dp gap
    // before the label and a null content description, so accessibility services read only the
    // text.
    leadingIconRes?.let { iconRes ->
        Icon(
            modifier = Modifier.padding(end = 12.dp),
            painter = painterResource(iconRes),
            contentDescription = null
        )
    }

    JldText(
        text = text,
        style = textStyle,
    )
}

/**
 * Puts an enabled primary button with an icon next to a disabled one without an icon. Each button
 * takes weight(1f), so the two split the row's width equally, with 12dp between them.
 */
@JldPreview
@Composable
private fun JldPrimaryButtonPreview() {
    PreviewLayout {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            JldPrimaryButton(
                modifier = Modifier.weight(1f),
                text = "Primary enabled",
                iconRes = R.drawable.ic_close,
                onClick = {},
            )
            JldPrimaryButton(
                modifier = Modifier.weight(1f),
                text = "Primary disabled",
                enabled = false,
                onClick = {},
            )
        }
    }
}

/**
 * The error example stays enabled, so it shows the error content and border colours in their
 * enabled state.
 */
@JldPreview
@Composable
private fun JldSecondaryButtonPreview() {
    PreviewLayout {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            JldSecondaryButton(
                modifier = Modifier.weight(1f),
                text = "Secondary",
                iconRes = R.drawable.ic_close,
                onClick = {},
            )
            JldSecondaryButton(
                modifier = Modifier.weight(1f),
                text = "Error",
                isError = true,
                onClick = {},
            )
        }
    }
}

/**
 * The second text button is disabled, so it uses the theme's disabled text-button colour from the
 * parameter default.
 */
@JldPreview
@Composable
private fun JldTextButtonPreview() {
    PreviewLayout {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            JldTextButton(
                modifier = Modifier.weight(1f),
                text = "Text button",
                iconRes = R.drawable.ic_close,
                onClick = {},
            )
            JldTextButton(
                modifier = Modifier.weight(1f),
                text = "Disabled",
                enabled = false,
                onClick = {},
            )
        }
    }
}

/**
 * Icon button that keeps the caller's background: its own container is transparent and its content
 * takes the theme's black icon colour.
 */
@Composable
fun JldIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Only the container and content colours are overridden here, and the disabled colours are
    // left to IconButtonDefaults.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = Color.Transparent,
            contentColor = JldTheme.colors.iconBlack,
        ),
        content = content,
    )
}
