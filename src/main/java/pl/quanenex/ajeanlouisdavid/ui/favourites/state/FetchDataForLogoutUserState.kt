/*
 * For a user who is not logged in, reads the favourite salon saved on the device and fetches its
 * details by id. With no saved salon, or one without an id, it goes straight to the empty
 * ShowFavouritesState. Both the success and the no-salon paths end in showFavouritesData. The
 * request is dropped when the activity is destroyed.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.state

import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.JLDService
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller
import pl.quanenex.ajeanlouisdavid.ui.favourites.FavouritesActivity
import pl.quanenex.ajeanlouisdavid.util.SalonUtil

class FetchDataForLogoutUserState : AbstractFavouritesActivityState() {

    override fun onAppliedState(stateContext: FavouritesActivity) {
        super.onAppliedState(stateContext)
        val salonToFetch = SalonUtil.getFavouritesSalon()
        // Both a missing saved salon and a saved salon whose id is null lead to the empty view.
        if (salonToFetch?.id != null) {
            salonToFetch.id?.let {
                fetchFavouritesSalon(it)
            }
        } else {
            showFavouritesData(null)
        }
    }

    private fun fetchFavouritesSalon(salonId: String) {
        val subscriber =
            JldApplication.daggerComponent.subscriberFactory.resultHandler<SalonWww>()
                .onOK {
                    showFavouritesData(it)
                }.build()

        // The request asks only for the saved id, so the shown salon is whatever the server
        // returns for it now.
        ApiCaller.request { jldService: JLDService -> jldService.fetchSalonWWForId(salonId) }
            .withLockable(this)
            .toObservable()
            .bindUntilEvent(stateContext, ActivityEvent.DESTROY)
            .subscribe({
                subscriber.onNext(it)
                subscriber.onComplete()
            }, {
                // A failed fetch shows the empty view first and then hands the error to the
                // handler.
                stateContext.setState(ShowFavouritesState(null))
                subscriber.onError(it)
                subscriber.onComplete()
            })
    }

    /**
     * Single exit point: a null salon shows the empty containers, any other salon fills SalonInfo.
     */
    private fun showFavouritesData(salonWww: SalonWww?) {
        stateContext.setState(ShowFavouritesState(salonWww))
    }

}
