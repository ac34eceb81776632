package pl.melrinex.user_ui.additional

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeB
import pl.melrinex.design.redesign.composable.UserAdditionalBirthdaySection
import pl.melrinex.design.redesign.composable.UserAdditionalConsentSection
import pl.melrinex.design.redesign.composable.bottomsheet.BirthdayBottomSheetScaffold
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.user_ui.R

@Composable
fun UserAdditionalScreen(
    viewModel: UserAdditionalViewModel,
    navigator: Navigator
) = with(viewModel) {
    val uiState = uiState.collectAsState()
    val showLoader = showLoader.collectAsState()
    val showError = showError.collectAsState()
    // Loader and error dialog are driven by their own flows, independent of uiState.
    JldLockableProgress(showLoader.value)
    JldGenericErrorDialog(showError.value)
    BirthdayBottomSheetScaffold(
        topBar = {
            JldTopAppBarTypeB(
                title = stringResource(R.string.label_complete_data),
                textAction = stringResource(id = R.string.label_skip),
                onClick = { onUiEvent(UserAdditionalUiEvent.onSkip) }
            )
        }
    ) {
        // States other than RenderData and Finish draw nothing under the top bar.
        when (val state = uiState.value) {
            is UserAdditionalUiState.RenderData -> UserAdditionalScreen(
                renderData = state,
                onUiEvent = ::onUiEvent
            )

            is UserAdditionalUiState.Finish -> {
                // With an email set, the flow just closes. Otherwise it goes to the email code
                // screen with finishCurrent = true.
                if (state.hasEmailSet) {
                    navigator.finish()
                } else {
                    navigator.navigateTo(
                        navDestination = PragmatistsDestination.Profile.EmailCode(true),
                        finishCurrent = true
                    )
                }
            }

            else -> Unit
        }
    }
}

@Composable
fun UserAdditionalScreen(
    renderData: UserAdditionalUiState.RenderData,
    onUiEvent: (UserAdditionalUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Day and month start at 0, meaning "not chosen"; the section and OnSaveClick get null for 0,
    // so a save without a chosen birthday leaves the birthday alone.
    val day = remember { mutableIntStateOf(0) }
    val month = remember { mutableIntStateOf(0) }
    // remember has no key, so consents are seeded from renderData once; a later renderData with
    // other flags won't reset what the user ticked.
    val smsConsent = remember { mutableStateOf(renderData.hasSmsConsent) }
    val emailConsent = remember { mutableStateOf(renderData.hasEmailConsent) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimen20dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the scrolling part the leftover height, keeping the save button pinned
        // below it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimen32dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (!renderData.hasBirthday) {
                UserAdditionalBirthdaySection(
                    birthdayDay = day.intValue.takeIf { it != 0 },
                    birthdayMonth = month.intValue.takeIf { it != 0 },
                    // A cleared field is stored as 0
                    onBirthdaySelect = { newDay, newMonth ->
                        day.intValue = newDay ?: 0
                        month.intValue = newMonth ?: 0
                    }
                )
            }
            // The section appears when either consent is missing, and it shows both checkboxes,
            // each starting from its current value.
            if (!renderData.hasSmsConsent || !renderData.hasEmailConsent) {
                UserAdditionalConsentSection(
                    smsConsent = smsConsent.value,
                    emailConsent = emailConsent.value,
                    onSmsConsent = { smsConsent.value = it },
                    onEmailConsent = { emailConsent.value = it }
                )
            }
        }
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            val label = stringResource(R.string.label_save)
            // The lambda reads the state holders on click, so the latest selections are sent, not
            // those of the last composition.
            val sendEvent = {
                onUiEvent(
                    UserAdditionalUiEvent.OnSaveClick(
                        day.intValue.takeIf { it != 0 }, month.intValue.takeIf { it != 0 },
                        smsConsent.value, emailConsent.value
                    )
                )
            }
            JldPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimen20dp),
                text = label,
                onClick = sendEvent
            )
        }
    }
}
