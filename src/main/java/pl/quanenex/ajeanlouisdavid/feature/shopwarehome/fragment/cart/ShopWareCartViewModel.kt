/*
 * Exposes the cart screen's data and action results as LiveData, each fed by an Rx use case that
 * is moved to background threads with applySchedulers and tied to compositeDisposable from
 * AbstractViewModel. Each action posts Loading when its stream is subscribed, then a result or
 * Error. The cart itself is kept as plain state, while action outcomes are wrapped in Event so
 * observers can consume them once. refreshUser chains three requests in strict order, saving user
 * data and ShopWare tokens along the way.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

import pl.quanenex.ajeanlouisdavid.api.model.www.Token
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.util.JldUserUtil
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.UpdateCartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase.ShopWareAddProductToCartUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase.ShopWareAutoSwitchUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase.ShopWareGetCartUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.usecase.ShopWareUpdateProductToCartUseCase
import pl.quanenex.ajeanlouisdavid.feature.splash.usecase.GetShopWareUserContextUseCase
import pl.quanenex.ajeanlouisdavid.feature.splash.usecase.GetUserResponseUseCase
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.model.User
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class ShopWareCartViewModel : AbstractViewModel() {

    /**
     * Not wrapped in Event, so the latest cart state is delivered again to any observer that
     * subscribes later, such as after a configuration change.
     */
    private val _cartDataWrapper = MutableLiveData<NetworkResult<CartDataWrapperUI>>()
    val cartDataWrapper: LiveData<NetworkResult<CartDataWrapperUI>> = _cartDataWrapper
    private val _addToCart = MutableLiveData<Event<NetworkResult<RxUseCase.None>>>()
    val addToCart: LiveData<Event<NetworkResult<RxUseCase.None>>> = _addToCart
    private val _buyNow = MutableLiveData<Event<NetworkResult<RxUseCase.None>>>()
    val buyNow: LiveData<Event<NetworkResult<RxUseCase.None>>> = _buyNow
    private val _updateToCart = MutableLiveData<Event<NetworkResult<RxUseCase.None>>>()
    val updateToCart: LiveData<Event<NetworkResult<RxUseCase.None>>> = _updateToCart
    private val _userRefreshLiveData = MutableLiveData<Event<NetworkResult<RxUseCase.None>>>()
    val userRefreshLiveData: LiveData<Event<NetworkResult<RxUseCase.None>>> = _userRefreshLiveData

    /**
     * Each call starts an independent subscription and nothing cancels an earlier one.
     */
    fun fetchCart() {
        ShopWareGetCartUseCase
            .invoke(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _cartDataWrapper.postValue(NetworkResult.Loading) }
            .subscribe({ _cartDataWrapper.postValue(NetworkResult.Data(it)) },
                { _cartDataWrapper.postValue(NetworkResult.Error(it)) })
            .addTo(compositeDisposable)
    }

    /**
     * Requires a non-null user.token: requireNotNull throws IllegalArgumentException before any
     * request is built or subscribed. An error in any step is posted by that step's doOnError and
     * also by the final subscribe's error handler.
     */
    fun refreshUser(user: User) {
        val jldUserRefreshObservable = requireNotNull(user.token).run {
            GetUserResponseUseCase
                .invoke(user.token!!)
                .applySchedulers()
                .doOnSubscribe { _userRefreshLiveData.postValue(Event(NetworkResult.Loading)) }
                .doOnNext {
                    // Runs for every emitted user and stores it together with a Token built from
                    // the user's current token and refresh token.
                    JldUserUtil.persist(
                        it,
                        Token(user.token, user.refreshToken)
                    )
                }
                .doOnError { _userRefreshLiveData.postValue(Event(NetworkResult.Error(it))) }
        }

        // The three streams are only assembled here; nothing runs until the Completable chain
        // below subscribes. Completable.fromObservable discards emitted values and waits for
        // completion, so each stage starts only after the previous one completes.
        val shopWareContextObservable = GetShopWareUserContextUseCase
            .invoke(user.token!!)
            .applySchedulers()
            .doOnNext { HawkManager.saveShopWareToken(it) }
            .doOnError { _userRefreshLiveData.postValue(Event(NetworkResult.Error(it))) }

        val autoSwitchObservable = ShopWareAutoSwitchUseCase
            .invoke(RxUseCase.None)
            .applySchedulers()
            .doOnNext {
                // Overwrites any token saved by the context step, so the auto switch's token is
                // the one kept.
                HawkManager.saveShopWareToken(it)
                // Only this last stage reports success, so Data is posted once per token it emits,
                // after both earlier stages have completed.
                _userRefreshLiveData.postValue(Event(NetworkResult.Data(RxUseCase.None)))
            }
            .doOnError { _userRefreshLiveData.postValue(Event(NetworkResult.Error(it))) }

        // Runs the user refresh, then the ShopWare context fetch, then the auto switch, in sequence
        Completable.fromObservable(jldUserRefreshObservable)
            .andThen(Completable.fromObservable(shopWareContextObservable))
            .andThen(autoSwitchObservable)
            .subscribe({}, { _userRefreshLiveData.postValue(Event(NetworkResult.Error(it))) })
            .addTo(compositeDisposable)
    }

    /**
     * Success posts Empty because the use case returns no payload.
     */
    fun addToCart(item: UpdateCartItemUI) {
        ShopWareAddProductToCartUseCase
            .invoke(item)
            .applySchedulers()
            .doOnSubscribe { _addToCart.postValue(Event(NetworkResult.Loading)) }
            .subscribe({ _addToCart.postValue(Event(NetworkResult.Empty)) },
                { _addToCart.postValue(Event(NetworkResult.Error(it))) })
            .addTo(compositeDisposable)
    }

    /**
     * Calls the same use case as addToCart but reports to buyNow, so the screen can tell the two
     * outcomes apart.
     */
    fun buyNow(item: UpdateCartItemUI) {
        ShopWareAddProductToCartUseCase
            .invoke(item)
            .applySchedulers()
            .doOnSubscribe { _buyNow.postValue(Event(NetworkResult.Loading)) }
            .subscribe({ _buyNow.postValue(Event(NetworkResult.Empty)) },
                { _buyNow.postValue(Event(NetworkResult.Error(it))) })
            .addTo(compositeDisposable)
    }

    /**
     * Uses a separate use case that updates an existing cart item, and reports to updateToCart
     * with the same Loading, Empty and Error sequence.
     */
    fun updateToCart(item: UpdateCartItemUI) {
        ShopWareUpdateProductToCartUseCase
            .invoke(item)
            .applySchedulers()
            .doOnSubscribe { _updateToCart.postValue(Event(NetworkResult.Loading)) }
            .subscribe({ _updateToCart.postValue(Event(NetworkResult.Empty)) },
                { _updateToCart.postValue(Event(NetworkResult.Error(it))) })
            .addTo(compositeDisposable)
    }
}
