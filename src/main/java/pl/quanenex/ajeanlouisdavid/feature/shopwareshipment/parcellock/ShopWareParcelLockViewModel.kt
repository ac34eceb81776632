/*
 * Loads InPost points through GetInPostPoints and publishes each request as Loading, then Data or
 * Error, on one of two LiveData streams: nearestParcelLockers for a few nearby points and
 * parcelLockers for a wider search. Each call adds a new subscription to compositeDisposable.
 * Calls that overlap are not cancelled, so whichever finishes last sets the value.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointQueryUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.usecase.GetInPostPoints
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers

class ShopWareParcelLockViewModel : AbstractViewModel() {

    private val _nearestParcelLockers = MutableLiveData<NetworkResult<List<InPostPointUI>>>()
    val nearestParcelLockers: LiveData<NetworkResult<List<InPostPointUI>>> = _nearestParcelLockers

    private val _parcelLockers = MutableLiveData<NetworkResult<List<InPostPointUI>>>()
    val parcelLockers: LiveData<NetworkResult<List<InPostPointUI>>> = _parcelLockers

    /**
     * Asks for at most 3 points around the coordinates and passes no distance, so the limit bounds
     * the result.
     */
    fun fetchNearestPoints(latitude: Double, longitude: Double, onlyWithPayment: Boolean) {
        InPostPointQueryUI(
            latitude = latitude,
            longitude = longitude,
            localLimit = 3,
            onlyWithPayment = onlyWithPayment)
            .let(GetInPostPoints::invoke)
            .applySchedulers()
            .doOnSubscribe {
                // postValue can be called from any thread, but it hands only the latest value to
                // observers, so a Loading that is quickly followed by Data may never be seen.
                _nearestParcelLockers.postValue(NetworkResult.Loading)
            }
            .subscribe({
                _nearestParcelLockers.postValue(NetworkResult.Data(it))
            }, {
                _nearestParcelLockers.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }

    /**
     * toInt() truncates the distance, so 2499.9 becomes 2499, and up to 500 points are requested.
     */
    fun fetchPoints(latitude: Double, longitude: Double, distance: Float, onlyWithPayment: Boolean) {
        InPostPointQueryUI(
            latitude = latitude,
            longitude = longitude,
            distance = distance.toInt(),
            localLimit = 500,
            onlyWithPayment = onlyWithPayment)
            .let(GetInPostPoints::invoke)
            .applySchedulers()
            .doOnSubscribe {
                _parcelLockers.postValue(NetworkResult.Loading)
            }
            .subscribe({
                _parcelLockers.postValue(NetworkResult.Data(it))
            }, {
                _parcelLockers.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }
}
