/*
 * Builds the first login screen, where the user enters a phone number and asks for an SMS code.
 * Step1LoginScreen wraps Step1LoginContent in a Scaffold and watches screenResource.sendSmsData,
 * so navigation to the confirm step depends on that value and not on the button directly.
 * Step1LoginContent only reads fields from LoginScreenResource and passes its callbacks on: phone
 * input goes to onFullPhoneNumber, the button calls sendSms, and the GDPR link calls onGDPRClick.
 */
package pl.melrinex.login_ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.melrinex.core.datastate.isOneTimeEvent
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldPhoneNumberField
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.layout.JldInputSection
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.login_ui.LoginNav
import pl.melrinex.login_ui.LoginScreenResource
import pl.melrinex.login_ui.R

@Composable
fun Step1LoginScreen(screenResource: LoginScreenResource) {
    // Keyed on sendSmsData, so the effect runs on first composition and again whenever that value
    // changes, not on every recomposition.
    LaunchedEffect(screenResource.sendSmsData) {
        // Navigation happens only when isOneTimeEvent() returns true for the current value; any
        // other state leaves the user on this step.
        if (screenResource.sendSmsData.isOneTimeEvent()) {
            screenResource.onNavigateLoginNav(LoginNav.Confirm)
        }
    }
    Scaffold(
        topBar = { MelriNexCenterTopAppBar() },
        content = { paddingValues -> Step1LoginContent(screenResource, Modifier.padding(paddingValues)) }
    )
}

@Composable
fun Step1LoginContent(screenResource: LoginScreenResource, modifier: Modifier = Modifier) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .padding(dimen20dp)
    ) {

        // weight(1f) gives this scrolling column all the height the button column leaves over, so
        // the Next button stays at the bottom while the content above it scrolls.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            MelriNexLogo(
                Modifier.padding(top = dimen20dp)
            )

            Text(
                modifier = Modifier.padding(top = 40.dp),
                text = stringResource(id = R.string.label_login_description_login),
                textAlign = TextAlign.Center,
            )

            // The requester is remembered so the modifier and the focus handler below share one
            // instance across recompositions.
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            // Tied to this composition, so pending scroll requests are cancelled if the screen
            // leaves composition.
            val scope = rememberCoroutineScope()

            JldInputSection(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth(),
                sectionNameRes = R.string.phone_number
            ) {
                JldPhoneNumberField(
                    countryCodeList = screenResource.areaCodeList,
                    countryCode = screenResource.phoneArea,
                    onPhoneNumber = screenResource.onFullPhoneNumber,
                    nationalNumber = screenResource.phoneNumber,
                    modifier = Modifier
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .onFocusEvent {
                            // onFocusEvent also fires on focus loss, so only a gained focus
                            // triggers scrolling.
                            if (it.isFocused) {
                                scope.launch {
                                    // Each focus gain starts its own coroutine, and the 300 ms
                                    // wait lets the layout settle before the field is scrolled
                                    // into view.
                                    delay(300)
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        }
                )
            }
            JldText(
                modifier = Modifier.padding(top = 20.dp),
                text = GDPR.statementEditProfile(onUrlClick = screenResource.onGDPRClick),
            )
        }

        Column(horizontalAlignment = Alignment.Start) {
            // Enabled only while enableLoginButton is true, and a click calls sendSms without
            // navigating itself.
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                text = stringResource(id = R.string.button_next),
                onClick = screenResource.sendSms,
                enabled = screenResource.enableLoginButton
            )
        }
    }
}
