/*
 * Shows a bordered card that sums up a past visit: the service name, the salon name and the
 * salon's city and street address, stacked above a full-width reschedule button. Tapping the
 * button calls onVisitAgainClick. Each text reads a nullable chain through emptyOnNullOrBlank,
 * which must return a non-null String for Text to accept it, so a visit with no service or salon
 * still renders.
 */
package pl.melrinex.reservation.booking.lastvisit

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.core.ext.emptyOnNullOrBlank
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.theme.padding20
import pl.melrinex.design.redesign.theme.playFairBoldTan18
import pl.melrinex.design.redesign.theme.robotoBoldBlack18
import pl.melrinex.design.redesign.theme.robotoNormalBlack16
import pl.melrinex.design.redesign.theme.warmGrey40
import pl.melrinex.reservation.R
import pl.melrinex.reservation_data.salon.details.domain.LastVisit

@Composable
fun LastVisitButton(
    lastVisit: LastVisit,
    onVisitAgainClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, followed by full width, padding and then a 1dp border.
    // Because the padding comes before the border, the border is drawn 20 inside the card's outer
    // bounds. With zero elevation, the border is the card's only outline.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(padding20)
            .border(1.dp, warmGrey40, RoundedCornerShape(5.dp)),
        elevation = 0.dp
    ) {
        // This second padding20 keeps the content clear of the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding20)
        ) {
            Text(
                text = lastVisit.service?.name.emptyOnNullOrBlank,
                style = playFairBoldTan18
            )
            Text(
                text = lastVisit.salon?.name.emptyOnNullOrBlank,
                modifier = Modifier.padding(top = 14.dp),
                style = robotoBoldBlack18
            )
            // The 14dp top padding matches the gap above the salon name, which keeps the rows
            // evenly spaced.
            Text(
                text = lastVisit.salon?.cityWithStreetAddress.emptyOnNullOrBlank,
                modifier = Modifier.padding(top = 14.dp),
                style = robotoNormalBlack16
            )
            // The button adds no logic of its own and passes onVisitAgainClick straight through as
            // its click handler.
            JldPrimaryButton(
                text = stringResource(R.string.reschedule_visit),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                onClick = onVisitAgainClick
            )
        }
    }
}
