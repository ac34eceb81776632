/*
 * Compose building blocks for a user profile screen, each showing a gray hint label above a value
 * and ending with a full-width divider 8dp below the content. The plain variant shows text only.
 * The icon variant puts a drawable before the text, and the button variant turns the value into a
 * clickable secondary button. Both of those can insert caller-supplied content between hint and
 * value. Each public composable has a preview that renders it with sample data inside
 * PreviewLayout.
 */
package pl.melrinex.user_ui.show.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.user_ui.R

/**
 * Read-only hint/value pair: the hint is 16sp normal warm gray and the value is 18sp medium black,
 * 4dp below it. The modifier argument reaches only the outer Column, never the texts or the
 * divider.
 */
@Composable
fun UserDataStaticText(
    hint: String,
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        JldText(
            text = hint,
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
        JldText(
            modifier = Modifier.padding(top = 4.dp),
            text = text,
            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
            color = JldTheme.colors.textBlack
        )
        // fillMaxWidth takes the width the Column was given, so callers set the divider's length
        // through the modifier they pass in.
        JldDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
        )
    }
}

/**
 * Previews only the minimal case, with no optional parameters.
 */
@JldPreview
@Composable
private fun UserDataStaticTextPreview() {
    PreviewLayout {
        UserDataStaticText(hint = "Label", text = "Value")
    }
}

/**
 * Same layout as UserDataStaticText plus a leading icon and an optional slot. When infoContent is
 * null, nothing is emitted between hint and row, so the row sits 4dp under the hint. Otherwise the
 * slot adds 12dp of padding above and below its content.
 */
@Composable
fun UserDataStaticTextWithIcon(
    hint: String,
    text: String,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    infoContent: (@Composable () -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        JldText(
            text = hint,
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )

        if (infoContent != null) {
            Column(
                modifier = Modifier
                    .padding(vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                infoContent()
            }
        }

        // Icon and text are centered vertically on each other, so a multi-line value stays aligned
        // with the icon's middle rather than its top.
        Row(
            modifier = Modifier
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is the same fixed string for any iconResId, so accessibility
            // services read one label for every icon. iconResId must name a drawable that
            // painterResource can load.
            Image(
                painter = painterResource(iconResId),
                contentDescription = "Ikona"
            )

            JldText(
                modifier = Modifier.padding(start = 8.dp),
                text = text,
                style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                color = JldTheme.colors.textBlack
            )
        }

        JldDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

/**
 * infoContent is set here so the preview shows the 12dp-padded slot between hint and value.
 */
@JldPreview
@Composable
private fun UserDataStaticTextWithIconPreview() {
    PreviewLayout {
        UserDataStaticTextWithIcon(
            hint = "Data urodzenia",
            text = "23.09.1987 (37 lat)",
            iconResId = R.drawable.ic_copy,
            infoContent = {
                JldText(
                    text = "Dokumenty są zgodne z weryfikacją. Data urodzenia jest zgodna",
                    style = JldTheme.typography.textNormal,
                    color = JldTheme.colors.textGrayDark
                )
            }
        )
    }
}

/**
 * Shares the hint and optional slot with the icon variant, but the value and icon become a
 * secondary button. onClick is required and handed to the button as is. useErrorColors defaults to
 * false, giving the normal button look.
 */
@Composable
fun UserDataButton(
    hint: String,
    text: String,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    infoContent: (@Composable () -> Unit)? = null,
    useErrorColors: Boolean = false,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        JldText(
            text = hint,
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )

        if (infoContent != null) {
            Column(
                modifier = Modifier
                    .padding(vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                infoContent()
            }
        }

        // useErrorColors is passed on as the button's isError. The 20dp side insets keep
        // the button narrower than the hint and the full-width divider.
        JldSecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 4.dp, end = 20.dp),
            text = text,
            iconRes = iconResId,
            isError = useErrorColors,
            onClick = onClick
        )

        // Unlike the button above, this divider has no side insets, so it spans the full column
        // width beneath the narrower button.
        JldDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

/**
 * Uses the default useErrorColors and an empty onClick, so only the non-error look is previewed.
 */
@JldPreview
@Composable
private fun UserDataButtonPreview() {
    PreviewLayout {
        UserDataButton(
            hint = "Data urodzenia",
            text = "Skopiuj dane",
            iconResId = R.drawable.ic_copy,
            infoContent = {
                JldText(
                    text = "Dokumenty są zgodne z weryfikacją. Data urodzenia jest zgodna",
                    style = JldTheme.typography.textNormal,
                    color = JldTheme.colors.textGrayDark
                )
            },
            onClick = {}
        )
    }
}
