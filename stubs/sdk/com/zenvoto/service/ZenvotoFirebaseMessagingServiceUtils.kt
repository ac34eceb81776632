// Stand-in for the marketing SDK's push handling, which no registry serves: a push whose data has
// a "zenvoto" entry (a message in the inbox's JSON form, plus an optional "channelId") goes into
// the message inbox and is shown as a notification that opens the app; opening it hands the
// message's first app event to the notification event handler.
package com.zenvoto.service

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.zenvoto.Zenvoto
import com.zenvoto.mobileengage.api.action.AppEventActionModel
import com.zenvoto.mobileengage.api.inbox.Message
import org.json.JSONObject

object ZenvotoFirebaseMessagingServiceUtils {

    private const val KEY = "zenvoto"
    private const val EXTRA_MESSAGE_ID = "zenvoto_message_id"

    /** Returns false for a push that is not this SDK's. */
    @JvmStatic
    fun handleMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        val json = remoteMessage.data[KEY]?.let(::JSONObject) ?: return false
        val message = Message.fromJson(json, receivedAt = System.currentTimeMillis() / 1000)
        Zenvoto.messageInbox.add(context, message)
        notify(context, message, json.optString("channelId"))
        return true
    }

    private fun notify(context: Context, message: Message, channelId: String) {
        val manager = NotificationManagerCompat.from(context)
        val icon = context.applicationInfo.icon
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.putExtra(EXTRA_MESSAGE_ID, message.id)
        if (channelId.isEmpty() || icon == 0 || !manager.areNotificationsEnabled()) return
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(message.title)
            .setContentText(message.body)
            .setAutoCancel(true)
            .setContentIntent(launch?.let {
                PendingIntent.getActivity(context, message.id.hashCode(), it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            })
            .build()
        try {
            manager.notify(message.id.hashCode(), notification)
        } catch (e: SecurityException) {
            // Without the notification permission the message stays in the inbox only.
        }
    }

    /** Registered by Zenvoto.setup: an activity opened from a notification passes its app event on. */
    internal object OpenedFromNotification : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val id = activity.intent?.getStringExtra(EXTRA_MESSAGE_ID) ?: return
            activity.intent.removeExtra(EXTRA_MESSAGE_ID)
            val event = Zenvoto.messageInbox.find(id)?.actions?.filterIsInstance<AppEventActionModel>()?.firstOrNull() ?: return
            Zenvoto.push.notificationEventHandler?.handleEvent(activity, event.name, event.payload?.let { JSONObject(it) })
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
