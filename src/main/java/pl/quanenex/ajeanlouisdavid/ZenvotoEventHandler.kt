/*
 * Reacts to Zenvoto events. A "DeepLink" event carries a url in its payload, which is opened as a
 * view intent limited to this app's own package. Every other event name is ignored.
 */
package pl.quanenex.ajeanlouisdavid

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvoto.mobileengage.api.event.EventHandler
import org.json.JSONObject

object ZenvotoEventHandler : EventHandler {

    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        when(eventName){
            "DeepLink" -> {
                val intent = Intent(Intent.ACTION_VIEW)

                // A null payload, or a url that Uri.parse rejects, gives null here, so no activity
                // is started.
                parseUrl(payload?.getString("url"))?.let {
                    intent.data = it
                    intent.setPackage(context.packageName)
                    // NEW_TASK is needed because the context passed in need not be an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    // Only open the link if one of this app's activities can handle it
                    val resolvedActivity = context.packageManager.queryIntentActivities(intent, 0)
                    if (resolvedActivity.isNotEmpty()) {
                        context.startActivity(intent)
                    }
                }
            }
            else -> { }
        }
    }

    private fun parseUrl(stringUrl: String?): Uri? {
        if (stringUrl != null) {
            try {
                return Uri.parse(stringUrl)
            } catch (e: Exception) { }
        }
        return null
    }
}
