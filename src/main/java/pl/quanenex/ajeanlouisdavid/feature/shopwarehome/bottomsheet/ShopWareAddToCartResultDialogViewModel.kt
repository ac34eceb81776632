/*
 * Adds a product to the cart and, in the same call, asks for suggested cross-sell products,
 * publishing each outcome on its own LiveData stream wrapped in Event. Both Rx subscriptions go
 * into compositeDisposable from AbstractViewModel, so they end with it. The cart stream goes from
 * Loading to either Empty or Error. The suggestion stream starts with a placeholder Data value and
 * is then replaced by the fetched result or an Error.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.addTo

import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.domain.SuggestedUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.usecase.GetSuggestedUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.UpdateCartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase.ShopWareAddProductToCartUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductOptionUI
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

class ShopWareAddToCartResultDialogViewModel : AbstractViewModel() {

    /**
     * Holds only status: RxUseCase.None means a successful add carries no payload.
     */
    private val _addedProductLiveData = MutableLiveData<Event<NetworkResult<RxUseCase.None>>>()
    val addedProductLiveData: LiveData<Event<NetworkResult<RxUseCase.None>>> = _addedProductLiveData

    private val _crossSellingLiveData = MutableLiveData<Event<NetworkResult<SuggestedUI>>>()
    val crossSellingLiveData: LiveData<Event<NetworkResult<SuggestedUI>>> = _crossSellingLiveData

    fun addToCartAndQuerySuggested(productUI: ProductUI, quantity: Int = 1, productOptionUI: ProductOptionUI? = null) {
        // The cart line uses the selected option's productId when an option is given, otherwise
        // the product's own id. Quantity defaults to 1.
        ShopWareAddProductToCartUseCase(UpdateCartItemUI(productOptionUI?.productId ?: productUI.id, quantity))
            .applySchedulers()
            .doOnSubscribe { _addedProductLiveData.postValue(Event(NetworkResult.Loading)) }
            .subscribe({
                // Empty, not Data, marks success because there is nothing to deliver.
                _addedProductLiveData.postValue(Event(NetworkResult.Empty))
            }, {
                _addedProductLiveData.postValue(Event(NetworkResult.Error(it)))
            }).addTo(compositeDisposable)
        // This is subscribed right after the cart request, without waiting for its result. The two
        // streams can therefore finish in either order.
        GetSuggestedUseCase(GetSuggestedUseCase.Params(productUI, quantity, productOptionUI))
            .applySchedulers()
            .doOnSubscribe { _crossSellingLiveData.postValue(Event(NetworkResult.Data(SuggestedUI(listOf(), quantity, productUI, productOptionUI)))) }
            .subscribe({
                _crossSellingLiveData.postValue(Event(NetworkResult.Data(it)))
            }, {
                _crossSellingLiveData.postValue(Event(NetworkResult.Error(it)))
            }).addTo(compositeDisposable)
    }
}
