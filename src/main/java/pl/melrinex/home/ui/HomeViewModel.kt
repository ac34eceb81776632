/*
 * Builds the home screen state by combining brand configuration, enabled modules, counter data and
 * the selected screen entry into one HomeUIState, and turns UI events into state or navigation
 * changes. The selected entry lives in SavedStateHandle, so events that change it feed back
 * through the combined flow instead of editing the state directly. Construction starts three
 * viewModelScope coroutines: the state pipeline, a periodic refresh and a possible login prompt.
 */
package pl.melrinex.home.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes
import pl.melrinex.base.loginprompt.LoginPromptStore
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.home.di.HomeNavigator
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.base.usecase.RefreshUseCase
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.config.brand.usecase.BrandModulesUseCase
import pl.melrinex.config.brand.usecase.ConfigCoreBrandUseCase
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.home.ui.usecase.ShouldShowOnboardingUseCase

private const val REFRESH_DELAY_MINUTES = 2

class HomeViewModel @Inject constructor(
    private val counterUseCase: CounterUseCase,
    private val refreshUseCase: RefreshUseCase,
    private val appStateStore: AppStateStore,
    private val showOnboarding: ShouldShowOnboardingUseCase,
    private val brandModulesUseCase: BrandModulesUseCase,
    private val configCoreBrandUseCase: ConfigCoreBrandUseCase,
    @HomeNavigator private val outsideNavigator: OutsideNavigator,
    private val savedStateHandle: SavedStateHandle,
    private val loginPromptStore: LoginPromptStore,
) : StateViewModel<HomeUIState?>(null) {

    init {
        fetchData()
        startAutoRefresh()
        maybeGoToLoginPrompt()
    }

    fun onUiEvent(uiEvent: HomeUiEvent) {
        when (uiEvent) {
            is HomeUiEvent.UpdateCurrentHomeScreenEntry -> updateCurrentHomeScreenEntry(uiEvent.screenEntry)
            is HomeUiEvent.NavigateToNextItem -> handleNavigateNextItem()
            is HomeUiEvent.FinishTutorial -> finishTutorial()
            is HomeUiEvent.Navigate -> handleNavigateOutside(uiEvent.destination)
        }
    }

    private fun fetchData() {
        viewModelScope.launch {
            // Emits once all four flows have produced a value, then on each change of any of them.
            // Until an entry is selected the lambda returns null, so the UI state stays null.
            // Tutorial and onboarding flags are read per emission, not observed.
            combine(
                configCoreBrandUseCase(),
                brandModulesUseCase(),
                counterUseCase(),
                getCurrentState(),
            ) { brand, brandModules, data, currentEntry ->
                val entries = HomeScreenEntry.createScreenEntries(brandModules)
                val startEntry = HomeScreenEntry.createScreenStartEntry(brandModules)

                HomeUIState(
                    coreConfigBrand = brand,
                    currentEntry = currentEntry ?: return@combine null,
                    startEntry = startEntry,
                    bottomNavEntries = entries,
                    counterData = data,
                    canShowTutorial = appStateStore.getCanShowTutorial(),
                    showOnboarding = showOnboarding(),
                )
            }.collect {
                _uiState.value = it
            }
        }
    }

    fun updateCurrentHomeScreenEntry(screenEntry: HomeScreenEntry) {
        // Writing this key makes the flow from getCurrentState emit, re-running the combine in
        // fetchData.
        savedStateHandle["HomeActivity:HomeScreenEntry"] = screenEntry
    }

    /**
     * Must use the same key string as updateCurrentHomeScreenEntry; SavedStateHandle keeps the
     * selection across process recreation.
     */
    private fun getCurrentState() = savedStateHandle.getStateFlow<HomeScreenEntry?>(
        key = "HomeActivity:HomeScreenEntry",
        initialValue = null,
    )

    private fun maybeGoToLoginPrompt() {
        viewModelScope.launch {
            // The store decides whether to run this block.
            loginPromptStore.maybeGoToLoginPrompt {
                handleNavigateOutside(IntegrationDestination.LoginPrompt)
            }
        }
    }

    private fun finishTutorial() {
        // Hides the tutorial at once; persisting is not awaited. Setting the entry below then
        // triggers a new combine emission.
        _uiState.value = _uiState.value?.copy(canShowTutorial = false)
        viewModelScope.launch { appStateStore.setCanShowTutorial(false) }
        _uiState.value?.let {
            updateCurrentHomeScreenEntry(it.startEntry)
        }
    }

    private fun handleNavigateNextItem() {
        // Does nothing before the first non-null state, since the next entry comes from it.
        uiState.value?.let {
            updateCurrentHomeScreenEntry(it.getNextEntry())
        }
    }

    private fun handleNavigateOutside(destination: NavDestination) {
        viewModelScope.launch {
            outsideNavigator.navigateTo(destination)
        }
    }

    private fun startAutoRefresh() {
        viewModelScope.launch {
            // Loops until viewModelScope is cancelled; with 2 minutes, each refresh starts about 2
            // minutes after the previous one returns.
            while (true) {
                refreshUseCase()
                delay(REFRESH_DELAY_MINUTES.minutes)
            }
        }
    }

}
