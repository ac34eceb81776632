/*
 * Backs a debug screen whose state is rebuilt from the user, visit and token stores. Every token
 * or UAT URL edit writes to a store and then rebuilds that state. Actions arrive through
 * onUiEvent. User activation runs in viewModelScope behind the loading flag and reports its
 * outcome once through a channel read as a flow.
 */
package pl.melrinex.debug

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import pl.melrinex.base.env.Environment
import pl.melrinex.base.env.UrlConfig
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.base.store.DebugStore
import pl.melrinex.base.store.TokenStore
import pl.melrinex.config.brand.usecase.FetchBrandConfigUseCase
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.melrinex.uat_data.usecase.UatActivateUserUserCase
import pl.melrinex.user_data.store.UserStore

internal class DebugViewModel @Inject constructor(
    private val fetchBrandConfigUseCase: FetchBrandConfigUseCase,
    private val uatActivateUserUserCase: UatActivateUserUserCase,
    private val userStore: UserStore,
    private val visitStore: VisitStore,
    private val tokenStore: TokenStore,
    private val environment: Environment,
    private val debugStore: DebugStore,
    private val appStateStore: AppStateStore
) : StateViewModel<DebugUiState>(
    initUiState = DebugUiState(environment = environment)
) {

    /**
     * A default Channel suspends send until a collector takes the effect, and receiveAsFlow hands
     * each effect to exactly one collector.
     */
    private val _uiEffect = Channel<DebugUiEffect>()
    val uiEffect: Flow<DebugUiEffect> = _uiEffect.receiveAsFlow()

    init {
        // Replaces the initial state, which held only environment, with store-backed state while
        // keeping its phone fields.
        fetchDataToState()
    }

    fun onUiEvent(uiEvent: DebugUiEvent) {

        when (uiEvent) {
            is DebugUiEvent.ModifyAccessToken -> modifyAccessToken(uiEvent.update)
            is DebugUiEvent.ModifyRefreshToken -> modifyRefreshToken(uiEvent.update)
            is DebugUiEvent.ModifyUatShopUrl -> modifyShop(uiEvent.prestashopConfig)
            is DebugUiEvent.ModifyUatPragmaUrl -> modifyPragma(uiEvent.pragmatistsConfig)
            is DebugUiEvent.ActivateUser -> activateUser()
            is DebugUiEvent.FetchBrandConfig -> fetchBrandConfig()
            is DebugUiEvent.RestartTutorial -> restartTutorial()
        }
    }

    private fun modifyAccessToken(update: String?) {
        // Null is written through unchanged; the rebuild that follows shows the new value.
        tokenStore.pragmatistsToken.accessToken = update
        fetchDataToState()
    }

    private fun modifyRefreshToken(update: String?) {
        tokenStore.pragmatistsToken.refreshToken = update
        fetchDataToState()
    }

    private fun modifyShop(update: UrlConfig) {
        // Only baseUrl from the UrlConfig is kept.
        debugStore.prestashopUatBaseUrl = update.baseUrl
        fetchDataToState()
    }

    private fun modifyPragma(update: UrlConfig) {
        debugStore.pragmatistsUatBaseUrl = update.baseUrl
        fetchDataToState()
    }

    /**
     * Replaces the whole state from the stores, keeping the phone number typed so far.
     */
    private fun fetchDataToState() {
        // uiStateValue is read before this assignment, so the typed country code and number carry
        // into fresh MutableState holders.
        _uiState.value = DebugUiState(
            userStore = userStore,
            visitStore = visitStore,
            tokenStore = tokenStore,
            environment = environment,
            countryCodeState = mutableStateOf(uiStateValue.countryCode),
            nationalNumberState = mutableStateOf(uiStateValue.nationalNumber)
        )
    }

    private fun activateUser() {
        viewModelScope.launch {
            _isLoading.value = true
            runCatching {
                // Any exception thrown here leads to UserNotActivated; the trailing Unit discards
                // the use case's result.
                uatActivateUserUserCase.invoke(phoneNumber = uiStateValue.phoneNumber)
                Unit
            }.onSuccess {
                _uiEffect.send(DebugUiEffect.UserActivated())
            }.onFailure {
                _uiEffect.send(DebugUiEffect.UserNotActivated())
            }
            // Cleared only after the effect has been sent, on both paths.
            _isLoading.value = false
        }
    }

    private fun fetchBrandConfig() {
        viewModelScope.launch {
            // The result is ignored, with no loading flag or effect.
            fetchBrandConfigUseCase.invoke()
        }
    }

    private fun restartTutorial() {
        viewModelScope.launch {
            // Launched because the store setter is called from a coroutine.
            appStateStore.setCanShowTutorial(true)
        }
    }
}
