/*
 * Re-fetches the details of the locally saved favourite salon and shows them through
 * ShowFavouritesState. When no salon is saved it does nothing.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.state

import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.api.JLDService
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller
import pl.quanenex.ajeanlouisdavid.ui.favourites.FavouritesActivity
import pl.quanenex.ajeanlouisdavid.util.SalonUtil

class RefreshSalonState : AbstractFavouritesActivityState() {

    override fun onAppliedState(stateContext: FavouritesActivity) {
        super.onAppliedState(stateContext)
        // With no saved salon no state is set, so the views keep whatever the previous state
        // showed.
        if (SalonUtil.getFavouritesSalon() != null) {
            fetchFavouriteSalonList()
        }
    }

    private fun fetchFavouriteSalonList() {
        val subscriber =
            JldApplication.daggerComponent.subscriberFactory.resultHandler<SalonWww>()
                .onOK { salonWww ->
                    stateContext.setState(ShowFavouritesState(salonWww))
                }
                .build()

        // The saved salon is read again inside the request lambda. The result is observed on the
        // main thread, and the whole stream goes to the handler through subscribeWith. Unlike the
        // fetch states, an error sets no fallback state and reaches only the handler.
        ApiCaller.request { jldService: JLDService ->
            jldService.fetchSalonWWForId(
                SalonUtil.getFavouritesSalon().id
            )
        }
            .withLockable(this)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(stateContext, ActivityEvent.DESTROY)
            .subscribeWith(subscriber)
    }

}
