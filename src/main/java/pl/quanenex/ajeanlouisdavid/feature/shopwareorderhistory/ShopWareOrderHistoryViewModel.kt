/*
 * Loads the order history and reorders single items, exposing each outcome as a DataState in
 * LiveData. fetchOrderHistory sends the same Loading, Data or Error outcome to two streams: the
 * full history and the phrase-filtered history. setPhrase later replaces only the filtered stream,
 * deriving it from the full stream's current data. reorder reports Loading, then Empty on success
 * or the error. Every subscription is added to compositeDisposable.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.usecase.ShopWareGetOrderHistoryUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.usecase.ShopWareReorderFromHistoryUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

class ShopWareOrderHistoryViewModel : AbstractViewModel() {
    /**
     * Unfiltered history; setPhrase reads its current value as the source for filtering.
     */
    private val _orderHistoryLiveData = MutableLiveData<NetworkResult<OrderHistoryUI>>()
    val orderHistoryLiveData: LiveData<NetworkResult<OrderHistoryUI>> = _orderHistoryLiveData

    /**
     * What the list shows for the current search phrase, reset to the full result on every fetch.
     */
    private val _orderHistoryPhraseLiveData = MutableLiveData<NetworkResult<OrderHistoryUI>>()
    val orderHistoryPhraseLiveData: LiveData<NetworkResult<OrderHistoryUI>> = _orderHistoryPhraseLiveData

    private val _reorderLiveData = MutableLiveData<NetworkResult<OrderHistoryItemUI>>()
    val reorderLiveData: LiveData<NetworkResult<OrderHistoryItemUI>> = _reorderLiveData

    fun fetchOrderHistory() {
        ShopWareGetOrderHistoryUseCase(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe {
                // Both streams go to Loading on subscribe, so a refetch also replaces any list
                // that was filtered by an earlier phrase.
                _orderHistoryLiveData.postValue(NetworkResult.Loading)
                _orderHistoryPhraseLiveData.postValue(NetworkResult.Loading)
            }
            .subscribe({
                _orderHistoryLiveData.postValue(NetworkResult.Data(it.copy()))
                _orderHistoryPhraseLiveData.postValue(NetworkResult.Data(it.copy()))
            }, {
                _orderHistoryLiveData.postValue(NetworkResult.Error(it))
                _orderHistoryPhraseLiveData.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }

    fun reorder(orderHistoryUI: OrderHistoryItemUI) {
        ShopWareReorderFromHistoryUseCase(orderHistoryUI)
            .applySchedulers()
            .doOnSubscribe {
                _reorderLiveData.postValue(NetworkResult.Loading)
            }
            .subscribe({
                // A successful reorder carries no item, so observers get Empty rather than Data.
                _reorderLiveData.postValue(NetworkResult.Empty)
            }, {
                _reorderLiveData.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }

    fun setPhrase(phrase: String) {
        // Each call builds its own one-item stream, debounced by 500 ms, and filtering runs when
        // that stream emits.
        Observable.just(phrase)
            .applySchedulers()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Filters the full list's current Data with onlyWithPhrase and posts the result
                // only to the phrase stream, leaving the full list unchanged. This relies on the
                // full list already holding Data; any failure here reaches the empty error
                // handler.
                _orderHistoryPhraseLiveData.postValue(NetworkResult.Data((orderHistoryLiveData.value as? NetworkResult.Data<OrderHistoryUI>)?.data!!.onlyWithPhrase(phrase)))
            }, {})
            .addTo(compositeDisposable)
    }
}
