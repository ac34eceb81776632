/*
 * Renders one parcel locker as a selectable list row: a radio button, the locker's name with two
 * address lines, an optional distance, and a divider beneath. The function holds no state of its
 * own. The caller supplies whether the item is selected and handles the click, so selection
 * changes take effect only when the caller recomposes with a new isSelected.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import pl.melrinex.base.util.DistanceUtils
import pl.melrinex.checkout_data.domain.CheckoutParcelLocker
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldRadioButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp

@Composable
fun ParcelListItem(
    item: CheckoutParcelLocker,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onParcelItemClick: () -> Unit,
) =
    Column(
        modifier = modifier
    ) {
        // The caller's modifier is applied to the outer column only, not the clickable row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onParcelItemClick)
        ) {
            // The radio button only shows isSelected and gets null as its second argument. Taps
            // are handled by the row's clickable, so the whole row acts as the hit area.
            JldRadioButton(
                isSelected,
                null,
            )
            Spacer(Modifier.padding(start = dimen16dp))
            // weight(1f) gives this text column all width left over after the radio button and
            // distance. Long names therefore wrap here instead of pushing the distance off the
            // row.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                JldText(
                    text = item.nameWithLocationDescription,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textBold.copy(
                        fontSize = 16.sp
                    )
                )
                // The 4dp gap sits only between the name and the first address line. The two
                // address lines stack with no gap.
                Spacer(Modifier.padding(top = dimen4dp))
                JldText(
                    text = item.addressLine1,
                    color = JldTheme.colors.textGrayWarmGray,
                    style = JldTheme.typography.textNormal.copy(
                        fontSize = 14.sp
                    )
                )
                JldText(
                    text = item.addressLine2,
                    color = JldTheme.colors.textGrayWarmGray,
                    style = JldTheme.typography.textNormal.copy(
                        fontSize = 14.sp
                    )
                )
            }
            // When distance is null, both the spacer and the distance text are skipped, so the
            // text column extends to the row's end.
            item.distance?.let {
                Spacer(Modifier.padding(start = dimen16dp))
                JldText(
                    text = DistanceUtils.convertDistanceToString(it),
                    color = JldTheme.colors.textGrayWarmGray,
                    style = JldTheme.typography.textNormal.copy(
                        fontSize = 14.sp
                    )
                )
            }
        }
        // The divider lies outside the clickable row, so it is not part of the tap area; its
        // padding adds 8dp above and below.
        JldDivider(
            modifier = Modifier
                .padding(vertical = dimen8dp)
        )
    }
