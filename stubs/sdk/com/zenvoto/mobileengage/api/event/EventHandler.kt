// Stand-in for the marketing SDK's event handler type, which no registry serves.
package com.zenvoto.mobileengage.api.event

import android.content.Context
import org.json.JSONObject

interface EventHandler {
    fun handleEvent(context: Context, eventName: String, payload: JSONObject?)
}
