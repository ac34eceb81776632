/*
 * Provides the building blocks of a top app bar: a back button and text and icon actions that
 * forward clicks to caller lambdas, a title, and a search field. The search text is hoisted: the
 * caller passes it in and receives each edit through a callback. The field keeps its own focus
 * flag, which controls whether a cancel label shows. Most colors, shapes and type styles come from
 * JldTheme; the title and the badge take the ambient LocalContentColor instead. Each component has
 * a preview wrapped in PreviewLayout.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import java.util.Locale
import pl.melrinex.design.R
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.JldTheme

// ----------------------------------------------------------------------------------
// Back icon button -----------------------------------------------------------------
// ----------------------------------------------------------------------------------

@Composable
fun JldTopAppBarNavIcon(
    modifier: Modifier = Modifier,
    backIconRes: Int = R.drawable.icon_20_arrow_left_white,
    onClick: () -> Unit,
) {
    // Theme colors set both the container and the content color, and the Icon below has no tint,
    // so it is drawn in topAppBarContent.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = JldTheme.colors.topAppBarContainer,
            contentColor = JldTheme.colors.topAppBarContent,
        )
    ) {
        // The 20dp size matches the 20px default drawable, so a replacement icon is also scaled to
        // 20dp.
        Icon(
            painter = painterResource(id = backIconRes),
            contentDescription = "Back",
            modifier = Modifier.size(20.dp)
        )
    }
}

@JldPreview
@Composable
fun JldTopAppBarNavIconPreview() {
    PreviewLayout {
        JldTopAppBarNavIcon(onClick = {})
    }
}

// ----------------------------------------------------------------------------------
// Text action button ---------------------------------------------------------------
// ----------------------------------------------------------------------------------

@Composable
fun JldTopAppBarTextAction(value: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Locale.ROOT makes the uppercasing the same on every device locale, so a locale with special
    // casing rules does not change the label. The clickable comes before the padding, so the 8dp
    // end padding is also part of the tap area. A null indication removes the ripple, and the
    // remembered interaction source keeps the same instance across recompositions.
    JldText(
        text = value.uppercase(Locale.ROOT),
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .padding(end = 8.dp),
        color = JldTheme.colors.topAppBarContent,
        style = JldTheme.typography.textMedium.copy(fontSize = 12.sp),
    )
}

@JldPreview
@Composable
fun JldTopAppBarTextActionPreview() {
    PreviewLayout {
        JldTopAppBarTextAction(value = "", onClick = {})
    }
}

// ----------------------------------------------------------------------------------
// Icon button ----------------------------------------------------------------------
// ----------------------------------------------------------------------------------

@Composable
fun JldTopAppBarIconAction(
    iconRes: Int,
    modifier: Modifier = Modifier,
    counterBadgeValue: Int? = null,
    onClick: () -> Unit,
) {
    // No colors are passed, so the icon and the badge both use the IconButton's default content
    // color through LocalContentColor.
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // ConstraintLayout lets the badge overlap the icon instead of being placed beside it in a
        // row.
        ConstraintLayout {
            val (icon, badge) = createRefs()

            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.constrainAs(icon) {
                    centerTo(parent)
                },
            )

            // A null value hides the badge entirely, while 0 still shows it; for example
            // counterBadgeValue = 5 draws "5" over the icon's corner.
            if (counterBadgeValue != null) {
                JldText(
                    text = counterBadgeValue.toString(),
                    modifier = Modifier.constrainAs(badge) {
                        // Linking top to top and end to end aligns the badge's top-right corner
                        // with the icon's top-right corner.
                        top.linkTo(icon.top)
                        end.linkTo(icon.end)
                    },
                    color = LocalContentColor.current,
                )
            }
        }
    }
}

@JldPreview
@Composable
fun JldTopAppBarIconActionPreview() {
    PreviewLayout {
        JldTopAppBarIconAction(iconRes = R.drawable.icon_20_search_white, onClick = {})
    }
}

// ----------------------------------------------------------------------------------
// Page title -----------------------------------------------------------------------
// ----------------------------------------------------------------------------------

@Composable
fun JldTopAppBarTitle(title: String, modifier: Modifier = Modifier) {
    // The title sets no color of its own, so its color comes from whatever container sets
    // LocalContentColor around it.
    Column(
        modifier = modifier,
    ) {
        JldText(
            text = title,
            color = LocalContentColor.current,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
        )
    }
}

@JldPreview
@Composable
fun JldTopAppBarTitlePreview() {
    PreviewLayout {
        JldTopAppBarTitle(title = "")
    }
}

// ----------------------------------------------------------------------------------
// Search field ---------------------------------------------------------------------
// ----------------------------------------------------------------------------------

@Composable
fun JldTopAppBarSearchBoxTypeA(
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusChange: (Boolean) -> Unit = {},
    hintText: String = "",
    onCancel: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
) {
    // The focus flag is local, remembered state that drives the cancel label below; the caller
    // only hears about focus through onFocusChange.
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // The focus manager is read here during composition because the cancel click handler runs
    // outside composition and cannot read a CompositionLocal.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the boxed field all the width the cancel label does not use, so the box
        // shrinks while cancel is visible. Background and border share the searchBox shape so the
        // outline follows the filled area.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(JldTheme.colors.topAppBarSearchFieldContainer, shape = JldTheme.shapes.searchBox)
                .border(
                    width = 1.dp,
                    color = JldTheme.colors.topAppBarSearchFieldBorder,
                    shape = JldTheme.shapes.searchBox,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_20_search_white),
                contentDescription = "",
                modifier = Modifier.padding(dimen12dp),
                tint = JldTheme.colors.topAppBarSearchFieldIconTint,
            )

            // The field shows only the searchText it is given; if the caller ignores
            // onSearchTextChange and does not pass the new text back, typing has no visible
            // effect.
            BasicTextField(
                value = searchText,
                onValueChange = onSearchTextChange,
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusEvent { state ->
                        isFocused = state.hasFocus
                        // The field fires focus events whenever its focus state is updated, not
                        // only when it changes, so callers may get the same value several times in
                        // a row.
                        onFocusChange(state.hasFocus)
                    },
                textStyle = JldTheme.typography.textNormal.copy(
                    color = JldTheme.colors.topAppBarSearchFieldText,
                    fontSize = 16.sp,
                ),
                cursorBrush = SolidColor(JldTheme.colors.topAppBarSearchFieldCursor),
                decorationBox = { innerTextField ->
                    if (searchText.isEmpty()) {
                        // The hint shows only while the hoisted text is empty and goes away with
                        // the first character, without waiting for focus.
                        JldText(
                            text = hintText,
                            color = JldTheme.colors.topAppBarSearchFieldHint,
                            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                        )
                    }
                    innerTextField()
                }
            )

            // The clear icon is shown only while there is text to clear.
            if (searchText.isNotEmpty()) {
                Column(
                    modifier = Modifier.padding(horizontal = dimen8dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_in_circle),
                        contentDescription = "",
                        modifier = Modifier.clickableNoInteraction {
                            // onClear runs before the text is reset, so the caller sees it while
                            // the old searchText is still current.
                            onClear?.invoke()
                            onSearchTextChange("")
                        },
                        tint = JldTheme.colors.topAppBarSearchFieldClearTint,
                    )
                }
            }
        }

        // The cancel label appears and disappears with focus; it stays visible while the field is
        // focused even when the text is empty.
        AnimatedVisibility(visible = isFocused) {
            JldText(
                text = stringResource(R.string.label_cancel).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(start = dimen8dp)
                    .clickableNoInteraction {
                        // Forcing the focus clear makes the field report hasFocus = false, which
                        // hides this label and calls onFocusChange(false). onCancel runs after
                        // that, and cancelling does not clear the search text.
                        focusManager.clearFocus(true)
                        onCancel?.invoke()
                    },
                color = JldTheme.colors.topAppBarSearchFieldCancel,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
            )
        }
    }
}

@JldPreview
@Composable
fun JldTopAppBarSearchBoxTypeAPreview() {
    PreviewLayout {
        // With empty text, no hint and no focus, the preview shows only the bordered box with its
        // search icon.
        JldTopAppBarSearchBoxTypeA(searchText = "", onSearchTextChange = {})
    }
}
