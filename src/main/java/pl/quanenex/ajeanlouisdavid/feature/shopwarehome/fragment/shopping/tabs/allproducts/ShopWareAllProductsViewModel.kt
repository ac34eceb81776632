/*
 * Backs the all-products shopping tab by exposing a paged product stream, search chips and
 * add-to-cart results to the view. The pager creates a new AllProductsPagingSource from whatever
 * productQueryWrapper holds at that moment. Callers therefore set the wrapper first and then
 * trigger a refresh, so the new query takes effect. Chip and cart requests go through
 * applySchedulers. Each posts Loading when subscribed and then one result, and its subscription is
 * added to compositeDisposable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.PagingRx
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.UpdateCartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase.ShopWareAddProductToCartUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductQueryWrapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.SearchChipsUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.paging.AllProductsPagingSource
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.usecase.GetSearchChipsUseCase
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

class ShopWareAllProductsViewModel : AbstractViewModel() {

    // Each new paging source reads the query wrapper that is current at creation time
    val productPager: Observable<PagingData<ProductUI>> =
        PagingRx.getFlowable(Pager(
            PagingConfig(
                pageSize = AllProductsPagingSource.PAGE_SIZE
            )
        ) { AllProductsPagingSource(productQueryWrapper) }).toObservable()

    /**
     * Replacing this does not reload the list by itself. The pager reads it only when it next
     * creates a paging source, such as after a refresh.
     */
    var productQueryWrapper = ProductQueryWrapper()


    private val _searchChipsLiveData: MutableLiveData<NetworkResult<List<SearchChipsUI>>> =
        MutableLiveData()
    val searchChipsLiveData: LiveData<NetworkResult<List<SearchChipsUI>>> = _searchChipsLiveData

    /**
     * Each call starts a new request and posts Loading, then either Data with the chips or Error
     * with the throwable. postValue lets these values arrive from a background thread.
     */
    fun fetchSearchChips() {
        GetSearchChipsUseCase(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _searchChipsLiveData.postValue(NetworkResult.Loading) }
            .subscribe({
                _searchChipsLiveData.postValue(NetworkResult.Data(it))
            }, {
                _searchChipsLiveData.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }


    private val _addToCart: MutableLiveData<Event<NetworkResult<RxUseCase.None?>>> =
        MutableLiveData()
    val addToCart: LiveData<Event<NetworkResult<RxUseCase.None?>>> = _addToCart

    /**
     * Always requests a quantity of one for the product's id, so tapping twice sends two separate
     * requests.
     */
    fun addToCart(productUI: ProductUI) {
        ShopWareAddProductToCartUseCase(
            UpdateCartItemUI(
                productId = productUI.id,
                quantity = 1
            )
        )
            .applySchedulers()
            .doOnSubscribe { _addToCart.postValue(Event(NetworkResult.Loading)) }
            .subscribe({
                // The use case's result is not read, so success is reported as Empty.
                _addToCart.postValue(Event(NetworkResult.Empty))
            }, {
                _addToCart.postValue(Event(NetworkResult.Error(it)))
            })
            .addTo(compositeDisposable)
    }
}
