// Stand-in for the marketing SDK's entry point, which no registry serves: it keeps the contact,
// the push token, the event handlers and a local message inbox, and logs tracked events (there is
// no marketing server behind it, and no in-app message renderer).
package com.zenvoto

import android.content.Context
import android.util.Log
import com.zenvoto.config.ZenvotoConfig
import com.zenvoto.core.api.result.CompletionListener
import com.zenvoto.mobileengage.api.event.EventHandler
import com.zenvoto.mobileengage.api.inbox.MessageInbox
import com.zenvoto.predict.api.model.PredictCartItem
import com.zenvoto.service.ZenvotoFirebaseMessagingServiceUtils.OpenedFromNotification

object Zenvoto {

    internal const val TAG = "Zenvoto"

    val push = Push()
    val inApp = InApp()
    val messageInbox = MessageInbox()
    val predict = Predict()

    internal var config: ZenvotoConfig? = null
        private set

    @JvmStatic
    fun setup(config: ZenvotoConfig) {
        // Once per application (a test host makes several in one process).
        if (this.config?.application !== config.application) {
            config.application.registerActivityLifecycleCallbacks(OpenedFromNotification)
        }
        this.config = config
        messageInbox.attach(config.application)
    }

    @JvmStatic
    fun setContact(contactFieldId: Int, contactFieldValue: String, completionListener: CompletionListener? = null) {
        val prefs = prefs()
        prefs?.edit()?.putInt(KEY_CONTACT_FIELD, contactFieldId)?.putString(KEY_CONTACT_VALUE, contactFieldValue)?.apply()
        completionListener?.onCompleted(if (prefs == null) IllegalStateException("Zenvoto.setup has not been called") else null)
    }

    @JvmStatic
    fun clearContact() {
        prefs()?.edit()?.remove(KEY_CONTACT_FIELD)?.remove(KEY_CONTACT_VALUE)?.apply()
    }

    @JvmStatic
    fun trackCustomEvent(eventName: String, eventAttributes: Map<String, String>?) {
        Log.d(TAG, "custom event $eventName ${eventAttributes.orEmpty()} contact=${prefs()?.getString(KEY_CONTACT_VALUE, null)}")
    }

    internal fun prefs() = config?.application?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    class Push internal constructor() {
        var notificationEventHandler: EventHandler? = null
            private set
        var pushToken: String? = null
            private set

        fun setNotificationEventHandler(handler: EventHandler) {
            notificationEventHandler = handler
        }

        fun setPushToken(pushToken: String) {
            this.pushToken = pushToken
        }
    }

    class InApp internal constructor() {
        var eventHandler: EventHandler? = null
            private set

        fun setEventHandler(handler: EventHandler) {
            eventHandler = handler
        }
    }

    class Predict internal constructor() {
        fun trackCart(items: List<PredictCartItem>) {
            Log.d(TAG, "cart ${items.joinToString { "${it.itemId} x${it.quantity} @${it.price}" }}")
        }
    }

    private const val PREFS = "zenvoto"
    private const val KEY_CONTACT_FIELD = "contact_field_id"
    private const val KEY_CONTACT_VALUE = "contact_field_value"
}
