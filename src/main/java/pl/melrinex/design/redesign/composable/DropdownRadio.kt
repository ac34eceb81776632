/*
 * Renders a single-choice dropdown: a header row showing the current choice and, in the enabled
 * state, a collapsible list of radio-button rows, one per item. The public entry point picks the
 * enabled or disabled variant, and both read their header label from the shared text helper at the
 * bottom. Selection state is owned by the caller, which passes the chosen index in and receives
 * taps through the callback; only the open/closed state lives inside the composable.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.rectangleBlackBorder
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen4dp

/**
 * The selected value is an index into items, or null for no choice; the caller must pass a new
 * selected value after onSelected fires for the radio marks and header to change.
 */
@Composable
fun JldDropdownRadio(
    items: List<String>,
    selected: Int?,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: String? = null
) = when (enabled) {
    // onSelected goes only to the enabled variant, so a disabled dropdown can never report a
    // selection.
    true -> JldDropdownRadioEnabled(items, selected, onSelected, modifier, placeholder)
    else -> JldDropdownRadioDisabled(items, selected, modifier, placeholder)
}

/**
 * Header clicks toggle the list open or closed, and choosing an option both closes the list and
 * reports its index.
 */
@Composable
private fun JldDropdownRadioEnabled(
    items: List<String>,
    selected: Int?,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Held with remember, so the open state lasts across recompositions but is lost if this
        // composable leaves the composition.
        var expanded by remember { mutableStateOf(false) }

        // The same border is applied to both the header and the options list, so both switch
        // together between the open and closed styles.
        val roundedGrayBorderModifier = if (expanded) {
            Modifier.rectangleBlackBorder()
        } else {
            Modifier.roundedGrayBorder5dp()
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoInteraction { expanded = !expanded }
                .then(roundedGrayBorderModifier)
                .padding(all = dimen16dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            JldText(
                text = getSelectedText(items, selected, placeholder),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
            // The chevron points up while open and down while closed; the null description keeps
            // it out of the accessibility tree.
            Icon(
                painter = painterResource(if (expanded) R.drawable.icon_16_chevron_up_default else R.drawable.icon_16_chevron_down_default),
                contentDescription = null
            )
        }
        // Adds a 4dp gap between the header and the options list.
        Spacer(modifier = Modifier.padding(top = dimen4dp))
        // Animates the list in and out; while collapsed, no option rows are shown.
        AnimatedVisibility(visible = expanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(roundedGrayBorderModifier)
                    .padding(all = dimen10dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each item's list position is the index passed to onSelected, so reordering items
                // changes what a given index means.
                items.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier
                            .clickableNoInteraction {
                                // The list is collapsed before the callback runs, so it closes
                                // even if the caller keeps the same selection.
                                expanded = false
                                onSelected(index)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tapping the radio button does the same as tapping its row. When selected
                        // is null, no button is marked.
                        JldRadioButton(
                            selected = index == selected,
                            onClick = {
                                expanded = false
                                onSelected(index)
                            },
                            selectedColor = JldTheme.colors.textFieldEnabledContent
                        )
                        // A weight of 1f makes the label fill the row width left after the radio
                        // button.
                        JldText(
                            text = item,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = dimen10dp),
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textNormal.copy(
                                fontSize = 16.sp
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows only the header, with gray text on a filled background and no chevron or options list.
 */
@Composable
private fun JldDropdownRadioDisabled(
    items: List<String>,
    selected: Int?,
    modifier: Modifier = Modifier,
    placeholder: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        var expanded by remember { mutableStateOf(false) }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoInteraction { expanded = !expanded }
                .background(
                    color = JldTheme.colors.textFieldDisabledContainer,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(all = dimen16dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            JldText(
                text = getSelectedText(items, selected, placeholder),
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
        }
    }
}

/**
 * Marked composable because stringResource needs a composition. A non-null selected must be a
 * valid index, or items[it] throws. For example, items ["A","B"] with selected 1 gives "B". With
 * selected null, the placeholder is used, and without a placeholder the label_select string
 * resource is shown.
 */
@Composable
private fun getSelectedText(items: List<String>, selected: Int?, placeholder: String? = null) =
    selected?.let { items[it] } ?: placeholder ?: stringResource(R.string.label_select)
