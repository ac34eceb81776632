/*
 * Keeps the state of a product details screen in StateFlows that the UI observes, all written from
 * viewModelScope coroutines on the IO dispatcher. Opening the screen with a product or its id
 * starts a details fetch. When that details flow completes, blog categories and YT links are
 * fetched in parallel. A counter is collected from construction onward, while cart changes and
 * favorite flips run when called.
 */
package pl.melrinex.productdetails_ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase
import pl.melrinex.product_data.domain.Product
import pl.melrinex.productdetails_data.domain.ProductDetails
import pl.melrinex.productdetails_data.usecase.ProductDetailsUseCase
import pl.melrinex.ytlinks_data.domain.YtLink
import pl.melrinex.ytlinks_data.usecase.GetLatestYtLinksUseCase
import javax.inject.Inject
import javax.inject.Named

class ProductDetailsViewModel @Inject constructor(
    private val productDetailsUseCase: ProductDetailsUseCase,
    private val getBlogCategoriesUseCase: GetBlogCategoriesUseCase,
    private val getLatestYtLinksUseCase: GetLatestYtLinksUseCase,
    private val flipProductFavoriteUseCase: FlipProductFavoriteUseCase,
    private val modifyCartUseCase: ModifyCartUseCase,
    private val counterUseCase: CounterUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Starts Loading and becomes Data either at once in updateWithProduct or from any details
     * emission that carries data.
     */
    private val _productFlow = MutableStateFlow<DataState<Product>>(DataState.Loading)
    val productFlow = _productFlow.asStateFlow()

    private val _productDetailsFlow = MutableStateFlow<DataState<ProductDetails>>(DataState.Loading)
    val productDetailsFlow = _productDetailsFlow.asStateFlow()

    private val _blogCategoryFlow = MutableStateFlow<DataState<List<BlogCategory>>>(DataState.Empty)
    val blogCategoryFlow: StateFlow<DataState<List<BlogCategory>>> = _blogCategoryFlow

    private val _ytLinkFlow = MutableStateFlow<DataState<List<YtLink>>>(DataState.Empty)
    val ytLinkFlow: StateFlow<DataState<List<YtLink>>> = _ytLinkFlow

    private val _modifyResultFlow = MutableStateFlow<DataState<ModifyCartUseCase.Result>>(DataState.Empty)
    val modifyResultFlow = _modifyResultFlow.asStateFlow()

    private val _counterFlow = MutableStateFlow(CounterUseCase.Data())
    val counterFlow = _counterFlow.asStateFlow()

    init {
        fetchCounter()
    }

    /**
     * The given product shows immediately while details load, and a later details emission
     * replaces it with details.product.
     */
    fun updateWithProduct(product: Product) {
        _productFlow.value = DataState.Data(product)
        fetchProductDetails(product.id)
    }

    /**
     * Both flows go back to Loading so the previous product isn't shown while the new id loads.
     */
    fun updateWithProductId(productId: String) {
        _productFlow.value = DataState.Loading
        _productDetailsFlow.value = DataState.Loading
        fetchProductDetails(productId)
    }

    fun flipProductFavoriteState(product: Product) = viewModelScope.launch(ioDispatcher) {
        // collect() with no action only runs the flow to completion, and its states are not
        // exposed.
        flipProductFavoriteUseCase(product).collect()
    }

    /**
     * Every emitted state overwrites the details flow, including non-data states.
     */
    private fun fetchProductDetails(productId: String) = viewModelScope.launch(ioDispatcher) {
        productDetailsUseCase.invoke(productId).collect { state ->
            _productDetailsFlow.value = state
            state.maybeData?.let { details ->
                _productFlow.value = DataState.Data(details.product)
            }
        }
        // These start only after the details flow completes, because collect suspends until then.
        // Each launches its own coroutine.
        fetchBlogCategory()
        fetchYtLinks()
    }

    private fun fetchYtLinks() = viewModelScope.launch(ioDispatcher) {
        getLatestYtLinksUseCase(Unit).collect { state ->
            _ytLinkFlow.value = state
        }
    }

    private fun fetchBlogCategory() = viewModelScope.launch(ioDispatcher) {
        // The use case returns a plain list, so the result is always wrapped in Data with no
        // Loading state.
        val list = getBlogCategoriesUseCase()
        _blogCategoryFlow.value=DataState.Data(list)
    }

    /**
     * Each call starts a separate collector, so when calls overlap the flow holds whichever state
     * was written last.
     */
    fun modifyCart(params: ModifyCartUseCase.Params) {
        viewModelScope.launch(ioDispatcher) {
            modifyCartUseCase(params).collect { state ->
                _modifyResultFlow.value = state
            }
        }
    }

    private fun fetchCounter() = viewModelScope.launch(ioDispatcher) {
        counterUseCase().collect { data ->
            _counterFlow.value = data
        }
    }
}
