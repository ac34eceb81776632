// Stand-in for the marketing SDK's inbox message, which no registry serves. The JSON form is the
// one the stand-in inbox stores and the one its push messages carry.
package com.zenvoto.mobileengage.api.inbox

import com.zenvoto.mobileengage.api.action.ActionModel
import com.zenvoto.mobileengage.api.action.AppEventActionModel
import com.zenvoto.mobileengage.api.action.CustomEventActionModel
import com.zenvoto.mobileengage.api.action.OpenExternalUrlActionModel
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/** receivedAt is in seconds. */
data class Message(
    val id: String,
    val title: String,
    val body: String,
    val imageUrl: String?,
    val receivedAt: Long,
    val tags: List<String>?,
    val actions: List<ActionModel>?,
) {
    internal fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("title", title)
        .put("body", body)
        .put("imageUrl", imageUrl)
        .put("receivedAt", receivedAt)
        .put("tags", tags?.let { JSONArray(it) })
        .put("actions", actions?.let { list -> JSONArray(list.map { it.toJson() }) })

    internal companion object {
        fun fromJson(json: JSONObject, receivedAt: Long = json.getLong("receivedAt")) = Message(
            id = json.getString("id"),
            title = json.optString("title"),
            body = json.optString("body"),
            imageUrl = if (json.isNull("imageUrl")) null else json.getString("imageUrl"),
            receivedAt = receivedAt,
            tags = json.optJSONArray("tags")?.let { a -> List(a.length()) { a.getString(it) } },
            actions = json.optJSONArray("actions")?.let { a -> List(a.length()) { actionFromJson(a.getJSONObject(it)) } },
        )

        private fun actionFromJson(json: JSONObject): ActionModel {
            val title = json.optString("title")
            val payload = json.optJSONObject("payload")?.let { p -> p.keys().asSequence().associateWith { p.get(it) } }
            return when (val type = json.getString("type")) {
                TYPE_APP_EVENT -> AppEventActionModel(title, json.getString("name"), payload)
                TYPE_CUSTOM_EVENT -> CustomEventActionModel(title, payload)
                TYPE_OPEN_EXTERNAL_URL -> OpenExternalUrlActionModel(title, URL(json.getString("url")))
                else -> throw IllegalArgumentException("Unknown action type $type")
            }
        }

        private fun ActionModel.toJson(): JSONObject = when (this) {
            is AppEventActionModel -> JSONObject().put("type", TYPE_APP_EVENT).put("name", name).put("payload", payload?.let { JSONObject(it) })
            is CustomEventActionModel -> JSONObject().put("type", TYPE_CUSTOM_EVENT).put("payload", payload?.let { JSONObject(it) })
            is OpenExternalUrlActionModel -> JSONObject().put("type", TYPE_OPEN_EXTERNAL_URL).put("url", url.toString())
        }.put("title", title)

        private const val TYPE_APP_EVENT = "appEvent"
        private const val TYPE_CUSTOM_EVENT = "customEvent"
        private const val TYPE_OPEN_EXTERNAL_URL = "openExternalUrl"
    }
}

class InboxResult(val messages: List<Message>)
