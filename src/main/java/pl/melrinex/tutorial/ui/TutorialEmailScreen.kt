/*
 * Collects an email address and two marketing consent choices during the tutorial, then submits
 * them as an updated user through the view model. TutorialEmailScreen owns the three pieces of
 * state and passes them as MutableState to TutorialEmailContent. TutorialEmailContent draws the
 * logo, email field, switches and GDPR text, and writes user edits straight back into that state.
 * The Next button reads the state, checks the email and calls updateUser. The result comes back
 * through the updateUser LiveData observed in the same composition, which either shows a
 * confirmation dialog, routes an error, or shows progress.
 */
package pl.melrinex.tutorial.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.melrinex.base.R
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.datastate.eventDataStateEmpty
import pl.melrinex.core.ext.invalidEmail
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSwitchWithText
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.robotoMediumBlack
import pl.melrinex.design.redesign.theme.robotoNormalWarmGray16
import pl.melrinex.tutorial.TutorialViewModel
import pl.melrinex.tutorial.dialog.TutorialDialogs
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.domain.UserMarketingChannel
import pl.melrinex.user_data.domain.UserMarketingConsent

/**
 * Lays out a scrolling, weighted content area above a fixed Next button, and reacts to the update
 * result inside the content area.
 */
@ExperimentalFoundationApi
@Composable
fun TutorialEmailScreen(
    tutorialViewModel: TutorialViewModel,
    errorHandler: ErrorHandler,
    navigator: Navigator,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // The email starts empty. remember keeps the typed value across recompositions, but
            // not once this composable leaves composition.
            val emailState = remember { mutableStateOf("") }
            // The switches are seeded from userPresence only on first composition. The remember
            // has no key, so later changes to userPresence do not reset them.
            val emailMarketingConsentState =
                remember { mutableStateOf(tutorialViewModel.userPresence.hasEmailMarketingConsent) }
            val smsMarketingConsentState =
                remember { mutableStateOf(tutorialViewModel.userPresence.hasSmsMarketingConsent) }

            val context = LocalContext.current


            // weight(1f) gives this row all the height left over after the button row, so the
            // button stays at the bottom while the content above scrolls.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
                ) {
                    // The content gets the MutableState objects themselves, so typing and toggling
                    // update the same state that the button's onClick reads later.
                    TutorialEmailContent(
                        emailState = emailState,
                        smsMarketingConsent = smsMarketingConsentState,
                        emailMarketingConsent = emailMarketingConsentState,
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        urlClick = {
                            navigator.navigateTo(it)
                        }
                    )
                    // eventDataStateEmpty is the initial value, so before the view model emits
                    // anything the when below falls through to its empty else branch.
                    val updateUserSubscribe =
                        tutorialViewModel.updateUser.observeAsState(eventDataStateEmpty)
                    updateUserSubscribe.value.contentIfNotHandled.also { dataState ->
                        when (dataState) {
                            is DataState.Data -> {
                                // On success, the confirmation dialog's callback navigates to
                                // IntegrationDestination.Home.Start with true as the second
                                // argument.
                                TutorialDialogs.createNeedsEmailConfirmationDialog(context) {
                                    navigator.navigateTo(IntegrationDestination.Home.Start, true)
                                }.show()
                            }

                            is DataState.Error -> {
                                if (dataState.throwable is PragmatistsError.GenericApiError) {
                                    TutorialDialogs.createEmailAlreadyExistsDialog(context).show()
                                } else errorHandler.handle(dataState.throwable)
                            }

                            is DataState.Loading -> {
                                // The progress indicator is drawn inside the same Box, centred
                                // over the content, for as long as the latest state is Loading.
                                JldContentProgress()
                            }

                            else -> {}
                        }
                    }
                }
            }
            // This row sits outside the weighted row, so it keeps its natural height.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The button is always enabled. All checking happens in onClick, which shows a
                // dialog instead of submitting.
                JldPrimaryButton(
                    text = stringResource(R.string.button_next), modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    enabled = true,
                    onClick = {
                        val email = emailState.value
                        val emailConsent =
                            UserMarketingConsent(
                                UserMarketingChannel.EMAIL,
                                emailMarketingConsentState.value
                            )
                        val smsConsent =
                            UserMarketingConsent(
                                UserMarketingChannel.TELEMARKETING,
                                smsMarketingConsentState.value
                            )

                        when {
                            // The empty check runs first, so "" gets the empty-email dialog and
                            // never reaches the format check. Any non-empty value that
                            // invalidEmail flags gets the format dialog instead.
                            email.isEmpty() -> TutorialDialogs.createEmptyEmailDialog(context)
                                .show()

                            email.invalidEmail -> TutorialDialogs.createNonValidEmailFormatDialog(
                                context
                            )
                                .show()

                            else -> {
                                // copy keeps the rest of currentUser but replaces
                                // marketingConsents with exactly two entries, EMAIL and
                                // TELEMARKETING, so any other consents in the list are dropped.
                                // The SMS switch is sent as the TELEMARKETING channel.
                                val user =
                                    tutorialViewModel.currentUser.copy(
                                        email = email,
                                        marketingConsents = listOf(
                                            emailConsent,
                                            smsConsent
                                        )
                                    )
                                // Nothing is returned here. The outcome is delivered through
                                // updateUser and handled by the when block above.
                                tutorialViewModel.updateUser(user)
                            }
                        }
                    }
                )
            }
        }
    }

}

/**
 * Holds no state of its own. It renders from the caller's MutableState values and writes to them,
 * and the caller's modifier supplies the vertical scroll.
 */
@ExperimentalFoundationApi
@Composable
private fun TutorialEmailContent(
    emailState: MutableState<String>,
    smsMarketingConsent: MutableState<Boolean>,
    emailMarketingConsent: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    urlClick: (NavDestination) -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MelriNexLogo(
            modifier = Modifier
                .padding(top = 40.dp)
        )
        Text(
            text = stringResource(R.string.verify_mail_to_continue), modifier = Modifier
                .padding(top = 40.dp), textAlign = TextAlign.Center
        )

        // The requester and scope are remembered, so the same instances survive recompositions.
        // Coroutines launched in the scope are cancelled when this composable leaves composition.
        val bringIntoViewRequester = remember {
            BringIntoViewRequester()
        }
        val coroutineScope = rememberCoroutineScope()

        JldStandardTextField(
            description = stringResource(R.string.email),
            value = emailState.value,
            iconDrawableRes = R.drawable.icon_20_contact_default,
            placeholderValue = stringResource(R.string.label_sample_email_address),
            onValueChange = { emailState.value = it },
            modifier = Modifier
                .padding(top = 40.dp)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusEvent {
                // Each focus event that reports focus launches a job. The job waits 300 ms, then
                // asks the scrolling parent to scroll the field into view. Events that are not
                // focused launch nothing.
                if (it.isFocused) coroutineScope.launch {
                    delay(300)
                    bringIntoViewRequester.bringIntoView()
                }
            },
        )
        Text(
            text = stringResource(R.string.approval), modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            style = robotoMediumBlack.copy(fontSize = 18.sp)
        )
        Text(
            text = stringResource(R.string.i_agree_for_receiving_marketing),
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(), style = robotoNormalWarmGray16
        )
        // Bound to smsMarketingConsent, which the screen turns into the TELEMARKETING consent on
        // submit.
        JldSwitchWithText(
            text = stringResource(R.string.switch_text_sms),
            checkedState = smsMarketingConsent, modifier = Modifier.fillMaxWidth()
        )
        JldSwitchWithText(
            text = stringResource(R.string.switch_text_email),
            checkedState = emailMarketingConsent, modifier = Modifier.fillMaxWidth()
        )
        // Each link clicked in the GDPR statement is wrapped as WebDestination.Uri and passed to
        // urlClick, which the screen forwards to navigator.navigateTo.
        JldText(
            text = GDPR.statementProfile(onUrlClick = { data -> urlClick(WebDestination.Uri(data)) }),
            modifier = Modifier.padding(),
        )
    }
}
