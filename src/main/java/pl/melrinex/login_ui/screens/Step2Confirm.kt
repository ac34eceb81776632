/*
 * Renders the second login step, where the user confirms an SMS sign-in by filling in whichever of
 * first name, surname, sex, SMS code and privacy consent the requireSmsData flags ask for.
 * Step2ConfirmScreen waits for SMS-send data, watches the password-send result to finish and
 * redirect, and wraps Step2ConfirmContent in a titled scaffold. The content reads every value from
 * the LoginScreenResource and passes each edit back through its callbacks, so the resource holds
 * the state and the screen only reflects it. A bottom button calls sendPassword, and an error
 * dialog is driven by the resource's flags.
 */
package pl.melrinex.login_ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import pl.melrinex.core.datastate.isOneTimeEvent
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JldDialogTypeA
import pl.melrinex.design.redesign.composable.JldDropdownRadio
import pl.melrinex.design.redesign.composable.JldExpandableText
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.robotoNormalBlack14
import pl.melrinex.login_ui.LoginScreenResource
import pl.melrinex.login_ui.R
import pl.melrinex.user_data.domain.UserSex

@Composable
fun Step2ConfirmScreen(screenResource: LoginScreenResource) {
    // Until the SMS-send result holds data, maybeData is null and the function returns early, so
    // neither the scaffold nor the effect below is started.
    screenResource.sendSmsData.maybeData ?: return
    // The effect restarts each time sendPasswordData changes and redirects only when the new value
    // counts as a one-time event, so recomposing with the same value does not redirect twice.
    LaunchedEffect(screenResource.sendPasswordData) {
        if (screenResource.sendPasswordData.isOneTimeEvent()) screenResource.onFinishAndRedirect()
    }
    Scaffold(topBar = {
        JldTopAppBarTypeA(
            stringResource(screenResource.confirmationTitleRes)
        )
    }) { innerPadding ->
        Step2ConfirmContent(
            screenResource, Modifier.padding(innerPadding)
        )
    }
}

/**
 * Lays out a scrolling form above a fixed confirm button, with an error dialog attached to the
 * same column.
 */
@Composable
fun Step2ConfirmContent(
    screenResource: LoginScreenResource,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimen20dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this scrolling column all height the button column leaves free, so the
        // button stays at the bottom while the form scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimen20dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The modifier chain is built first and handed to the logo through let, giving it top
            // padding and a tap handler.
            Modifier
                .padding(top = dimen20dp)
                .clickableNoInteraction { if ("prod".contains("dev")) screenResource.fetchFakeSms() }
                .let { MelriNexLogo(it) }

            Text(
                modifier = Modifier.padding(top = dimen20dp),
                text = stringResource(screenResource.confirmTitleRes),
                textAlign = TextAlign.Center,
            )

            // A null name shows as an empty field; each keystroke goes to onFirstName, and the
            // text changes only when the resource updates firstName.
            if (screenResource.requireSmsData.requiresFirstName) {
                JldStandardTextField(
                    description = stringResource(R.string.hint_name),
                    value = screenResource.firstName ?: "",
                    placeholderValue = stringResource(R.string.hint_your_name),
                    onValueChange = { screenResource.onFirstName(it) }
                )
            }

            if (screenResource.requireSmsData.requiresLastName) {
                JldStandardTextField(
                    description = stringResource(R.string.hint_surname),
                    value = screenResource.lastName ?: "",
                    placeholderValue = stringResource(R.string.hint_your_surname),
                    onValueChange = { screenResource.onLastName(it) }
                )
            }

            if (screenResource.requireSmsData.newUserWithoutCard) {
                JldInputSection(sectionNameRes = R.string.hint_sex) {
                    // The selected index is the ordinal of the current sex, or null when none is
                    // chosen; keying remember on sex rebuilds this state whenever the resource's
                    // sex changes.
                    val selectedOption = remember(screenResource.sex) {
                        mutableStateOf(screenResource.sex?.ordinal)
                    }
                    // Positions in the list match ordinals because options is entries in
                    // declaration order, so picking item 1 calls onSex with entries[1], whose
                    // ordinal is 1.
                    val options = UserSex.entries
                    JldDropdownRadio(
                        items = options.map { stringResource(it.editableStringRes) },
                        selected = selectedOption.value,
                        onSelected = { screenResource.onSex(options[it]) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // Only the keyboard is numeric; the code text itself is not filtered here, so any
            // checks happen in onCode or later.
            if (screenResource.requireSmsData.requiresToken) {
                JldStandardTextField(
                    description = stringResource(R.string.sms_code),
                    value = screenResource.code ?: "",
                    placeholderValue = stringResource(R.string.placeholder_code),
                    onValueChange = { screenResource.onCode(it) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }

            // New users without a card get the consent switch and a collapsed statement; everyone
            // else sees the full statement with live links.
            if (screenResource.requireSmsData.newUserWithoutCard) {
                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                    Switch(checked = screenResource.privacyCheckBox, onCheckedChange = screenResource.onPrivacyCheckBox)
                    Spacer(modifier = Modifier.padding(start = dimen10dp))
                    JldText(GDPR.acceptRegulationsAndPrivacyPolicy(onUrlClick = screenResource.onGDPRClick))
                }
                // This flag lives only in composition and nothing here sets it back to false, so
                // once expanded the statement stays open while this branch is shown.
                val isGDPRTextExpanded = remember { mutableStateOf(false) }
                if (isGDPRTextExpanded.value) {
                    JldText(GDPR.statementEditProfile(onUrlClick = screenResource.onGDPRClick))
                } else {
                    // The preview is built with an empty URL handler and turned into plain text
                    // cut to at most 122 characters, so its links do nothing until a tap expands
                    // it.
                    JldExpandableText(
                        GDPR.statementEditProfile(onUrlClick = {}).toString().take(122),//todo fix for different len translations
                        modifier = Modifier.clickableNoInteraction { isGDPRTextExpanded.value = true },
                    )
                }
            } else {
                JldText(GDPR.statementEditProfile(onUrlClick = screenResource.onGDPRClick))
            }
        }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The button's enabled state comes from the resource, and the result of sendPassword
            // comes back through sendPasswordData, which Step2ConfirmScreen observes.
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimen20dp),
                text = stringResource(R.string.button_next),
                enabled = screenResource.enableConfirmationButton,
                onClick = screenResource.sendPassword
            )
        }

        Step2ErrorDialogs(screenResource)
    }
}

@Composable
private fun Step2ErrorDialogs(screenResource: LoginScreenResource) {
    // Visibility follows errorDialog, and both dismissing and the primary button call
    // dismissErrorDialog, so every way of closing the dialog clears it the same way.
    JldDialogTypeA(
        openDialog = screenResource.errorDialog,
        title = stringResource(R.string.login_title),
        content = {
            Text(
                text = stringResource(screenResource.errorDialogMessageRes),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = robotoNormalBlack14
            )
        },
        onDismiss = screenResource.dismissErrorDialog,
        onPrimaryClick = screenResource.dismissErrorDialog
    )
}
