/*
 * Records through the app state store that onboarding should not be shown again.
 */
package pl.melrinex.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.core.viewmodel.BaseViewModel
import javax.inject.Inject

class OnBoardingViewModel @Inject constructor(
    private val appStateStore: AppStateStore,
) : BaseViewModel() {

    fun setOnboardingCompleted() {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            appStateStore.setCanShowOnboarding(false)
        }
    }
}
