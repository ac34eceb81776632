/*
 * For a logged-in user, fetches the user's details, saves their preferred salon locally, then
 * loads that salon's full details and moves to ShowFavouritesState with the result. The request
 * runs on the io scheduler and is observed on the main thread, and it is cut off when the activity
 * is destroyed. Success goes through a result handler whose onOK callback sets the next state. Any
 * failure first switches to ShowFavouritesState(null) and then passes the error to the same
 * handler.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.state

import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.JLDService
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller
import pl.quanenex.ajeanlouisdavid.repository.SalonRepository
import pl.quanenex.ajeanlouisdavid.ui.favourites.FavouritesActivity
import pl.quanenex.ajeanlouisdavid.util.SalonUtil

class FetchDataForLoginUserState : AbstractFavouritesActivityState() {

    override fun onAppliedState(stateContext: FavouritesActivity) {
        super.onAppliedState(stateContext)
        val subscriber =
            JldApplication.daggerComponent.subscriberFactory.resultHandler<SalonWww>()
                .onOK { salonWww ->
                    stateContext.setState(ShowFavouritesState(salonWww))
                }
                .build()

        ApiCaller.request { jldService: JLDService -> jldService.fetchUserDetails() }
            .withLockable(this)
            .toObservable()
            .flatMap { userResponse ->
                // Without a preferred salon an empty salon is emitted
                userResponse.preferredSalon?.let {
                    // The salon is saved before its details are fetched, so the locally saved
                    // favourite is updated even if the second request fails; the logout and
                    // refresh states read it back from SalonUtil.
                    SalonUtil.saveFavouritesSalon(it)
                    // The user response carries only the preferred salon's id, so a second
                    // repository call is chained with flatMap to load the full SalonWww.
                    return@flatMap SalonRepository.INSTANCE.getSalonsForId(it.id).toObservable()
                            .subscribeOn(Schedulers.io())
                } ?: Observable.just(
                    SalonWww()
                ).subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .bindUntilEvent(stateContext, ActivityEvent.DESTROY)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The result is forwarded to the handler by hand. An empty SalonWww from the
                // no-salon branch is still non-null, so if it reaches ShowFavouritesState the
                // salon views are shown, not the empty ones.
                subscriber.onNext(it)
                subscriber.onComplete()
            }, {
                // The empty view is set before the error is forwarded, so the screen never stays
                // in the loading state.
                stateContext.setState(ShowFavouritesState(null))
                subscriber.onError(it)
                subscriber.onComplete()
            })

    }

}
