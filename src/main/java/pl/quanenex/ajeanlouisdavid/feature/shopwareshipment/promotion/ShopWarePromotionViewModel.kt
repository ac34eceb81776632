/*
 * Sends a promotion code to the cart as a one-item request. It reports the outcome through
 * LiveData as Loading, then either Data with the returned cart or Error. Each value is wrapped in
 * an Event so the observer can consume it once.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartItemTypeUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.usecase.AddPromotionCodeUseCase
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers

class ShopWarePromotionViewModel : AbstractViewModel() {

    private val _addPromotionToCart = MutableLiveData<Event<NetworkResult<CartDataWrapperUI>>>()
    val addPromotionToCart: LiveData<Event<NetworkResult<CartDataWrapperUI>>>
        get() = _addPromotionToCart

    fun addPromotionCode(promotionCode: String) {
        // The code travels as a cart item of type PROMOTION with quantity 1 and referencedId set
        // to the entered text, e.g. "ABC" becomes one PROMOTION item referencing "ABC".
        CartItemUI(
            quantity = 1,
            referencedId = promotionCode,
            type = CartItemTypeUI.PROMOTION
        ).let { item ->
            AddPromotionCodeUseCase(item)
                .applySchedulers()
                .doOnSubscribe { _addPromotionToCart.postValue(Event(NetworkResult.Loading)) }
                .subscribe(
                    { _addPromotionToCart.postValue(Event(NetworkResult.Data(it))) },
                    {
                        // postValue is used in every branch because it may be called off the main
                        // thread. Each call to addPromotionCode starts its own request, and
                        // nothing here cancels an earlier one.
                        _addPromotionToCart.postValue(Event(NetworkResult.Error(it)))
                    }
                ).addTo(compositeDisposable)
        }
    }
}
