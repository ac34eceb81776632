/*
 * Sends the user's profile to the server with the given salon set as the preferred salon. On
 * success it saves that salon locally and marks it as the favourite in the SalonInfo widget. The
 * request body is rebuilt from the stored user, so the edit resends the current name, phone and
 * consents along with the salon. Errors are logged and passed to the handler, and the screen state
 * is left unchanged.
 */
package pl.quanenex.ajeanlouisdavid.ui.favourites.state

import com.orhanobut.logger.Logger
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.api.JLDService
import pl.quanenex.ajeanlouisdavid.api.model.www.UserEdit
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller
import pl.quanenex.ajeanlouisdavid.model.User
import pl.quanenex.ajeanlouisdavid.ui.favourites.FavouritesActivity
import pl.quanenex.ajeanlouisdavid.ui.favourites.widget.SalonInfo
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.SalonUtil

/**
 * The salon may be null. The body then carries no preferred salon, and null is passed to
 * saveFavouritesSalon on success.
 */
class SendFavouritesSalonState(val salon: SalonWww?) :
    AbstractFavouritesActivityState() {

    override fun onAppliedState(stateContext: FavouritesActivity) {
        super.onAppliedState(stateContext)
        val subscriber =
            JldApplication.daggerComponent.subscriberFactory.resultHandler<ApiCaller.NoResult>()
                .onOK { result: ApiCaller.NoResult? ->
                    SalonUtil.saveFavouritesSalon(salon?.toPreferredSalon())
                    stateContext.findViewById<SalonInfo>(R.id.favSalonInfoView)
                        .showFavouritesIcon(salon?.salon?.id)
                }
                .build()
        ApiCaller.request { jldService: JLDService ->
            jldService.editMeProfile(
                getUserEditBody(salon)
            )
        }
            .withLockable(this)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(
                stateContext,
                ActivityEvent.DESTROY
            )
            .subscribe({
                subscriber.onNext(it!!)
                subscriber.onComplete()
            }, {
                // Logged with the class name as tag. No state change follows, so the screen keeps
                // what it showed before the attempt.
                Logger.e(it, "SendFavouritesSalonState")
                subscriber.onError(it)
                subscriber.onComplete()
            })
    }

    /**
     * First name, last name, phone and marketing consents are copied from the stored user so the
     * edit does not overwrite them. preferredSalon is set, as the id's toString, only when the
     * salon and its inner salon id are both present.
     */
    private fun getUserEditBody(preferredSalon: SalonWww?): UserEdit {
        val user: User = HawkManager.getUser()
        val edit = UserEdit()
        edit.firstName = user.firstName
        edit.lastName = user.lastName
        edit.phone = user.phoneNumber
        edit.marketingConsents = user.marketingConsents
        preferredSalon?.salon?.id?.let {
            edit.preferredSalon = it.toString()
        }
        return edit
    }

}
