/*
 * Drives the splash screen's startup checks and turns their results into one screen state.
 * initialize resets the state, then on the IO dispatcher runs the data migration and picks the
 * logged-in or anonymous path from the user store. Both paths run the connectivity, app-version
 * and brand-config checks in that order and pass the three results to proceedToNextScreen. The UI
 * reads uiState, a read-only view of the private mutable flow.
 */
package pl.melrinex.splash

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.config.brand.usecase.FetchBrandConfigUseCase
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.splash.usecase.ValidateAppVersionUseCase
import pl.melrinex.splash.usecase.ValidateConnectivityUseCase
import pl.melrinex.splash.usecase.ValidateUserDataUseCase
import pl.melrinex.user_data.store.UserStore
import pl.quanenex.ajeanlouisdavid.DataMigration

internal class SplashViewModel @Inject constructor(
    private val userStore: UserStore,
    private val validateAppVersionUseCase: ValidateAppVersionUseCase,
    private val validateConnectivityUseCase: ValidateConnectivityUseCase,
    private val validateUserDataUseCase: ValidateUserDataUseCase,
    private val fetchBrandConfigUseCase: FetchBrandConfigUseCase,
    @param:Named("IO") private val ioDispatcher: CoroutineDispatcher,
    private val dataMigration: DataMigration,
) : BaseViewModel() {

    /**
     * Starts as RenderEmpty so collectors get a value before initialize runs.
     */
    private val _uiState = MutableStateFlow<SplashUiState>(SplashUiState.RenderEmpty)
    val uiState: StateFlow<SplashUiState> = _uiState.asStateFlow()

    fun initialize() {
        // Each call resets to the empty render and launches a new coroutine, so repeated calls
        // repeat the whole sequence.
        _uiState.value = SplashUiState.RenderEmpty
        viewModelScope.launch(ioDispatcher) {
            // Data of the older version moves to the new stores once, before anything reads them.
            dataMigration.migrate()
            if (userStore.isLoggedIn) {
                fetchForUser()
            } else {
                fetchForAnonymous()
            }
        }
    }

    private suspend fun fetchForUser() {
        val isConnectedToInternet = validateConnectivityUseCase()
        val isAppUpToDate = validateAppVersionUseCase()
        val isConfigFetched = fetchBrandConfigUseCase()
        // User data is validated only when the version check passes.
        if (isAppUpToDate) {
            validateUserDataUseCase()
            // todo-prod: Fetch user data based on this result
        }
        proceedToNextScreen(isConnectedToInternet, isAppUpToDate, isConfigFetched)
    }

    private suspend fun fetchForAnonymous() {
        // All three checks run even when an earlier one fails, because their results are ranked
        // only afterwards.
        val isConnectedToInternet = validateConnectivityUseCase()
        val isAppUpToDate = validateAppVersionUseCase()
        val isConfigFetched = fetchBrandConfigUseCase()
        proceedToNextScreen(isConnectedToInternet, isAppUpToDate, isConfigFetched)
    }

    private fun proceedToNextScreen(
        isConnectedToInternet: Boolean,
        isAppUpToDate: Boolean,
        isConfigFetched: Boolean
    ) {
        // The first failed check wins. For example, offline and outdated gives
        // RenderConnectivityDialog, and only all three true reach GoToHomeAndFinish.
        _uiState.value = when {
            !isConnectedToInternet -> SplashUiState.RenderConnectivityDialog
            !isAppUpToDate -> SplashUiState.UpdateRequired
            !isConfigFetched -> SplashUiState.ConfigFailure
            else -> SplashUiState.GoToHomeAndFinish
        }
    }
}
