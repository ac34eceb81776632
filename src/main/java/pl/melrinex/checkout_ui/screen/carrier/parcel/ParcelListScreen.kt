/*
 * Shows the parcel lockers from parcelResource as a scrollable list with a select button pinned
 * below it, and draws nothing while the list result has no data. The list has two sections:
 * data.take3, and, when data.hasMoreThan3, data.skip3 under its own header. One selected index
 * into data.parcelList is kept in local Compose state and shared by both sections. Tapping an item
 * only updates that index. Pressing the button passes data.parcelList[selected] to
 * parcelResource.onParcelSelected.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.checkout_ui.R
import pl.melrinex.checkout_ui.screen.carrier.parcel.list.ParcelListItem
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp

@Composable
fun ParcelListScreen(
    parcelResource: ParcelResource,
    modifier: Modifier
) {
    // When maybeData is null the function returns early, so no header, items or button are
    // emitted.
    val data = parcelResource.listResult.maybeData ?: return

    // Index of the locker already chosen in the checkout, or -1 if none matches
    val initiallySelected =
        data.parcelList.indexOfFirst { it.name == parcelResource.checkout.checkoutCarrier?.parcelLocker?.name }
    // remember reads initiallySelected only on first composition, so a later change to the
    // checkout's locker does not reset a selection the user has made. If the checkout locker
    // matches the fifth entry, the selection starts at 4.
    var selected by remember { mutableStateOf(initiallySelected) }

    Column(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimen16dp)
        ) {
            // weight(1f) gives the list the height left over in the column, which keeps the button
            // column below it on screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                item {
                    Text(
                        text = stringResource(R.string.label_closes_nearest_to_your_address),
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(
                            16.dp
                        )
                    )
                }
                // Here the item's position in data.take3 is the selection index, and tapping an
                // item recomposes every row with its new isSelected value.
                itemsIndexed(data.take3) { i, item ->
                    ParcelListItem(
                        item = item,
                        isSelected = i == selected,
                        onParcelItemClick = { selected = i })
                }
                // The second header and section are only added when data.hasMoreThan3 is true, so
                // a short list shows just the first header.
                if (data.hasMoreThan3) {
                    item {
                        Text(
                            text = stringResource(R.string.label_other_lockers_near_your_location),
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(
                                16.dp
                            )
                        )
                    }
                    // Indices continue after the first three lockers
                    itemsIndexed(data.skip3) { i, item ->
                        ParcelListItem(
                            item = item,
                            isSelected = i+3 == selected,
                            onParcelItemClick = { selected = i+3 })
                    }
                }
            }

            Column(
                modifier = Modifier
                    .padding(
                        start = dimen20dp,
                        top = dimen20dp,
                        end = dimen20dp,
                        bottom = dimen32dp,
                    ),
            ) {
                // enabled is false while selected is -1, so the parcelList[selected] lookup in
                // onClick only runs once some locker has been chosen.
                JldPrimaryButton(
                    text = stringResource(R.string.label_select_this_parcel_locker),
                    onClick = { parcelResource.onParcelSelected(data.parcelList[selected]) },
                    enabled = selected != -1,
                    modifier = Modifier.fillMaxWidth(),
                )

            }
        }
    }

}
