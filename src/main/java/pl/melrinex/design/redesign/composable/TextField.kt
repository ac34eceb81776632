/*
 * Provides the app's styled text inputs on top of Compose's BasicTextField. A plain field draws
 * the themed background and a placeholder. A bordered layout wraps that field in a row with prefix
 * and suffix slots. A labelled wrapper adds a description and an optional icon. Each shape comes
 * in a String and a TextFieldValue form, and the String forms route through the TextFieldValue
 * forms. The String form keeps the cursor and IME composition in remembered state, so callers only
 * handle plain text.
 */
package pl.melrinex.design.redesign.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.roundedBorder5dp
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.fontSize16sp

/**
 * String based text field that keeps selection and composition in local state,
 * while the text itself always comes from [value].
 */
@Composable
fun JldTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholderValue: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = JldTheme.typography.textNormal.copy(
        color = if (enabled) JldTheme.colors.textFieldEnabledContent else JldTheme.colors.textFieldDisabledContent,
        fontSize = fontSize16sp
    ),
    paddingValues: PaddingValues = PaddingValues(16.dp)
) {
    // Created once per call site and holds the last full editing state, including selection and
    // composition, which the String API cannot carry.
    val state = remember { mutableStateOf(TextFieldValue(text = value)) }
    // Text always comes from the caller; only selection and composition come from local state.
    // TextFieldValue clamps both ranges to the new text length. For example, a stored cursor at 5
    // in "hello" becomes 2 when the caller sets "hi".
    val textFieldValue = state.value.copy(text = value)
    // Runs after a successful composition. It writes back a selection or composition that the copy
    // above clamped, so the stored state matches what BasicTextField was given.
    SideEffect {
        if (textFieldValue.selection != state.value.selection ||
            textFieldValue.composition != state.value.composition
        ) {
            // Only assigned when something differs. An unconditional write would invalidate the
            // state on every composition.
            state.value = textFieldValue
        }
    }
    // Keyed on value, so it resets to the caller's text whenever that text changes from outside.
    // It tracks the last text reported upward.
    val lastTextValue = remember(value) { mutableStateOf(value) }
    // Every edit updates local state so cursor moves and selections persist. The caller is only
    // notified when the text itself differs from lastTextValue, so selection-only changes never
    // reach onValueChange.
    JldTextField(
        modifier = modifier,
        value = textFieldValue,
        onValueChange = { newTextFieldValueState: TextFieldValue ->
            state.value = newTextFieldValueState

            val textChanged = lastTextValue.value != newTextFieldValueState.text

            lastTextValue.value = newTextFieldValueState.text

            if (textChanged) {
                // Reached only for real text edits, such as typing "a" into "" which reports "a".
                // Tapping to move the cursor does not reach it.
                onValueChange(newTextFieldValueState.text)
            }
        },
        placeholderValue = placeholderValue,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        singleLine = singleLine,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        paddingValues = paddingValues
    )
}

/**
 * Draws the rounded themed background, applies paddingValues inside it and shows the placeholder
 * while the text is blank. The input text colour always comes from the enabled flag, because any
 * colour in textStyle is replaced below.
 */
@Composable
fun JldTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholderValue: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = JldTheme.typography.textNormal.copy(
        color = if (enabled) JldTheme.colors.textFieldEnabledContent else JldTheme.colors.textFieldDisabledContent,
        fontSize = fontSize16sp
    ),
    paddingValues: PaddingValues = PaddingValues(16.dp)
) {
    // Background comes before padding in the chain, so the padding sits inside the coloured
    // rounded area.
    BasicTextField(
        modifier = modifier
            .background(
                color = if (enabled) JldTheme.colors.textFieldEnabledContainer else JldTheme.colors.textFieldDisabledContainer,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(paddingValues),
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.copy(color = if (enabled) JldTheme.colors.textBlack else JldTheme.colors.textGrayWarmGray),
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        decorationBox = { innerTextField ->
            val text = value.text
            if (text.isBlank()) {
                // Shown for empty or whitespace-only text. It uses the caller's textStyle together
                // with the gray placeholder colour and is drawn ahead of the inner field.
                JldText(
                    text = placeholderValue,
                    color = JldTheme.colors.textGrayWarmGray,
                    style = textStyle
                )
            }
            innerTextField()
        }
    )
}

/**
 * Bordered String variant. innerModifier applies to the inner field itself, and weight 1f on it
 * lets the field take the row width left after prefix and suffix. Inner padding is zero because
 * the outer row already applies paddingValues.
 */
@Composable
fun JldTextFieldBordered(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    innerModifier: Modifier = Modifier,
    placeholderValue: String = "",
    prefix: @Composable () -> Unit = {},
    suffix: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = JldTheme.typography.textNormal.copy(
        color = if (enabled) JldTheme.colors.textFieldEnabledContent else JldTheme.colors.textFieldDisabledContent,
        fontSize = fontSize16sp
    ),
    paddingValues: PaddingValues = PaddingValues(16.dp)
) {
    // enabled is passed both to the layout, for container and border colours, and to the field,
    // for text colour and editability.
    JldTextFieldBorderedLayout(
        modifier = modifier,
        prefix = prefix,
        content = {
            JldTextField(
                modifier = innerModifier.weight(weight = 1f),
                value = value,
                onValueChange = onValueChange,
                placeholderValue = placeholderValue,
                keyboardOptions = keyboardOptions,
                visualTransformation = visualTransformation,
                singleLine = singleLine,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                paddingValues = PaddingValues(0.dp)
            )
        },
        suffix = suffix,
        enabled = enabled,
        paddingValues = paddingValues
    )
}

/**
 * Same as the String bordered variant but passes TextFieldValue through unchanged, so the caller
 * owns selection and composition. It has no innerModifier; the field only gets weight 1f.
 */
@Composable
fun JldTextFieldBordered(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholderValue: String = "",
    prefix: @Composable () -> Unit = {},
    suffix: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = JldTheme.typography.textNormal.copy(
        color = if (enabled) JldTheme.colors.textFieldEnabledContent else JldTheme.colors.textFieldDisabledContent,
        fontSize = fontSize16sp
    ),
    paddingValues: PaddingValues = PaddingValues(16.dp)
) {
    // Inner padding is zero so the only padding is the row's, which avoids doubling it.
    JldTextFieldBorderedLayout(
        modifier = modifier,
        prefix = prefix,
        content = {
            JldTextField(
                modifier = Modifier.weight(weight = 1f),
                value = value,
                onValueChange = onValueChange,
                placeholderValue = placeholderValue,
                keyboardOptions = keyboardOptions,
                visualTransformation = visualTransformation,
                singleLine = singleLine,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                paddingValues = PaddingValues(0.dp)
            )
        },
        suffix = suffix,
        enabled = enabled,
        paddingValues = paddingValues
    )
}

/**
 * Shared row frame for both bordered variants. It puts prefix, content and suffix side by side,
 * 8dp apart and vertically centred.
 */
@Composable
private fun JldTextFieldBorderedLayout(
    modifier: Modifier = Modifier,
    prefix: @Composable () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
    suffix: @Composable () -> Unit = {},
    enabled: Boolean = true,
    paddingValues: PaddingValues = PaddingValues(16.dp)
) {
    // Background and border are applied before padding, so both frame the padded content. Colours
    // switch between enabled and disabled theme values.
    Row(
        modifier = modifier
            .background(
                color = if (enabled) JldTheme.colors.textFieldEnabledContainer else JldTheme.colors.textFieldDisabledContainer,
                shape = RoundedCornerShape(5.dp)
            )
            .roundedBorder5dp(colors = if (enabled) JldTheme.colors.textFieldEnabledBorder else JldTheme.colors.textFieldDisabledBorder)
            .padding(paddingValues),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed order: prefix, then the RowScope content, which can use weight, then suffix.
        prefix()
        content()
        suffix()
    }
}

/**
 * Labelled bordered field. It puts the description and the input into a JldInputSection and adds
 * an optional icon as the prefix. Theme defaults are used for textStyle and paddingValues.
 */
@Composable
fun JldStandardTextField(
    description: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholderValue: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconDrawableRes: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true
) {
    JldInputSection(modifier, description) {
        // Calls the String bordered variant, so selection handling and text-only change reporting
        // come from the String JldTextField.
        JldTextFieldBordered(
            value = value,
            onValueChange = onValueChange,
            placeholderValue = placeholderValue,
            prefix = {
                if (iconDrawableRes != null) {
                    // Only drawn when a drawable id is given, at a fixed 20dp size. A null
                    // contentDescription marks it as decorative for accessibility services.
                    Icon(
                        painter = painterResource(iconDrawableRes),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
            },
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            singleLine = singleLine,
            enabled = enabled,
            readOnly = readOnly
        )
    }
}
