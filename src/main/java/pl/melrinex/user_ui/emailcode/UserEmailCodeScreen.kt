/*
 * Runs a two-step email verification flow in Compose. The stateful entry collects the view model's
 * UI state, loading, error and effect flows, shows a lockable progress overlay and a generic error
 * dialog, then either renders the flow or finishes it with an OK result. The stateless overload
 * hosts a nav graph that starts on the screen chosen by the render data and moves from the email
 * step to the code step, forwarding user actions to the view model as UI events. Each step pairs
 * with an effect composable that turns incoming effects into dialog flags it remembers locally.
 */
package pl.melrinex.user_ui.emailcode

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.redesign.composable.JldDialogTypeA
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.user_ui.R
import pl.melrinex.user_ui.emailcode.step1email.UserEmailCodeEmailScreen
import pl.melrinex.user_ui.emailcode.step2code.UserEmailCodeCodeScreen

@Composable
fun UserEmailCodeScreen(
    viewModel: UserEmailCodeViewModel,
    navigator: Navigator
) {

    val uiState by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    val uiEffect by viewModel.uiEffect.collectAsState(null)

    JldLockableProgress(isLoading = isLoading)
    JldGenericErrorDialog(error != null)

    // Copying the delegated state into a local val allows the smart casts in the branches below.
    when (val state = uiState) {
        is UserEmailCodeUiState.RenderData -> UserEmailCodeScreen(
            renderData = state,
            onUiEvent = viewModel::onUiEvent,
            uiEffect = uiEffect,
            navigator = navigator
        )

        is UserEmailCodeUiState.Finish -> navigator.finishWithOk()
        else -> Unit
    }
}

@Composable
fun UserEmailCodeScreen(
    renderData: UserEmailCodeUiState.RenderData,
    onUiEvent: (UserEmailCodeUiEvent) -> Unit,
    uiEffect: UserEmailCodeUiEffect?,
    navigator: Navigator
) {

    val navController = rememberNavController()
    // The view model decides whether the flow opens on email entry or goes straight to code entry.
    val startDestination = renderData.startScreen.destination

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {

        composable(UserEmailCodeScreenType.Email.destination) {
            UserEmailCodeEmailScreen(
                isOptional = renderData.isOptional,
                onSendEmail = {
                    navController.navigate(UserEmailCodeScreenType.Code.destination) {
                        // Removing the email step from the back stack means pressing back on the
                        // code step leaves the nav host rather than returning to email entry.
                        popUpTo(UserEmailCodeScreenType.Email.destination) {
                            inclusive = true
                        }
                    }
                    onUiEvent(UserEmailCodeUiEvent.SendEmailCode(it))
                },
                onSkip = navigator::finish
            )

            // Because it sits inside the destination, this effect handler's dialog state belongs
            // to the email step and is dropped when that step leaves the back stack.
            UserEmailCodeEmailEffect(uiEffect = uiEffect)
        }

        composable(UserEmailCodeScreenType.Code.destination) {
            UserEmailCodeCodeScreen(
                renderData = renderData,
                onSendCode = { onUiEvent(UserEmailCodeUiEvent.ConfirmEmailCode(it)) },
                onResendEmailCode = { onUiEvent(UserEmailCodeUiEvent.ResendEmailCode) },
                onRequestFakeEmailCode = {
                    onUiEvent(UserEmailCodeUiEvent.RequestFakeEmailCode)
                },
                onSkip = navigator::finish
            )

            UserEmailCodeCodeEffect(uiEffect = uiEffect)
        }
    }
}

@Composable
fun UserEmailCodeEmailEffect(uiEffect: UserEmailCodeUiEffect?) {

    var showEmailDialog by remember { mutableStateOf(false) }

    // Keyed on the effect, this runs each time a different effect arrives, and only
    // EmailAlreadyExist opens the dialog here.
    LaunchedEffect(uiEffect) {
        when (uiEffect) {
            is UserEmailCodeUiEffect.EmailAlreadyExist -> {
                showEmailDialog = true
            }
            else -> Unit
        }
    }

    EmailAlreadyExistDialog(
        openDialog = showEmailDialog,
        onDismiss = { showEmailDialog = false }
    )
}

@Composable
fun UserEmailCodeCodeEffect(uiEffect: UserEmailCodeUiEffect?) {

    // Remembered flags keep a dialog open across recompositions until it is dismissed, even if the
    // effect changes meanwhile.
    var showEmailDialog by remember { mutableStateOf(false) }
    var showInvalidCodeDialog by remember { mutableStateOf(false) }

    LaunchedEffect(uiEffect) {
        when (uiEffect) {
            is UserEmailCodeUiEffect.EmailAlreadyExist -> {
                showEmailDialog = true
            }

            is UserEmailCodeUiEffect.InvalidCode -> {
                showInvalidCodeDialog = true
            }

            else -> Unit
        }
    }

    // LocalActivity may be null, so the safe call below skips finishing in that case.
    val activity = LocalActivity.current

    // Dismissing this dialog closes the whole flow
    EmailAlreadyExistDialog(
        openDialog = showEmailDialog,
        onDismiss = { activity?.finish() }
    )

    // Unlike the email dialog, dismissing this one only hides it, so the user can enter the code
    // again.
    InvalidCodeDialog(
        openDialog = showInvalidCodeDialog,
        onDismiss = { showInvalidCodeDialog = false }
    )
}

@Composable
private fun EmailAlreadyExistDialog(
    openDialog: Boolean,
    onDismiss: () -> Unit
) {
    // Both dialogs share the same title and OK button and differ only in their message text.
    JldDialogTypeA(
        openDialog = openDialog,
        onDismiss = onDismiss,
        title = stringResource(R.string.label_error_occurred),
        content = {
            Text(text = stringResource(R.string.label_email_already_exist))
        },
        primaryText = stringResource(R.string.label_ok)
    )
}

@Composable
private fun InvalidCodeDialog(
    openDialog: Boolean,
    onDismiss: () -> Unit
) {
    JldDialogTypeA(
        openDialog = openDialog,
        onDismiss = onDismiss,
        title = stringResource(R.string.label_error_occurred),
        content = {
            Text(text = stringResource(R.string.label_invalid_code))
        },
        primaryText = stringResource(R.string.label_ok)
    )
}
