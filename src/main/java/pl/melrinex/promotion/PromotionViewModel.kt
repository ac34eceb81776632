/*
 * Loads the promotion list into the inherited UI state, which starts as an empty list, and reports
 * progress through the shared loading and error flags.
 */
package pl.melrinex.promotion

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.promotion_data.domain.Promotion
import pl.melrinex.promotion_data.usecase.GetPromotionListUseCase

class PromotionViewModel @Inject constructor(
    private val getPromotionListUseCase: GetPromotionListUseCase
) : StateViewModel<List<Promotion>>(emptyList()) {

    /**
     * Each call launches a new coroutine; the returned Job lets the caller wait for it or cancel
     * it.
     */
    fun fetchPromotions(): Job = viewModelScope.launch {
        _isLoading.value = true
        runCatching {
            // Loading is cleared as soon as the use case returns, before the list is published.
            getPromotionListUseCase().also { _isLoading.value = false }
        }.onSuccess {
            _uiState.value = it
        }.onFailure {
            // On failure the previous list is left unchanged.
            _isLoading.value = false
            _error.value = it
        }
    }
}
