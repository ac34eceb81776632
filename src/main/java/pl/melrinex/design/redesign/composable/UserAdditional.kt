/*
 * Builds two optional blocks of a user's additional-data form: a birthday section and a
 * marketing-consent section, each headed by a centered underlined title with an "optional" label.
 * The birthday section shows the current day and month, and on click opens a picker in the bottom
 * sheet taken from the composition local. The consent section pairs a "select both" switch with
 * separate SMS and email switches. Their checked states are rebuilt from the consent flags passed
 * in, and every change leaves only through the callbacks, so the caller must pass updated flags
 * back to keep the switches in step.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.bottomsheet.LocalBottomSheetScaffoldController
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp

/**
 * Day and month are nullable so the section can render with no birthday chosen, as the preview
 * does with two nulls.
 */
@Composable
fun UserAdditionalBirthdaySection(
    birthdayDay: Int?,
    birthdayMonth: Int?,
    onBirthdaySelect: (Int?, Int?) -> Unit = { _, _ -> }
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimen16dp),
        horizontalAlignment = Alignment.Start
    ) {
        UserAdditionalOptionalTitle(text = stringResource(R.string.label_birthday_date))

        BirthdayDiscountComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp)
        )

        // The controller is read here in the composable body because a composition local's current
        // value cannot be read inside the non-composable onClick lambda.
        val bottomSheetController = LocalBottomSheetScaffoldController.current
        BirthdayComponent(
            day = birthdayDay,
            month = birthdayMonth,
            onClick = {
                bottomSheetController.show {
                    // The picker starts from the day and month captured when the sheet was opened.
                    // A selection forwards both values first and then hides the sheet.
                    BirthdayVerticalCarouselPicker(
                        day = birthdayDay,
                        month = birthdayMonth,
                        onBirthdaySelect = { day, month ->
                            onBirthdaySelect(day, month)
                            bottomSheetController.hide()
                        }
                    )
                }
            }
        )
    }
}

/**
 * Both callbacks default to no-ops, so a caller that passes neither gets switches whose changes go
 * nowhere.
 */
@Composable
fun UserAdditionalConsentSection(
    smsConsent: Boolean,
    emailConsent: Boolean,
    onSmsConsent: (Boolean) -> Unit = {},
    onEmailConsent: (Boolean) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UserAdditionalOptionalTitle(text = stringResource(R.string.label_marketing_consents))

        // This outer Column uses Arrangement.Top without spacing, so these spacers supply the 16dp
        // gaps around the discount banner.
        Spacer(Modifier.padding(top = dimen16dp))

        AgreementDiscountComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp)
        )

        Spacer(Modifier.padding(top = dimen16dp))

        // The state is keyed on both flags and starts true only when both consents are true. For
        // example, sms true and email false gives false. It is recreated whenever either flag
        // changes.
        var bothCheckBox = remember(smsConsent, emailConsent) {
            mutableStateOf(smsConsent && emailConsent)
        }

        JldSwitchWithText(
            text = stringResource(R.string.label_select_both),
            checkedState = bothCheckBox,
            modifier = Modifier
                .fillMaxWidth(),
            onCheckedChange = {
                onSmsConsent(it)
                onEmailConsent(it)
            }
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = 20.dp)
        ) {
            // Keying on smsConsent makes a new value from the parent replace whatever this local
            // state held. The email state below is keyed the same way.
            val smsChecked = remember(smsConsent) { mutableStateOf(smsConsent) }
            JldSwitchWithText(
                text = stringResource(R.string.label_sms_mms),
                checkedState = smsChecked,
                modifier = Modifier
                    .fillMaxWidth(),
                onCheckedChange = { onSmsConsent(it) }
            )
            JldText(
                text = stringResource(R.string.label_phone_marketing_consent),
                modifier = Modifier.fillMaxWidth(),
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 12.sp)
            )

            val emailChecked = remember(emailConsent) { mutableStateOf(emailConsent) }
            JldSwitchWithText(
                text = stringResource(R.string.label_email),
                checkedState = emailChecked,
                modifier = Modifier
                    .fillMaxWidth(),
                onCheckedChange = { onEmailConsent(it) }
            )
            JldText(
                text = stringResource(R.string.label_email_marketing_consent),
                color = JldTheme.colors.textGrayWarmGray,
                style = JldTheme.typography.textNormal.copy(fontSize = 12.sp)
            )
        }
    }
}

/**
 * Shared header for both sections, centering the underlined title with the localized "optional"
 * suffix.
 */
@Composable
private fun UserAdditionalOptionalTitle(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        JldUnderlineTitle(
            text = text,
            optionalText = stringResource(id = R.string.label_optional)
        )
    }
}

@JldPreview
@Composable
private fun UserAdditionalBirthdaySectionPreview() {
    PreviewLayout {
        UserAdditionalBirthdaySection(
            birthdayDay = null,
            birthdayMonth = null,
            onBirthdaySelect = { _, _ -> }
        )
    }
}

/**
 * The provider supplies a brand for the layout and a pair whose first value is the SMS flag and
 * second the email flag.
 */
@JldPreview
@Composable
private fun UserConsentSectionPreview(
    @PreviewParameter(UserConsentSectionProvider::class) parameter: JldPreviewParameterProvider.JldPreviewParameter<Pair<Boolean, Boolean>>
) {
    PreviewLayout(coreBrand = parameter.coreBrand) {
        UserAdditionalConsentSection(
            smsConsent = parameter.data.first,
            emailConsent = parameter.data.second
        )
    }
}
