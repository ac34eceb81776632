/*
 * Exposes the modules stream from BrandModulesUseCase as a StateFlow held in viewModelScope, so
 * screens can read a current value synchronously.
 */
package pl.melrinex.config.brand.composable

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import pl.melrinex.config.brand.domain.BrandModules
import pl.melrinex.config.brand.usecase.BrandModulesUseCase
import pl.melrinex.core.viewmodel.BaseViewModel

@HiltViewModel
class BrandModulesViewModel @Inject constructor(
    private val brandModulesUseCase: BrandModulesUseCase,
) : BaseViewModel() {
    /**
     * WhileSubscribed() has no timeout, so the upstream starts with the first subscriber and stops
     * as soon as the last one leaves. Until the first emission arrives, readers see
     * BrandModules.EMPTY.
     */
    val brandModulesFlow: StateFlow<BrandModules> = brandModulesUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = BrandModules.EMPTY,
        )
}
