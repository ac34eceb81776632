/*
 * Shows the system splash screen while SplashViewModel loads, then reacts to the single
 * SplashUiState it exposes. The splash hides only on the connectivity or config-failure states,
 * where a Compose dialog takes over. Retry calls initialize again, while the generic error dialog
 * finishes the screen. Other states navigate home or finish inside a LaunchedEffect keyed on the
 * state.
 */
package pl.melrinex.splash

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.design.redesign.composable.JldConnectivityErrorDialog
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.splash.R
import pl.melrinex.splash.SplashUiState.ConfigFailure
import pl.melrinex.splash.SplashUiState.GoToHomeAndFinish
import pl.melrinex.splash.SplashUiState.RenderConnectivityDialog
import pl.melrinex.splash.SplashUiState.RenderEmpty
import pl.melrinex.splash.SplashUiState.UpdateRequired
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash stays on screen until a state that needs a dialog is reached.
        installSplashScreen().setKeepOnScreenCondition {
            // The splash API polls this condition. For example, while the state is RenderEmpty or
            // GoToHomeAndFinish it returns true and the splash stays.
            !listOf(
                RenderConnectivityDialog,
                ConfigFailure,
            ).contains(viewModel.uiState.value)
        }

        // installSplashScreen has to run before super.onCreate for the AndroidX splash library to
        // apply its theme.
        super.onCreate(savedInstanceState)

        setContent {
            ProceedWithNavigation(
                uiState = viewModel.uiState.collectAsState().value,
            )
            Timber.d("$Unit")
        }

        viewModel.initialize()
    }

    @Composable
    private fun ProceedWithNavigation(
        uiState: SplashUiState,
    ) {
        // Keyed on uiState, so any new state resets the flag and hides the dialog. A retry that
        // yields RenderConnectivityDialog again leaves the key, the flag and the effect unchanged.
        val showConnectivityDialog = remember(uiState) { mutableStateOf(false) }
        JldConnectivityErrorDialog(
            showError = showConnectivityDialog.value,
            primaryButtonText = stringResource(R.string.label_retry),
            onPrimaryClick = {
                viewModel.initialize()
            },
        )

        val showConfigFailureDialog = remember(uiState) { mutableStateOf(false) }

        JldGenericErrorDialog(
            showError = showConfigFailureDialog.value,
            onPrimaryClick = {
                navigator.finish()
            },
        )

        // Runs once per distinct state, and the flags set here make the dialogs show on the next
        // recomposition.
        LaunchedEffect(
            key1 = uiState,
        ) {
            when (uiState) {
                GoToHomeAndFinish -> navigator.navigateTo(IntegrationDestination.Home.Start, true)
                UpdateRequired -> navigator.finish()
                ConfigFailure -> showConfigFailureDialog.value = true
                RenderConnectivityDialog -> showConnectivityDialog.value = true
                RenderEmpty -> Unit
            }
        }
    }
}
