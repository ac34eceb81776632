/*
 * Runs a payment status check for an order off the main thread and exposes each emitted status as
 * LiveData wrapped in NetworkResult.Data. Subscriptions are kept in the shared
 * compositeDisposable, which cancelCheckPaymentStatus clears.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.usecase.CheckPaymentStatusUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers

class ShopWareOrderPaymentStatusViewModel :
    AbstractViewModel() {

    private val _checkPaymentStatusLiveData = MutableLiveData<NetworkResult<P24PaymentStatusUI>>()
    /**
     * Observers are not sent a result equal to the last one delivered.
     */
    val checkPaymentStatusLiveData: LiveData<NetworkResult<P24PaymentStatusUI>> =
        _checkPaymentStatusLiveData.distinctUntilChanged()

    fun checkPaymentStatus(orderPaymentWrapperUI: OrderPaymentWrapperUI) {
        // Only emitted items are posted. An error reaches the empty error handler and leaves the
        // LiveData unchanged. postValue may be called from any thread.
        CheckPaymentStatusUseCase(orderPaymentWrapperUI)
            .applySchedulers()
            .doOnNext { _checkPaymentStatusLiveData.postValue(NetworkResult.Data(it)) }
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

    /**
     * Disposes every subscription in compositeDisposable, not only status checks, but leaves it
     * usable so checkPaymentStatus can start again.
     */
    fun cancelCheckPaymentStatus() {
        compositeDisposable.clear()
    }
}
