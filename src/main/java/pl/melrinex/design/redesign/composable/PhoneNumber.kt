/*
 * Draws a phone number input as one bordered row holding a phone icon, a country-code dropdown, a
 * short divider and a digits-only text field. The field keeps no value of its own: the code and
 * the national number come in as parameters, and each edit is sent to onPhoneNumber as the pair
 * (code, number), so the caller must store that pair and pass it back before the change shows.
 * CountryCodeDropdown holds only whether its menu is open, and it reports the first list entry
 * whenever the code it gets is empty. The enabled flag picks the container colours and, in the
 * dropdown, decides whether any menu is composed at all.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.core.ext.emptyOnNullOrBlank
import pl.melrinex.design.R
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.visualtrans.SpaceEveryThirdCharsTransformation

/**
 * In each countryCodeList pair, first is the code that is shown and reported, and second is the
 * label shown next to it in the menu. Each callback sends both halves, taking the half that did
 * not change from the current parameters.
 */
@Composable
fun JldPhoneNumberField(
    countryCodeList: List<Pair<String, String>>,
    countryCode: String,
    nationalNumber: String,
    onPhoneNumber: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier
            .roundedGrayBorder5dp(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier
                .background(if (enabled) JldTheme.colors.textFieldEnabledContainer else JldTheme.colors.textFieldDisabledContainer)
                .height(IntrinsicSize.Min)
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.icon_20_mobile_phone_default),
                contentDescription = ""
            )

            // Picking a new code passes the current nationalNumber along unchanged, so the number
            // the user typed survives a country change.
            CountryCodeDropdown(
                countryCodeList,
                countryCode,
                { onPhoneNumber(it, nationalNumber) },
                enabled = enabled
            )

            JldVerticalDivider(Modifier.height(16.dp))

            // The field shows nationalNumber through SpaceEveryThirdCharsTransformation, while the
            // value sent on edit stays digits only.
            JldTextField(
                nationalNumber,
                {
                    // The Decimal keyboard can offer separators, so everything that is not a digit
                    // is dropped after emptyOnNullOrBlank; for example, "12 3-45" becomes "12345".
                    val phone = it.emptyOnNullOrBlank.filter { char -> char.isDigit() }
                    onPhoneNumber(countryCode, phone)
                },
                stringResource(R.string.label_type_phone_number),
                modifier = Modifier
                    .weight(1f),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                visualTransformation = SpaceEveryThirdCharsTransformation,
                enabled = enabled,
                paddingValues = PaddingValues(vertical = 16.dp, horizontal = 0.dp),
            )
        }
    }
}

/**
 * Shows the disabled and enabled states with the same data. Its callbacks ignore edits, so the
 * displayed values never change.
 */
@JldPreview
@Composable
private fun PhoneNumberCardPreview() {
    PreviewLayout {
        JldCard(
            modifier = Modifier.padding(16.dp),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                JldPhoneNumberField(
                    listOf(Pair("+48", "Polska")),
                    "+48",
                    "123123123",
                    { _, _ -> },
                    enabled = false
                )

                JldPhoneNumberField(
                    listOf(Pair("+48", "Polska")),
                    "+48",
                    "123123123",
                    { _, _ -> },
                    enabled = true
                )
            }
        }
    }
}

@Composable
private fun CountryCodeDropdown(
    countryCodeList: List<Pair<String, String>>,
    countryCode: String,
    onCountryCode: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Kept across recompositions of this call; it opens on a tap on the code and closes on dismiss
    // or on picking an item.
    var expanded by remember { mutableStateOf(false) }
    // This runs during composition, so the callback fires on every recomposition until the caller
    // passes a non-empty code back. In that case countryCodeList must not be empty, because
    // first() throws NoSuchElementException on an empty list.
    if (countryCode.length == 0) {
        onCountryCode(countryCodeList.first().first)
    }

    Box(
        modifier = modifier
            .background(if (enabled) JldTheme.colors.textFieldEnabledContainer else JldTheme.colors.textFieldDisabledContainer),

        ) {
        // The code text is the only tap target that opens the menu.
        JldText(
            text = countryCode,
            modifier = Modifier
                .background(if (enabled) JldTheme.colors.textFieldEnabledContainer else JldTheme.colors.textFieldDisabledContainer)
                .clickable { expanded = true },
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )
        // When disabled, no DropdownMenu is composed, so a tap on the code opens nothing.
        if (enabled){
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .background(JldTheme.colors.textFieldEnabledContainer)
            ) {
                // Inside this loop, countryCode is the Pair for the current entry and hides the
                // function's countryCode parameter. A click reports that entry's first value as
                // the code and closes the menu.
                countryCodeList.forEach { countryCode ->
                    DropdownMenuItem(
                        text = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // The fixed 36.dp width keeps codes of different lengths lined up,
                                // so the labels in the next column start at the same place.
                                JldText(
                                    text = countryCode.first,
                                    modifier = Modifier.width(36.dp),
                                    color = JldTheme.colors.textBlack,
                                    style = JldTheme.typography.textMedium.copy(
                                        fontSize = 14.sp
                                    )
                                )
                                JldText(
                                    text = countryCode.second,
                                    modifier = Modifier.width(100.dp),
                                    color = JldTheme.colors.textGrayWarmGray,
                                    style = JldTheme.typography.textNormal.copy(
                                        fontSize = 14.sp
                                    )
                                )
                            }
                        },
                        onClick = {
                            onCountryCode(countryCode.first)
                            expanded = false

                        },
                        modifier = Modifier
                            .background(JldTheme.colors.textFieldEnabledContainer)
                    )
                }
            }
        }
    }
}
