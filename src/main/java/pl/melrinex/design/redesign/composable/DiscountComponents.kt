/*
 * Builds two fixed promotional rows that chain the shared roundedGreenBorder8dp styling before the
 * caller's modifier and show a fixed-size 80×32 dp image beside green 14 sp text. Image and text
 * come from resources, so callers can only change the outer modifier.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.melrinex.design.R
import pl.melrinex.design.redesign.roundedGreenBorder8dp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun BirthdayDiscountComponent(
    modifier: Modifier = Modifier,
) {
    // Because roundedGreenBorder8dp comes before then(modifier), the caller's modifier is chained
    // inside it, so caller padding lands between the border and the content.
    Row(
        modifier = Modifier
            .roundedGreenBorder8dp()
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription keeps the image out of accessibility output, leaving the text
        // as what is announced.
        Image(
            painter = painterResource(R.drawable.ic_20_percent),
            contentDescription = null,
            modifier = Modifier
                .size(width = 80.dp, height = 32.dp),
        )
        // Padding precedes fillMaxWidth so the 8 dp gap sits inside the text's slot, which then
        // takes all width the Row has left after the image.
        JldText(
            text = stringResource(R.string.label_birthday_month_discount),
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(),
            color = JldTheme.colors.textGreen,
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        )
    }
}

@Composable
fun AgreementDiscountComponent(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .roundedGreenBorder8dp()
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The "+" is a hard-coded literal with no padding, so it sits directly against the image.
        JldText(
            text = "+",
            color = JldTheme.colors.textGreen,
            style = JldTheme.typography.textNormal.copy(fontSize = 24.sp)
        )
        Image(
            painter = painterResource(R.drawable.ic_50_points),
            contentDescription = null,
            modifier = Modifier
                .size(width = 80.dp, height = 32.dp),
        )
        JldText(
            text = stringResource(R.string.label_points_per_visit_with_sms_email_consent),
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(),
            color = JldTheme.colors.textGreen,
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        )
    }
}
