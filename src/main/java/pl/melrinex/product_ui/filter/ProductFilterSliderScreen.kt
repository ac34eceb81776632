/*
 * Renders a price-range editor for the facet being edited. It shows two numeric text fields for
 * the lower and upper bound, plus one checkbox row per proposed range that fills both fields. Both
 * bounds are saveable string state, seeded from the first filter's price pair. The clear action
 * and the save button each pass an edited copy of the facet to resource.saveFacet, then call
 * onBackToMainList. Blank or non-numeric text counts as 0 for the lower bound and PRICE_MAX_VALUE
 * for the upper one.
 */
package pl.melrinex.product_ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldStandardDialog
import pl.melrinex.design.redesign.composable.JldTextFieldBordered
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.product.product_ui.R
import pl.melrinex.product_ui.filter.component.ProductFilterCheckBox
import pl.melrinex.product_ui.filter.component.ProductFilterContentTopNavBar

@Composable
fun ProductFilterSliderContent(
    resource: ProductFilterScreenResource,
    onBackToMainList: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn when there is no editable facet.
    val facet = resource.editableFacet ?: return

    // The infix pair binds before the elvis, so an empty filter list or a null price falls back to
    // two empty strings.
    val initialMinMax = facet.filters.firstOrNull()?.price ?: "" to ""
    // The seed is only read on first composition; afterwards the saved state wins, including
    // across configuration changes.
    val pricesFrom = rememberSaveable { mutableStateOf(initialMinMax.first) }
    val pricesTo = rememberSaveable { mutableStateOf(initialMinMax.second) }
    val isPriceError = rememberSaveable { mutableStateOf(false) }

    // The whole price range counts as one selection, so the top bar shows 1 as soon as either
    // field has non-blank text.
    val countSelected = when {
        pricesFrom.value.isBlank() && pricesTo.value.isBlank() -> 0
        else -> 1
    }

    Column(modifier = modifier) {
        ProductFilterContentTopNavBar(
            name = facet.label,
            count = countSelected,
            onBackClick = onBackToMainList,
            onClearAll = {
                pricesFrom.value = ""
                pricesTo.value = ""

                resource.saveFacet(
                    facet.copy(
                        filters = facet.filters.map {
                            // Clearing only deactivates every filter; their stored price pairs are
                            // kept, while the fields themselves are emptied above.
                            it.copy(active = false)
                        }
                    )
                )
                onBackToMainList()
            }
        )

        Column(
            modifier = Modifier
                .padding(all = dimen20dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimen20dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A lower bound of exactly "0", as set by a "less than" row, is shown as empty so
                // the placeholder appears instead.
                JldTextFieldBordered(
                    modifier = Modifier
                        .weight(0.4f),
                    value = "".takeIf { pricesFrom.value == 0.toString() } ?: pricesFrom.value,
                    onValueChange = { pricesFrom.value = it },
                    placeholderValue = stringResource(id = R.string.label_from),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    )
                )

                JldText(
                    modifier = Modifier.padding(horizontal = dimen10dp),
                    text = "-",
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                )

                // Values at or above PRICE_MAX_VALUE, and text that doesn't parse, display as
                // empty; for example "10000" and "abc" both show the placeholder.
                JldTextFieldBordered(
                    modifier = Modifier
                        .weight(0.4f),
                    value = pricesTo.value.takeIf { (it.toIntOrNull() ?: PRICE_MAX_VALUE) < PRICE_MAX_VALUE } ?: "",
                    onValueChange = { pricesTo.value = it },
                    placeholderValue = stringResource(id = R.string.label_to),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    )
                )
            }

            // Each proposed entry is a list whose first and last elements are the bounds; an empty
            // list yields 0 to PRICE_MAX_VALUE.
            facet.proposed?.forEach {
                val min = it.firstOrNull() ?: 0
                val max = it.lastOrNull() ?: PRICE_MAX_VALUE

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoInteraction {
                            pricesFrom.value = min.toString()
                            pricesTo.value = max.toString()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checkbox is ticked when both parsed bounds fall inside this row's range,
                    // so with fields 200 and 500, rows 0..1000 and 100..600 are both ticked.
                    val from = pricesFrom.value.toIntOrNull() ?: 0
                    val to = pricesTo.value.toIntOrNull() ?: PRICE_MAX_VALUE

                    ProductFilterCheckBox(
                        checked = (from in min..max) && (to in min..max),
                        onCheckedChange = {
                            pricesFrom.value = min.toString()
                            pricesTo.value = max.toString()
                        }
                    )

                    // Branch order matters: a row of 0..PRICE_MAX_VALUE takes the first branch and
                    // reads as "less than 10000".
                    val label = when {
                        min == 0 -> "${stringResource(id = R.string.label_less_than)} $max$PLN"
                        max == PRICE_MAX_VALUE -> "${stringResource(id = R.string.label_more_than)} $min$PLN"
                        else -> "$min$PLN - $max$PLN"
                    }

                    JldText(
                        modifier = Modifier.padding(start = dimen16dp),
                        text = label,
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                    )
                }
            }
        }

        // The dialog stays open while isPriceError is true, and dismissing it resets the flag so
        // it can show again on the next bad save.
        JldStandardDialog(
            openDialog = isPriceError.value,
            titleResId = R.string.label_error_occurred,
            messageResId = R.string.label_price_tag_invalid,
            primaryTextResId = R.string.label_ok,
            onDismiss = { isPriceError.value = false }
        )

        Column(
            modifier = Modifier.padding(
                horizontal = dimen40dp,
                vertical = dimen20dp
            )
        ) {
            // Save compares parsed bounds with the same defaults as the checkboxes. For example,
            // "600" and "" compare 600 with 10000 and save, while "600" and "500" raise the error
            // dialog and keep the screen open.
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.label_save),
                onClick = {
                    val from = pricesFrom.value.toIntOrNull() ?: 0
                    val to = pricesTo.value.toIntOrNull() ?: PRICE_MAX_VALUE

                    if (from > to) {
                        isPriceError.value = true
                    } else {
                        resource.saveFacet(
                            facet.copy(
                                filters = facet.filters.map {
                                    // Every filter gets the same active flag and price pair. The
                                    // lower text is stored as typed, even "0", while an upper
                                    // bound of 10000 or more, or non-numeric text, is stored as an
                                    // empty string.
                                    it.copy(
                                        active = true,
                                        price = pricesFrom.value to pricesTo
                                            .value
                                            .takeIf {
                                                (it.toIntOrNull() ?: PRICE_MAX_VALUE) < PRICE_MAX_VALUE
                                            }
                                            .orEmpty()
                                    )
                                }
                            )
                        )
                        // The screen is left only after a successful save, not when the error
                        // dialog is raised.
                        onBackToMainList()
                    }
                }
            )
        }
    }
}

/**
 * Upper bound that stands for "no upper limit" in parsing, display and saving.
 */
private const val PRICE_MAX_VALUE = 10000
/**
 * Currency suffix appended directly after numbers in the range labels, with no space.
 */
private const val PLN = "zł"
