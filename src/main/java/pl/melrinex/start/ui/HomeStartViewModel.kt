/*
 * Drives the home start screen. On creation it launches two coroutines: one keeps merging brand
 * modules, login state and a counter into the UI state, and one loads start data once while
 * setting the loading flag. Screen events reach onUiEvent, which flips a product favorite, stores
 * new listing params or navigates outside, and sends failures to defaultErrorHandler. Listing
 * params are kept both in the UI state and in listingParamsFlow, whose value the pager's source
 * factory reads. The paged product flow is cached in viewModelScope, so collectors share pages
 * already loaded.
 */
package pl.melrinex.start.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.home.di.HomeNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.store.UserPresence
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.config.brand.usecase.BrandModulesUseCase
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.product_api.ProductApi
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_data.domain.ProductPagingParams
import pl.melrinex.product_data.pagesource.ProductPagingSource
import pl.melrinex.start.start_data.usecase.StartUseCase

@HiltViewModel
internal class HomeStartViewModel @Inject constructor(
    private val startUseCase: StartUseCase,
    private val flipProductFavoriteUseCase: FlipProductFavoriteUseCase,
    private val brandModulesUseCase: BrandModulesUseCase,
    private val counterUseCase: CounterUseCase,
    private val productApi: ProductApi,
    private val userPresence: UserPresence,
    @HomeNavigator private val outsideNavigator: OutsideNavigator,
) : StateViewModel<HomeStartUiState>(HomeStartUiState()) {

    /**
     * Holds the params used by the paging source factory below, and is written only by
     * updateListingParams.
     */
    val listingParamsFlow = MutableStateFlow(ProductPagingParams())

    // Each new paging source reads the listing params current at its creation
    val productListingFlow: Flow<PagingData<ProductPaging>> = Pager(
        config = PagingConfig(pageSize = 20, initialLoadSize = 20),
        pagingSourceFactory = { ProductPagingSource(productApi, listingParamsFlow.value) },
    ).flow.cachedIn(viewModelScope)

    init {
        fetchCoreData()
        fetchStartData()
    }

    /**
     * This is an expression-bodied when with no else branch, so each new HomeStartUiEvent subtype
     * needs a branch here before the code compiles.
     */
    internal fun onUiEvent(event: HomeStartUiEvent) = when (event) {
        is HomeStartUiEvent.FlipFavorite -> flipProductFavoriteState(event.product)
        is HomeStartUiEvent.UpdateListingParams -> updateListingParams(event.params)
        is HomeStartUiEvent.Navigate -> navigateOutside(event.destination)
    }

    private fun fetchStartData() {
        viewModelScope.launch {
            _isLoading.value = true

            // runCatching catches a thrown use-case error, so the loading flag below is reset on
            // both success and failure.
            runCatching { startUseCase() }
                .onSuccess { start -> _uiState.value = uiStateValue.copy(startData = start) }
                .onFailure(::defaultErrorHandler)

            _isLoading.value = false
        }
    }

    private fun flipProductFavoriteState(product: Product) {
        viewModelScope.launch {
            // collect() with no action drains the flip flow, so an error thrown at any point
            // during collection reaches the handler.
            runCatching { flipProductFavoriteUseCase(product).collect() }
                .onFailure(::defaultErrorHandler)
        }
    }

    private fun fetchCoreData(): Job = viewModelScope.launch {
        // combine emits only after all three flows have emitted at least once. From then on, each
        // new value from any of them rebuilds the state. The collect runs for the life of
        // viewModelScope.
        combine(
            brandModulesUseCase(),
            userPresence.isLoggedInFlow,
            counterUseCase(),
        ) { modules, isLoggedIn, counter ->
            uiStateValue.copy(
                counter = counter,
                brandModules = modules,
                isLoggedIn = isLoggedIn,
            )
        }.collect { _uiState.value = it }
    }

    private fun updateListingParams(params: ProductPagingParams) {
        // The copy keeps fields owned by other paths, such as startData. The same applies to the
        // combine above, which likewise copies the current state.
        _uiState.value = uiStateValue.copy(listingParams = params)
        listingParamsFlow.value = params
    }

    private fun navigateOutside(destination: NavDestination) {
        viewModelScope.launch {
            runCatching { outsideNavigator.navigateTo(destination) }
                .onFailure(::defaultErrorHandler)
        }
    }
}
