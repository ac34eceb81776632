/*
 * Draws a heart toggle button in two forms: one owns the flag through a MutableState and flips it
 * itself before reporting, the other is stateless, taking the current flag and reporting the
 * requested new value for the caller to store. Both pick the selected or unselected heart drawable
 * and a tan or black tint from the same flag. The file-level opt-in covers the experimental
 * Material3 touch-target setting used below.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.melrinex.design.redesign.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import pl.melrinex.design.R
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Stateful variant: because it writes to the passed state, every caller sharing that state sees
 * the toggle.
 */
@Deprecated("Use implementation bellow")
@Composable
fun FavoriteIcon(
    state: MutableState<Boolean>,
    onFavoriteChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        modifier = modifier,
        onClick = remember(state, onFavoriteChange) {
            {
                // The flip happens before the callback, so the callback receives the new value: a
                // false state becomes true and onFavoriteChange(true) is called.
                state.value = !state.value
                onFavoriteChange.invoke(state.value)
            }
        }
    ) {
        Icon(
            painter = if (state.value) {
                painterResource(id = R.drawable.icon_26_heart_selected)
            } else {
                painterResource(id = R.drawable.icon_26_heart_unselected)
            },
            contentDescription = "",
            tint = if (state.value) {
                JldTheme.colors.iconTan
            } else {
                JldTheme.colors.iconBlack
            },
        )
    }
}

@Composable
fun FavoriteIcon(
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    showFavorite: Boolean = true,
    onFavoriteChange: (Boolean) -> Unit,
) {
    // Emits nothing at all when hidden, so the button takes no space in the layout.
    if (!showFavorite) return

    //We change touch target for this icon by turning off the minimum interactive size
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The click lambda is re-remembered when isFavorite changes; without that key it would
        // keep the first value and keep requesting the same state.
        IconButton(
            onClick = remember(onFavoriteChange, isFavorite) {
                {
                    // Only asks for the opposite value and changes nothing itself: with isFavorite
                    // true the callback gets false, and the icon stays as it is until the caller
                    // passes the new flag back in.
                    onFavoriteChange.invoke(!isFavorite)
                }
            },
            modifier = modifier,
        ) {
            Icon(
                painter = if (isFavorite) {
                    painterResource(id = R.drawable.icon_26_heart_selected)
                } else {
                    painterResource(id = R.drawable.icon_26_heart_unselected)
                },
                contentDescription = "",
                tint = if (isFavorite) {
                    JldTheme.colors.iconTan
                } else {
                    JldTheme.colors.iconBlack
                },
            )
        }
    }
}
