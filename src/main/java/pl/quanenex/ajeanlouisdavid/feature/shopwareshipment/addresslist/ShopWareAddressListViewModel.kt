/*
 * Runs the update and delete address use cases and reports their progress through one LiveData.
 * Each call emits Loading when subscribed, then either Data with the returned list or Error with
 * the throwable. Both requests publish to the same stream, so an observer sees the outcome of
 * whichever request posts last. Subscriptions are added to compositeDisposable so they can be
 * disposed together with the view model.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.addTo

import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.usecase.DeleteAddressUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.usecase.UpdateAddressUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers

class ShopWareAddressListViewModel : AbstractViewModel() {

    /**
     * The mutable holder stays private, and observers only get the read-only addressesLiveData.
     * postValue lets values be set from any thread.
     */
    private val _addressesLiveData = MutableLiveData<NetworkResult<List<AddressUI>>>()
    val addressesLiveData: LiveData<NetworkResult<List<AddressUI>>> = _addressesLiveData

    fun updateBillingAddress(addressUI: AddressUI) {
        UpdateAddressUseCase(addressUI)
            .applySchedulers()
            .doOnSubscribe { _addressesLiveData.postValue(NetworkResult.Loading) }
            .subscribe({
                _addressesLiveData.postValue(NetworkResult.Data(it))
            }, {
                _addressesLiveData.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }

    fun deleteBillingAddress(addressUI: AddressUI) {
        DeleteAddressUseCase(addressUI)
            .applySchedulers()
            .doOnSubscribe { _addressesLiveData.postValue(NetworkResult.Loading) }
            .subscribe({
                _addressesLiveData.postValue(NetworkResult.Data(it))
            }, {
                _addressesLiveData.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }
}
