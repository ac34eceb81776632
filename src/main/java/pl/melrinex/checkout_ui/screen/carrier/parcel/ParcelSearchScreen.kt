/*
 * Shows the parcel lockers from a finished search as a selectable list, with a confirm button
 * underneath. The chosen locker starts as the one already on the checkout carrier and changes when
 * a row is tapped. Confirming hands the chosen locker to the resource's onParcelSelected callback.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.checkout_data.usecase.GetParcelLockerUseCase
import pl.melrinex.checkout_ui.R
import pl.melrinex.checkout_ui.screen.carrier.parcel.list.ParcelListItem
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp

@Composable
public fun ParcelSearchScreen(parcelResource: ParcelResource) {
    // With no search data yet, the function returns before anything is laid out, so the screen
    // stays blank.
    val maybeData = parcelResource.searchResult.maybeData ?: return

    val parcelList = (maybeData as GetParcelLockerUseCase.Result).parcelList
    // Lockers are matched by name. For example, if the second item's name is the stored one, the
    // initial index is 1.
    val currentSelectedParcel = parcelResource.checkout.checkoutCarrier?.parcelLocker?.name

    // Index of the locker already chosen in the checkout, or -1 when none matches
    val initialSelectedIndex = parcelList.indexOfFirst {
        it.name == currentSelectedParcel
    }

    // Keyed on the list and the initial index, so a new list or checkout recomputes this state.
    val selectedParcelIndex = remember(parcelList, initialSelectedIndex) {
        mutableStateOf(initialSelectedIndex)
    }

    Column {
        // weight(1f) lets the list take the space the button leaves, so the button stays below the
        // list.
        LazyColumn(
            modifier = Modifier
                .padding(dimen16dp)
                .fillMaxWidth()
                .weight(weight = 1f)
        ) {
            item {
                Text(
                    text = stringResource(R.string.label_available_parrcel_locker),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }

            // maybeData is smart-cast to Result after the cast above, so this is the same list as
            // parcelList.
            itemsIndexed(maybeData.parcelList) { index, item ->
                ParcelListItem(
                    item = item,
                    isSelected = index == selectedParcelIndex.value,
                ) {
                    // Tapping any row replaces the index, so only one row is marked selected at a
                    // time.
                    selectedParcelIndex.value = index
                }
            }
        }

        // With an empty list no row can be chosen, so the button is left out entirely.
        if (maybeData.parcelList.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(
                    start = dimen20dp,
                    top = dimen20dp,
                    end = dimen20dp,
                    bottom = dimen32dp
                )
            ) {
                JldPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.label_select_this_parcel_locker),
                    enabled = selectedParcelIndex.value != -1,
                    onClick = {
                        parcelResource.onParcelSelected(maybeData.parcelList[selectedParcelIndex.value])
                    }
                )
            }
        }
    }
}
