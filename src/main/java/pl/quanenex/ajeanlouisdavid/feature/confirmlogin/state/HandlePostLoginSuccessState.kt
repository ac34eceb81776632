/*
 * Completes a confirmed login in a fixed order. The response's user and token are persisted, and
 * the notification status is reported to analytics. The shop context is saved, then the home and
 * info refresh broadcasts are sent, and the activity closes with an OK result. Everything runs
 * within one call, so the activity finishes only after the storage calls and broadcasts have been
 * issued.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import pl.melrinex.base.ipc.Broadcast
import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.domain.ConfirmLoginResponseData
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.util.JldUserUtil
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class HandlePostLoginSuccessState(
    private val response: ConfirmLoginResponseData
) :
    AbstractConfirmLoginActivityState() {

    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)
        JldUserUtil.persist(response.userResponse, response.token)
        sendNotificationStatusInfo(stateContext, response.userResponse)
        HawkManager.saveShopWareToken(response.shopWareContext)
        Broadcast.sendRefreshHome(stateContext)
        Broadcast.sendRequestRefreshInfo(stateContext)
        // Kept last so the data is saved and both broadcasts are sent before the activity returns
        // its OK result.
        stateContext.finishWithOk()
    }


    /**
     * Reports the zenvoto identifier with whether app notifications are enabled at login.
     */
    private fun sendNotificationStatusInfo(context: Context, userResponse: UserResponse) {
        NotificationManagerCompat.from(context).areNotificationsEnabled().also {
            stateContext.analytics.login(
                userResponse.identifiers.zenvoto,
                it
            )
        }
    }
}
