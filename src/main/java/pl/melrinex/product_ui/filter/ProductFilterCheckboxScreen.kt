/*
 * Shows one facet's filters as a checklist that is edited locally and written back only on save.
 * ProductFilterCheckboxContent copies the facet's filters into saveable state. Each
 * ProductFilterListItem reports a toggled copy of its filter, and the list is replaced through
 * updateFilter. The top bar counts the active filters and can reset them with clearedFilters. The
 * save button passes a copy of the facet holding the edited filters to saveFacet and then
 * navigates back, while the top bar's back action leaves without calling saveFacet.
 */
package pl.melrinex.product_ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.product.product_ui.R
import pl.melrinex.product_data.domain.Facet
import pl.melrinex.product_data.domain.Filter
import pl.melrinex.product_data.domain.clearedFilters
import pl.melrinex.product_data.domain.updateFilter
import pl.melrinex.product_ui.filter.component.ProductFilterCheckBox
import pl.melrinex.product_ui.filter.component.ProductFilterContentTopNavBar

@Composable
fun ProductFilterCheckboxContent(
    screenResource: ProductFilterScreenResource,
    onBackToMainList: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val resource = screenResource
    // When no facet is being edited, the early return leaves this composable empty.
    val editableFacet: Facet = resource.editableFacet ?: return
    // The key-less rememberSaveable seeds the list from editableFacet.filters only on first
    // composition, so edits survive recomposition, and a later change to the facet does not reset
    // them.
    val state =
        rememberSaveable { mutableStateOf(editableFacet.filters) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProductFilterContentTopNavBar(
            name = editableFacet.label,
            count = state.value.count { it.active },
            onBackClick = onBackToMainList,
            onClearAll = { state.value = state.value.clearedFilters() },
        )
        Column(
            Modifier
                .padding(dimen20dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimen16dp),
        ) {
            // Each toggle swaps in a whole new list, and that new state value drives recomposition
            // of the items.
            state.value.forEach { filter ->
                ProductFilterListItem(filter) { updatedFilter ->
                    state.value =
                        state.value.updateFilter(updatedFilter)
                }
            }
        }
        Column(Modifier.padding(horizontal = dimen40dp, vertical = dimen20dp)) {
            // saveFacet runs before onBackToMainList, so the edited facet is handed over before
            // the screen is left.
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.label_save),
                onClick = {
                    resource.saveFacet(
                        editableFacet.copy(
                            filters = state.value,
                        ),
                    )
                    onBackToMainList()
                },
            )
        }
    }
}

@Composable
private fun ProductFilterListItem(
    filter: Filter,
    onFilterChange: (Filter) -> Unit,
) {
    // Tapping the row or the checkbox sends the same flipped copy, so a filter with active = false
    // is reported with active = true either way.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoInteraction { onFilterChange(filter.copy(active = !filter.active)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ProductFilterCheckBox(checked = filter.active, onCheckedChange = {
            onFilterChange(
                filter.copy(active = !filter.active),
            )
        })
        // The label is followed by the magnitude in parentheses, so a label Red with magnitude 12
        // reads "Red (12)".
        JldText(
            text = "${filter.label} (${filter.magnitude})",
            modifier = Modifier.padding(start = dimen16dp),
        )
    }
}
