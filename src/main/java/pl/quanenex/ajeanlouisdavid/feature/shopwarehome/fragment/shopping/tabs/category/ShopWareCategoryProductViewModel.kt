/*
 * Provides, for each shopping category tab, a stream of paged products and an add-to-cart action.
 * createProductByCategoryMap must run before either map is read. It stores a query wrapper for
 * each tab id, then builds a pager for that id whose source factory looks up the same wrapper.
 * Each new paging source therefore uses whatever wrapper is stored for its category at the moment
 * it is created. addToCart runs the cart use case, reports loading, success or failure through the
 * addToCart LiveData, and its subscription is disposed with compositeDisposable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.UpdateCartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase.ShopWareAddProductToCartUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductQueryWrapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.domain.HomeTabUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.paging.CategoryProductPagingSource
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

class ShopWareCategoryProductViewModel : AbstractViewModel() {

    /**
     * Each state is wrapped in Event, so observers can consume it once.
     */
    private val _addToCart = MutableLiveData<Event<NetworkResult<RxUseCase.None>>>()
    val addToCart: LiveData<Event<NetworkResult<RxUseCase.None>>> get() = _addToCart

    lateinit var productCategoryMap: Map<String,Observable<PagingData<ProductUI>>>
    lateinit var filterCategoryMap: Map<String,ProductQueryWrapper>

    fun createProductByCategoryMap(list: List<HomeTabUI>) {
        // Both maps are built from the same list, so every pager id has a wrapper entry. With
        // duplicate ids, toMap keeps the last pair.
        filterCategoryMap = list.map { Pair(it.id, ProductQueryWrapper()) }.toMap()
        productCategoryMap = list.map { Pair(it.id,createPager(it.id)) }.toMap()
    }

    /**
     * Lets callers check the maps before reading them, because reading an unset lateinit property
     * throws.
     */
    fun checkIsInitialized() = ::productCategoryMap.isInitialized


    private fun createPager(categoryId: String) : Observable<PagingData<ProductUI>> =
        Pager(
            config = PagingConfig(pageSize = CategoryProductPagingSource.PAGE_SIZE),
            pagingSourceFactory = { CategoryProductPagingSource(categoryId,filterCategoryMap[categoryId]!!) }
        ).flowable.toObservable()

    fun addToCart(productUI: ProductUI) {
        // Each call adds a quantity of 1 of the product.
        val param = UpdateCartItemUI(
            productUI.id,
            1
        )
        ShopWareAddProductToCartUseCase(param).applySchedulers()
            .doOnSubscribe { _addToCart.postValue(Event(NetworkResult.Loading)) }
            .subscribe(
                {
                    // Success carries no payload, so Empty marks completion.
                    _addToCart.postValue(Event(NetworkResult.Empty))
                },
                {
                    _addToCart.postValue(Event(NetworkResult.Error(it)))
                }
            ).addTo(compositeDisposable)
    }

}
