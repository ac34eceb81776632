/*
 * Backs the shopping home screen by streaming menu data and a counter from use cases into
 * read-only state flows, and by holding the selected keyword and search text. It also exposes two
 * independent paged product listings, one for the menu and one for the top bar. Construction
 * launches the counter and menu collectors on the IO dispatcher, then reads the navigation route
 * from saved state into deepLinkParams. Each listing's parameters sit in a mutable flow that
 * updateProductListingParams rewrites, and its pager reads them only when it builds a new paging
 * source.
 */
package pl.melrinex.shopping_ui.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.home.di.HomeNavigator
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.product_api.ProductApi
import pl.melrinex.product_data.domain.Facet
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductPagingParams
import pl.melrinex.product_data.domain.SortOrder
import pl.melrinex.product_data.pagesource.ProductPagingSource
import pl.melrinex.shopping_data.domain.ShoppingKeyword
import pl.melrinex.shopping_data.usecase.ShoppingMenuUseCase

class HomeShoppingMenuViewModel @Inject constructor(
    private val shoppingMenuUseCase: ShoppingMenuUseCase,
    private val flipProductFavoriteUseCase: FlipProductFavoriteUseCase,
    private val counterUseCase: CounterUseCase,
    private val productApi: ProductApi,
    @HomeNavigator private val outsideNavigator: OutsideNavigator,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts as Empty until the menu use case emits; the UI only sees the read-only view below.
     */
    private val _shoppingMenuFlow = MutableStateFlow<DataState<ShoppingMenuUseCase.Data>>(
        DataState.Empty
    )
    val shoppingMenuFlow = _shoppingMenuFlow.asStateFlow()

    private val _selectedKeywordFlow = MutableStateFlow<ShoppingKeyword?>(null)
    val selectedKeywordFlow = _selectedKeywordFlow.asStateFlow()

    private val _searchQueryFlow = MutableStateFlow("")
    val searchQueryFlow = _searchQueryFlow.asStateFlow()

    val homeMenuProductListingParamsFlow = MutableStateFlow(ProductPagingParams())
    /**
     * The factory reads the params flow's current value each time the pager creates a source, so a
     * params change takes effect at the next source creation, such as after a refresh. Pages hold
     * 20 items, and the first load is also 20. cachedIn keeps loaded pages for new collectors
     * while the view model lives.
     */
    val homeMenuProductListingFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
        ProductPagingSource(
            productApi,
            homeMenuProductListingParamsFlow.value
        )
    }.flow.cachedIn(viewModelScope)

    val homeTopBarProductListingParamsFlow = MutableStateFlow(ProductPagingParams())
    /**
     * Same setup as the menu listing but driven by its own params, so top bar and menu filters
     * never affect each other.
     */
    val homeTopBarProductListingFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
        ProductPagingSource(
            productApi,
            homeTopBarProductListingParamsFlow.value
        )
    }.flow.cachedIn(viewModelScope)

    /**
     * Null until init fills it once from the route.
     */
    var deepLinkParams = MutableStateFlow<HomeShoppingDeepLinkParams?>(
        null
    )

    private val _counterFlow = MutableStateFlow(
        CounterUseCase.Data()
    )
    val counterFlow = _counterFlow.asStateFlow()

    init {
        fetchCounter()
        fetchShoppingMenuData()
        // Decodes the Shopping route arguments held in saved state; this runs after both
        // collectors are launched, and they do not wait for it.
        savedStateHandle.toRoute<HomeScreenEntry.Shopping>().apply {
            deepLinkParams.value = HomeShoppingDeepLinkParams(
                openVouchers,
                categoryId,
                categoryIdParam,
                manufacturer,
                seoId
            )
        }
    }

    /**
     * Each emission replaces the state; calling this again starts another collector alongside any
     * earlier one.
     */
    fun fetchShoppingMenuData() = viewModelScope.launch(ioDispatcher) {
        shoppingMenuUseCase(Unit).collect {
            _shoppingMenuFlow.value = it
        }
    }

    fun updateSelectedKeyword(keyword: ShoppingKeyword?) {
        _selectedKeywordFlow.value = keyword
    }

    fun updateSearchQuery(searchQuery: String) {
        _searchQueryFlow.value = searchQuery
    }

    fun flipProductFavoriteState(product: Product) = viewModelScope.launch(ioDispatcher) {
        // collect() with no action runs the flip flow to its end and discards whatever it emits.
        flipProductFavoriteUseCase(product).collect()
    }

    fun updateProductListingParams(
        type: String? = null,
        param: String? = null,
        newFacetLinks: String? = null,
        sortOrder: SortOrder? = null,
        filters: List<Facet>? = null,
        isTopBar: Boolean = false,
    ) {
        // isTopBar picks which listing's params are replaced; the other listing keeps its current
        // params.
        if (isTopBar) {
            homeTopBarProductListingParamsFlow.value = homeTopBarProductListingParamsFlow.value.updated(
                type,
                param,
                sortOrder,
                newFacetLinks,
                filters
            )
        } else {
            homeMenuProductListingParamsFlow.value = homeMenuProductListingParamsFlow.value.updated(
                type,
                param,
                sortOrder,
                newFacetLinks,
                filters
            )
        }
    }

    private fun fetchCounter() = viewModelScope.launch(ioDispatcher) {
        counterUseCase().collect {
            _counterFlow.value = it
        }
    }

    fun navigateOutside(
        destination: NavDestination
    ) {
        // No IO dispatcher is passed here, so navigation starts on the view model scope's default
        // dispatcher.
        viewModelScope.launch {
            outsideNavigator.navigateTo(destination)
        }
    }
}
