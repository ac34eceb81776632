/*
 * Loads the available P24 payment methods and sends updates of a chosen method, and reports each
 * request's progress through LiveData as a DataState, imported here as NetworkResult. Each request
 * runs an Rx use case through applySchedulers. It posts Loading when subscribed, then either Data
 * with the result or Error with the throwable. Each stream is a private MutableLiveData written
 * only here, exposed through a read-only LiveData property. Every subscription is added to
 * compositeDisposable from AbstractViewModel.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.domain.P24PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.usecase.GetP24MethodsUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.usecase.UpdateP24MethodUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

class ShopWareBankTransferViewModel : AbstractViewModel() {

    /**
     * Receives Loading, then Data with the whole list or Error, for each call to
     * fetchP24PaymentMethods.
     */
    private val _p24PaymentMethodsLiveData: MutableLiveData<NetworkResult<List<P24PaymentMethodUI>>> = MutableLiveData()
    val p24PaymentMethodsLiveData: LiveData<NetworkResult<List<P24PaymentMethodUI>>> = _p24PaymentMethodsLiveData

    /**
     * Holds the state of the latest update request, and Data carries the P24PaymentMethodUI
     * returned by the use case.
     */
    private val _p24UpdatePaymentMethodsLiveData: MutableLiveData<NetworkResult<P24PaymentMethodUI>> = MutableLiveData()
    val p24UpdatePaymentMethodsLiveData: LiveData<NetworkResult<P24PaymentMethodUI>> = _p24UpdatePaymentMethodsLiveData

    fun fetchP24PaymentMethods() {
        // RxUseCase.None is passed because fetching the list takes no input, and postValue is used
        // since the callbacks may run off the main thread.
        GetP24MethodsUseCase(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _p24PaymentMethodsLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                { _p24PaymentMethodsLiveData.postValue(NetworkResult.Data(it)) },
                { _p24PaymentMethodsLiveData.postValue(NetworkResult.Error(it)) }
            )
            .addTo(compositeDisposable)
    }

    fun updateP24PaymentMethod(p24PaymentMethodUI: P24PaymentMethodUI) {
        // Uses the same Loading, Data and Error sequence as the fetch, but posts it to the update
        // stream, keeping the two requests' states apart.
        UpdateP24MethodUseCase(p24PaymentMethodUI)
            .applySchedulers()
            .doOnSubscribe { _p24UpdatePaymentMethodsLiveData.postValue(NetworkResult.Loading) }
            .subscribe(
                { _p24UpdatePaymentMethodsLiveData.postValue(NetworkResult.Data(it)) },
                { _p24UpdatePaymentMethodsLiveData.postValue(NetworkResult.Error(it)) }
            )
            .addTo(compositeDisposable)
    }

}
