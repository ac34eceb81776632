/*
 * Renders the sign-in entry screen, which offers Google and Apple buttons plus an email field that
 * leads to login or registration. The public MainScreen collects the view model's state, effect,
 * loading and error flows and hands plain values to a stateless overload, so previews can drive
 * the layout without a view model. User actions travel back as MainScreenUiEvent values through
 * onUiEvent. The email text is the one exception: it is written straight into the state object.
 * One-off effects from the view model are handled by MainScreenEffect, which runs the Google
 * credential request against the hosting activity and opens the matching dialogs.
 */
package pl.melrinex.login_ui.ui.main

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.core.ext.validEmail
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldStandardTextField
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.login_ui.LoginRegisterActivity
import pl.melrinex.login_ui.R
import pl.melrinex.login_ui.ui.common.GoogleFetchUserErrorDialog
import pl.melrinex.login_ui.ui.common.InvalidEmailDialog
import pl.melrinex.login_ui.ui.common.TitleSubtitleBoldingSection
import pl.melrinex.login_ui.ui.common.UatAutofillButton
import pl.melrinex.login_ui.ui.social.SocialButtonType
import pl.melrinex.uat_data.UatSample
import timber.log.Timber

@Composable
internal fun MainScreen(model: MainViewModel = hiltViewModel()) {
    val uiState by model.uiState.collectAsState()
    // The effect flow is collected with None as its starting value, so nothing is triggered before
    // the view model emits.
    val uiEffect by model.uiEffect.collectAsState(MainScreenUiEffect.None)
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()
    // Shows errors reported by the view model; Google request failures use a separate dialog kept
    // locally in MainScreenEffect.
    JldGenericErrorDialog(error)
    MainScreen(
        uiState = uiState,
        isLoading = isLoading,
        onUiEvent = model::onUiEvent,
    )
    // Effects are handled after the layout in the same composition, and their results go back
    // through the same event handler.
    MainScreenEffect(uiEffect, model::onUiEvent)
}

@Composable
private fun MainScreenEffect(
    effect: MainScreenUiEffect,
    onUiEvent: (MainScreenUiEvent) -> Unit = {},
) {
    // Precondition: the screen must be hosted by LoginRegisterActivity, otherwise this cast
    // throws; the activity is needed for the Google token request.
    val activity = LocalActivity.current as LoginRegisterActivity

    // Errors from the Google request live only in this composable's remembered state, and
    // confirming the dialog sets the value back to null.
    var googleError: Throwable? by remember { mutableStateOf(null) }
    JldGenericErrorDialog(
        error = googleError,
        onPrimaryClick = { googleError = null },
    )

    // Dialog visibility flags are local; effects only ever set them to true, and each dialog's
    // dismiss callback resets its flag.
    var showInvalidEmailDialog: Boolean by remember { mutableStateOf(false) }
    InvalidEmailDialog(openDialog = showInvalidEmailDialog) {
        showInvalidEmailDialog = false
    }

    var showGoogleFetchUserError: Boolean by remember { mutableStateOf(false) }
    GoogleFetchUserErrorDialog(openDialog = showGoogleFetchUserError) {
        showGoogleFetchUserError = false
    }

    // The block restarts each time the effect value changes. An effect equal to the previous one
    // does not relaunch it, and a new effect cancels a request that is still running.
    LaunchedEffect(effect) {
        when (effect) {
            MainScreenUiEffect.None -> Unit
            is MainScreenUiEffect.ShowGoogleOneTap -> {
                try {
                    // Suspends while the credential UI is shown, then forwards the token as
                    // SignInWithGoogle so the view model can finish signing in.
                    val optToken = effect.executeGoogleTokenRequest(activity)
                    onUiEvent(
                        MainScreenUiEvent.SignInWithGoogle(optToken),
                    )
                } catch (e: GetCredentialCancellationException) {
                    Timber.e(e)
                } catch (e: Exception) {
                    Timber.e(e)
                    googleError = e
                }
            }

            is MainScreenUiEffect.ShowInvalidEmail -> {
                showInvalidEmailDialog = true
            }

            is MainScreenUiEffect.GoogleFetchUserError -> {
                showGoogleFetchUserError = true
            }
        }
    }
}

@Composable
private fun MainScreen(
    uiState: MainScreenUiState,
    isLoading: Boolean = false,
    onUiEvent: (MainScreenUiEvent) -> Unit = {},
) {
    JldScaffold(
        topBar = {},
    ) {
        // Scaffold insets are applied first, then imePadding keeps the content above the keyboard.
        JldScreenLayoutTypeA(
            modifier = Modifier
                .padding(it)
                .imePadding(),
            content = {
                MainContent(
                    state = uiState,
                    onGoogleClick = { onUiEvent(MainScreenUiEvent.TapOnGoogle) },
                    onAppleClick = { onUiEvent(MainScreenUiEvent.TapOnApple) },
                    onNavigateOutside = {
                        onUiEvent(MainScreenUiEvent.NavigateOutside(it))
                    },
                )
            },
            showContentProgress = isLoading,
            bottomSection = {
                JldBottomContentTypeA {
                    // Enabled only while the typed email passes validEmail, so Identify is never
                    // sent for an empty or malformed address.
                    JldPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(
                            id = R.string.label_login_slash_register,
                        ),
                        enabled = uiState.email.validEmail,
                        onClick = { onUiEvent(MainScreenUiEvent.Identify) },
                    )
                }
            },
        )
    }
}

@Composable
private fun MainContent(
    state: MainScreenUiState,
    onGoogleClick: () -> Unit,
    onAppleClick: () -> Unit,
    onNavigateOutside: (NavDestination) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MelriNexLogo(
            modifier = Modifier.padding(
                top = 44.dp,
            ),
        )

        SocialContent(
            onGoogleClick = onGoogleClick,
            onAppleClick = onAppleClick,
        )

        OrDivider()

        EmailContent(state)

        // Links inside the GDPR text are sent out as NavigateOutside events carrying a
        // WebDestination.Uri, which leaves navigation to the view model.
        JldText(
            text = GDPR.statementProfile(onUrlClick = { url ->
                onNavigateOutside(
                    WebDestination.Uri(url),
                )
            }),
        )
    }
}

@Composable
private fun SocialContent(
    onGoogleClick: () -> Unit,
    onAppleClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleSubtitleBoldingSection(
            title = stringResource(R.string.label_login_slash_register),
            subtitle = stringResource(R.string.label_with_help),
        )

        // Google and Apple use the same button component, and the type supplies both the icon and
        // the label.
        SocialButton(
            type = SocialButtonType.GOOGLE,
            onClick = onGoogleClick,
        )

        SocialButton(
            type = SocialButtonType.APPLE,
            onClick = onAppleClick,
        )
    }
}

@Composable
private fun SocialButton(
    type: SocialButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        shape = RectangleShape,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = JldTheme.colors.content,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = JldTheme.colors.content,
        ),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so screen readers skip it and rely on the label
            // text next to it.
            Image(
                painter = painterResource(id = type.iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            JldText(
                text = stringResource(type.titleRes),
            )
        }
    }
}

@Composable
private fun EmailContent(state: MainScreenUiState) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleSubtitleBoldingSection(
            title = stringResource(R.string.label_type_email),
            subtitle = stringResource(
                R.string.label_type_email_for_account_verification,
            ),
        )

        // The label is resolved here because stringResource may only be called during composition,
        // not inside the click lambda.
        val text = stringResource(id = R.string.label_uat_get_and_fill_sample_email)
        UatAutofillButton(
            onClick = { state.email = UatSample.createLoginEmail() },
            text = text,
            popupImmediately = false,
        )

        JldStandardTextField(
            description = stringResource(id = R.string.label_email_address),
            value = state.email,
            onValueChange = { state.email = it },
            placeholderValue = stringResource(R.string.label_type_email),
            iconDrawableRes = R.drawable.icon_20_contact_default,
        )
    }
}

@Composable
private fun OrDivider(modifier: Modifier = Modifier) {
    Surface(
        color = JldTheme.colors.container,
        contentColor = JldTheme.colors.divider,
    ) {
    }
}

@JldPreview
@Composable
private fun MainScreenPreview(
    @PreviewParameter(
        provider = MainScreenParamProvider::class,
    ) parameter: JldPreviewParameterProvider.JldPreviewParameter<MainScreenUiState>,
) {
    // The preview calls the stateless overload with the provider's data and brand, so no view
    // model, activity or effect handling is involved.
    PreviewLayout(coreBrand = parameter.coreBrand) {
        MainScreen(parameter.data)
    }
}
