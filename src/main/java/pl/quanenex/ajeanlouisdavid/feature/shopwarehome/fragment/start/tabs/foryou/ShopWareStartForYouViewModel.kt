/*
 * Holds the state of the For You start tab: a For You bundle loaded through Rx, videos and blog
 * categories loaded through coroutines, reservation-cancel results and a periodic tick. Each
 * loader posts into a private MutableLiveData exposed read-only. fetchForYou also starts
 * fetchBlogAndVideos, and a successful cancel replaces the For You data.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.ytlinks_data.domain.YtLinkEntity
import pl.melrinex.ytlinks_data.usecase.GetLatestYtLinksUseCase
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.usecase.CancelReservationUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.domain.ForYouDataWrapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.usecase.GetForYouDataUseCase
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.model.wrappers.MyReservationModel
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

class ShopWareStartForYouViewModel @Inject constructor(
    private val getLatestYtLinksUseCase: GetLatestYtLinksUseCase,
    private val getBlogCategoriesUseCase: GetBlogCategoriesUseCase,
) : AbstractViewModel() {
    private val _forYouLiveData = MutableLiveData<NetworkResult<ForYouDataWrapper>>()
    val forYouLiveData: LiveData<NetworkResult<ForYouDataWrapper>> = _forYouLiveData

    private val _videos = MutableLiveData<DataState<List<YtLinkEntity>>>()
    val videos: LiveData<DataState<List<YtLinkEntity>>> = _videos

    private val _blogCategories = MutableLiveData<DataState<List<BlogCategoryEntity>>>()
    val blogCategories: LiveData<DataState<List<BlogCategoryEntity>>> = _blogCategories

    private val _cancelResultLiveData = MutableLiveData<Event<NetworkResult<MyReservationModel>>>()
    val cancelResultLiveData: LiveData<Event<NetworkResult<MyReservationModel>>> =
        _cancelResultLiveData

    private val _timerLiveData = MutableLiveData<Long>()
    val timerLiveData: LiveData<Long> = _timerLiveData

    init {
        // Emits 0, 1, 2 and so on every 4 seconds from construction; the empty error handler drops
        // any error, and the subscription is held in compositeDisposable.
        Observable.interval(4, TimeUnit.SECONDS)
            .subscribe({ _timerLiveData.postValue(it) }) {}
            .addTo(compositeDisposable)
    }

    fun fetchForYou() {
        GetForYouDataUseCase.invoke(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe {
                // Loading is posted on subscribe, before the use case delivers, so observers see
                // Loading, then Data or Error.
                this._forYouLiveData.postValue(NetworkResult.Loading)
            }
            .subscribe({ result ->
                this._forYouLiveData.postValue(NetworkResult.Data(result))
            }) {
                this._forYouLiveData.postValue(NetworkResult.Error(it))
            }
            .addTo(compositeDisposable)

        // Runs as soon as the Rx chain is subscribed, not after it finishes, so all three loads
        // are in flight together.
        fetchBlogAndVideos()
    }

    fun fetchBlogAndVideos() {
        viewModelScope.launch {
            // Every emitted state is posted; one whose maybeData is null becomes Empty, and links
            // are copied field by field into new entities.
            getLatestYtLinksUseCase.invoke(Unit).collect {
                _videos.postValue(it.maybeData?.let { links ->
                    DataState.Data(links.map { link -> YtLinkEntity(link.id, link.active, link.image, link.link, link.title) })
                } ?: DataState.Empty)
            }
        }
        viewModelScope.launch {
            // Suspends for the whole list and posts it only as Data; no Loading or Error state is
            // posted on this path.
            _blogCategories.postValue(DataState.Data(getBlogCategoriesUseCase.invoke().map {
                BlogCategoryEntity(it.id, it.name, it.image, it.position)
            }))
        }
    }

    fun cancelReservation(reservation: MyReservationModel) {
        CancelReservationUseCase.invoke(reservation)
            .applySchedulers()
            .doOnSubscribe {
                this._cancelResultLiveData.postValue(Event(NetworkResult.Loading))
            }
            .subscribe({ forYouList ->
                this._cancelResultLiveData.postValue(Event(NetworkResult.Data(reservation)))
                // The cancel returns the refreshed For You bundle, which replaces the tab's data,
                // while the cancel stream reports back the reservation that was passed in.
                this._forYouLiveData.postValue(NetworkResult.Data(forYouList))
            }) {
                // On failure only the cancel stream gets the error; the For You data is left
                // unchanged.
                this._cancelResultLiveData.postValue(Event(NetworkResult.Error(it)))
            }
            .addTo(compositeDisposable)
    }
}
