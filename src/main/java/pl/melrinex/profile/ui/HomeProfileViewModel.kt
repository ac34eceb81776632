/*
 * Drives the home profile screen's state. It starts from the app version and a debug flag that is
 * true in any build that is not a production release. It then keeps the counter and the profile
 * entry list in step with three observed flows, and clicking an entry passes its destination to
 * the navigator injected under HomeNavigator.
 */
package pl.melrinex.profile.ui

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import pl.melrinex.base.env.Environment
import pl.melrinex.base.navigator.home.di.HomeNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.store.UserPresence
import pl.melrinex.base.version.VersionProvider
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.config.brand.usecase.BrandModulesUseCase
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.profile.domain.ProfileEntry

@HiltViewModel
class HomeProfileViewModel @Inject constructor(
    private val counterUseCase: CounterUseCase,
    private val brandModulesUseCase: BrandModulesUseCase,
    private val userPresence: UserPresence,
    @HomeNavigator private val outsideNavigator: OutsideNavigator,
    versionProvider: VersionProvider,
    environment: Environment
) : StateViewModel<HomeProfileUiState>(
    HomeProfileUiState(
        appVersion = versionProvider.displayAppVersion,
        enableDebugSettings = !environment.isProdRelease
    )
) {

    init {
        observeUiStateSources()
    }

    fun onUiEvent(event: HomeProfileUiEvent) {
        when (event) {
            is HomeProfileUiEvent.OnEntryClick -> viewModelScope.launch {
                // Launched in viewModelScope, so a navigation still running when the view model is
                // cleared gets cancelled.
                outsideNavigator.navigateTo(event.entry.navDestination)
            }
        }
    }

    private fun observeUiStateSources() {
        viewModelScope.launch {
            // combine emits only after each of the three flows has produced a value, so counter
            // and entries keep their initial values until then; afterwards any single emission
            // rebuilds both from the latest of all three.
            combine(
                counterUseCase(),
                brandModulesUseCase(),
                userPresence.isLoggedInFlow
            ) { counter, config, isLoggedIn ->
                uiStateValue.copy(
                    counter = counter,
                    profileEntries = ProfileEntry.getProfileEntries(
                        isLoggedIn = isLoggedIn,
                        enableDebugSettings = uiStateValue.enableDebugSettings,
                        brandModules = config
                    )
                )
            }.collect { uiState ->
                _uiState.value = uiState
            }
        }
    }
}
