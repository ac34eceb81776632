/*
 * Lets the user enter an email address and two marketing consents, then asks the view model to
 * update the user with them. UserEditEmailScreen holds the email text and both consent switches as
 * remembered MutableState and passes them into UserEditEmailContent, which writes user edits back
 * into the same state. The Next button reads that state, checks the email, and calls updateUser on
 * the view model. The screen observes the view model's updateUser LiveData and turns each result
 * into a confirmation dialog, an error dialog, the error handler or a progress indicator.
 */
package pl.melrinex.user_ui.email.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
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
import pl.melrinex.user_data.domain.UserMarketingChannel
import pl.melrinex.user_data.domain.UserMarketingConsent
import pl.melrinex.user_ui.email.UserEditEmailViewModel
import pl.melrinex.user_ui.email.dialog.UserEditEmailDialogs

/**
 * Outer screen composable. It owns all form state, so the content composable stays stateless apart
 * from the state objects it is handed.
 */
@ExperimentalFoundationApi
@Composable
fun UserEditEmailScreen(
    userEditEmailViewModel: UserEditEmailViewModel,
    errorHandler: ErrorHandler,
    navigator: Navigator,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // Starts empty on every new composition of the screen. Because it is remembered, typed
            // text survives recompositions but is not pre-filled from the current user.
            val emailState = remember { mutableStateOf("") }
            // The initial value is read from userPresence only on first composition. Later changes
            // to userPresence do not reset the switch, because remember keeps the first state
            // object.
            val emailMarketingConsentState =
                remember { mutableStateOf(userEditEmailViewModel.userPresence.hasEmailMarketingConsent) }
            val smsMarketingConsentState =
                remember { mutableStateOf(userEditEmailViewModel.userPresence.hasSmsMarketingConsent) }
            val context = LocalContext.current

            // Weight 1f gives this row all the height the Next button row does not use. The button
            // therefore stays pinned at the bottom while the form scrolls above it.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Inside the Box, the progress indicator from the Loading branch is drawn after
                // the form. It therefore sits on top of the form, centred.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The scroll modifier is passed positionally before navigator::navigateTo,
                    // which fills the trailing urlClick parameter. GDPR link taps are thus routed
                    // through the navigator.
                    UserEditEmailContent(
                        emailState,
                        smsMarketingConsentState,
                        emailMarketingConsentState,
                        modifier = Modifier
                            .verticalScroll(rememberScrollState()),
                        navigator::navigateTo
                    )

                    // Before the view model posts anything, eventDataStateEmpty is used. With that
                    // value, nothing in the when below is shown.
                    val updateUser by
                    userEditEmailViewModel.updateUser.observeAsState(eventDataStateEmpty)
                    // Only what contentIfNotHandled returns drives the UI. Any value that is not
                    // Data, Error or Loading falls into the empty else branch, and no dialog or
                    // progress is shown.
                    val updateUserContentIfNotHandled = updateUser.contentIfNotHandled
                    when (updateUserContentIfNotHandled) {
                        is DataState.Data -> {
                            // On a successful update, the user is told the email needs confirming.
                            // Navigation to the home start destination happens only from the
                            // dialog's callback, with true passed as the second argument.
                            UserEditEmailDialogs.createNeedsEmailConfirmationDialog(context) {
                                navigator.navigateTo(
                                    IntegrationDestination.Home.Start,
                                    true
                                )
                            }.show()
                        }
                        is DataState.Error -> {
                            // A GenericApiError from the update is presented as an
                            // already-existing email. Every other throwable goes to the shared
                            // error handler.
                            if (updateUserContentIfNotHandled.throwable is PragmatistsError.GenericApiError) {
                                UserEditEmailDialogs.createEmailAlreadyExistsDialog(context).show()
                            } else {
                                errorHandler.handle(updateUserContentIfNotHandled.throwable)
                            }
                        }
                        is DataState.Loading -> {
                            JldContentProgress()
                        }
                        else -> {

                        }
                    }
                }
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Always enabled. Validation happens on click, not by disabling the button.
                JldPrimaryButton(
                    text = stringResource(R.string.button_next),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    enabled = true,
                    onClick = {
                        val email = emailState.value
                        val marketingConsentEmail =
                            UserMarketingConsent(UserMarketingChannel.EMAIL, emailMarketingConsentState.value)
                        val marketingConsentSms =
                            UserMarketingConsent(UserMarketingChannel.TELEMARKETING, smsMarketingConsentState.value)
                        when {
                            // The empty check comes first, so an empty string always gets the
                            // empty-email dialog rather than the format dialog.
                            email.isEmpty() -> UserEditEmailDialogs.createEmptyEmailDialog(
                                context
                            ).show()
                            // Reached only for non-empty input. When invalidEmail is true, no
                            // update request is sent.
                            email.invalidEmail -> UserEditEmailDialogs.createNonValidEmailFormatDialog(
                                context
                            ).show()
                            else -> {
                                // Copies currentUser, changing only email and marketingConsents.
                                // The consents list is replaced by exactly two entries: EMAIL from
                                // the email switch, and TELEMARKETING from the SMS switch.
                                val user = userEditEmailViewModel.currentUser.copy(
                                    email = email,
                                    marketingConsents = listOf(marketingConsentEmail, marketingConsentSms)
                                )
                                userEditEmailViewModel.updateUser(user)
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Stateless form body: logo, prompt, email field, consent texts, two switches and the GDPR
 * statement. It only reads and writes the state objects passed in from the screen.
 */
@ExperimentalFoundationApi
@Composable
private fun UserEditEmailContent(
    emailState: MutableState<String>,
    smsMarketingConsent: MutableState<Boolean>,
    emailMarketingConsent: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    urlClick: (NavDestination) -> Unit
) {

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MelriNexLogo(modifier = Modifier.padding(top = 40.dp))

        Text(
            text = stringResource(R.string.verify_mail_to_continue),
            modifier = Modifier.padding(top = 40.dp),
            textAlign = TextAlign.Center
        )

        // The requester and scope are remembered, so the same requester stays attached to the
        // field across recompositions.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val coroutineScope = rememberCoroutineScope()
        JldStandardTextField(
            description = stringResource(R.string.email),
            value = emailState.value,
            iconDrawableRes = R.drawable.icon_20_contact_default,
            placeholderValue = stringResource(id = R.string.label_sample_email_address),
            onValueChange = { emailState.value = it },
            modifier = Modifier
                .padding(top = 40.dp)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // Each focus gain launches a new coroutine in the composition's scope.
                        // That coroutine waits 300 ms and then asks the scroll container to bring
                        // the email field into view.
                        coroutineScope.launch {
                            delay(300)
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
        )

        Text(
            text = stringResource(R.string.approval),
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            style = robotoMediumBlack.copy(fontSize = 18.sp)
        )

        Text(
            text = stringResource(R.string.i_agree_for_receiving_marketing),
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            style = robotoNormalWarmGray16
        )

        // The switches write directly into the screen's consent state. The SMS switch feeds the
        // TELEMARKETING consent built on click.
        JldSwitchWithText(
            text = stringResource(R.string.switch_text_sms),
            checkedState = smsMarketingConsent,
            modifier = Modifier.fillMaxWidth()
        )

        JldSwitchWithText(
            text = stringResource(R.string.switch_text_email),
            checkedState = emailMarketingConsent,
            modifier = Modifier.fillMaxWidth()
        )

        // Link taps in the GDPR statement are wrapped as WebDestination.Uri and handed to
        // urlClick, which here is navigator.navigateTo.
        JldText(
            text = GDPR.statementProfile(onUrlClick = { urlClick(WebDestination.Uri(it)) }),
            modifier = Modifier.padding(),
        )
    }
}
