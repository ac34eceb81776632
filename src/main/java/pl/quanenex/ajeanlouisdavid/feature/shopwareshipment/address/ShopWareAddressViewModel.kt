/*
 * Adds an address through AddAddressUseCase and publishes the outcome as a DataState. It posts
 * Loading when the subscription starts, then Data with the returned address list or Error with the
 * throwable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.usecase.AddAddressUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers

class ShopWareAddressViewModel : AbstractViewModel() {

  /**
   * Only this class posts values; observers get the read-only addressesLiveData.
   */
  private val _addressesLiveData = MutableLiveData<NetworkResult<List<AddressUI>>>()

  val addressesLiveData: LiveData<NetworkResult<List<AddressUI>>> = _addressesLiveData

  fun addAddress(addressUI: AddressUI) {
    // postValue hands each value to the main thread, and if a newer value is posted before that
    // happens, the earlier one, such as Loading, is replaced.
    AddAddressUseCase.invoke(addressUI)
      .applySchedulers()
      .doOnSubscribe { _addressesLiveData.postValue(NetworkResult.Loading) }
      .subscribe(
        { _addressesLiveData.postValue(NetworkResult.Data(it)) },
        { _addressesLiveData.postValue(NetworkResult.Error(it)) }
      )
      .addTo(compositeDisposable)
  }
}
