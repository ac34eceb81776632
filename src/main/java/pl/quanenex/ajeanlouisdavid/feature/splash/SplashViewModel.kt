/*
 * Runs two splash-screen loads and publishes each result through its own LiveData: one for a
 * signed-in user from a token, one for an anonymous shop context. Each fetch method subscribes to
 * its use case and wraps the value or the error in NetworkResult, then in Event.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.usecase.GetShopWareAnonymousContextUseCase
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.UserDataWrapper
import pl.quanenex.ajeanlouisdavid.feature.splash.usecase.SplashUserUseCase
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

class SplashViewModel : AbstractViewModel() {

    /**
     * The private mutable holders back the read-only LiveData below, so only this class can emit
     * values.
     */
    private val _anonymousLiveData = MutableLiveData<Event<NetworkResult<ShopWareContext>>>()
    val anonymousLiveData: LiveData<Event<NetworkResult<ShopWareContext>>> = _anonymousLiveData

    private val _userLiveData = MutableLiveData<Event<NetworkResult<UserDataWrapper>>>()
    val userLiveData: LiveData<Event<NetworkResult<UserDataWrapper>>> = _userLiveData

    /**
     * Each call starts a new subscription and earlier ones are not cancelled, so repeated calls
     * may post several results.
     */
    fun fetchDataForUser(token: String) {

        SplashUserUseCase(token)
            .applySchedulers()
            .subscribe({ data ->
                _userLiveData.postValue(Event(NetworkResult.Data(data)))
            }, {
                // postValue is used because the callbacks may run off the main thread; if two
                // values are posted before it runs, only the last is delivered.
                _userLiveData.postValue(Event(NetworkResult.Error(it)))
            })
            .addTo(compositeDisposable)
    }

    fun fetchDataForAnonymous() {
        GetShopWareAnonymousContextUseCase(RxUseCase.None)
            .applySchedulers()
            .subscribe({ data ->
                _anonymousLiveData.postValue(Event(NetworkResult.Data(data)))
            }, {
                _anonymousLiveData.postValue(Event(NetworkResult.Error(it)))
            })
            .addTo(compositeDisposable)
    }
}
