package pl.quanenex.ajeanlouisdavid.feature.push

import com.zenvoto.Zenvoto
import com.zenvoto.service.ZenvotoFirebaseMessagingServiceUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

class FcmService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("onMessageReceived")
        Timber.d("Message ${message.data}")
        // handleMessage returns true only when Zenvoto takes the message; any other message is
        // logged above and otherwise dropped.
        if (ZenvotoFirebaseMessagingServiceUtils.handleMessage(this, message)) {
            Timber.d("Message handled by Zenvoto")
        }
    }

    /**
     * Each new token is forwarded so Zenvoto keeps sending pushes to this device.
     */
    override fun onNewToken(token: String) {
        Zenvoto.push.setPushToken(token)
    }
}
