/*
 * Loads the list of shipping methods and updates a method with an InPost parcel lock. Each
 * operation's progress is exposed as a DataState, imported as NetworkResult, through read-only
 * LiveData. Each call runs its use case with applySchedulers, posts Loading on subscribe and then
 * Data or Error, and adds the subscription to compositeDisposable from AbstractViewModel.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.addTo

import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.usecase.GetShippingMethodListUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.usecase.UpdateShippingInPostUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

class ShopWareShippingViewModel : AbstractViewModel() {

    private val _shippingMethodLiveData = MutableLiveData<NetworkResult<List<ShippingMethodUI>>>()
    val shippingMethodLiveData: LiveData<NetworkResult<List<ShippingMethodUI>>> =
        _shippingMethodLiveData

    private val _updateInPostParcelLockLiveData =
        MutableLiveData<NetworkResult<ShippingMethodUI>>()
    val updateInPostParcelLockLiveData: LiveData<NetworkResult<ShippingMethodUI>> =
        _updateInPostParcelLockLiveData

    fun fetchShippingMethods() {
        GetShippingMethodListUseCase
            .invoke(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _shippingMethodLiveData.postValue(NetworkResult.Loading) }
            .subscribe({
                _shippingMethodLiveData.postValue(NetworkResult.Data(it))
            }, {
                _shippingMethodLiveData.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }

    /**
     * Results go to a LiveData separate from the list, so an update in progress does not replace
     * the loaded list state.
     */
    fun updateShippingInPostParcelLock(shippingMethodUI: ShippingMethodUI) {
        UpdateShippingInPostUseCase
            .invoke(shippingMethodUI)
            .applySchedulers()
            .doOnSubscribe { _updateInPostParcelLockLiveData.postValue(NetworkResult.Loading) }
            .subscribe({
                _updateInPostParcelLockLiveData.postValue(NetworkResult.Data(it))
            }, {
                _updateInPostParcelLockLiveData.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }

}
