// Stand-in for the marketing SDK's message inbox, which no registry serves: it keeps the messages
// that pushes bring, with their tags, in the app's preferences.
package com.zenvoto.mobileengage.api.inbox

import android.content.Context
import android.content.SharedPreferences
import com.zenvoto.core.api.result.CompletionListener
import com.zenvoto.core.api.result.Try
import org.json.JSONArray

class MessageInbox internal constructor() {

    private var prefs: SharedPreferences? = null

    internal fun attach(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /** Newest first. */
    fun fetchMessages(resultListener: (Try<InboxResult>) -> Unit) {
        val messages = synchronized(this) { prefs?.let(::load) }
        resultListener(
            if (messages == null) Try.failure(notSetUp())
            else Try.success(InboxResult(messages.sortedByDescending { it.receivedAt }))
        )
    }

    /** Tags the message once; a tag it already has stays as it is. */
    fun addTag(tag: String, messageId: String, completionListener: CompletionListener?) {
        val error = synchronized(this) {
            val p = prefs ?: return@synchronized notSetUp()
            val messages = load(p)
            if (messages.none { it.id == messageId }) return@synchronized IllegalArgumentException("No message $messageId")
            save(p, messages.map {
                if (it.id == messageId && tag !in it.tags.orEmpty()) it.copy(tags = it.tags.orEmpty() + tag) else it
            })
            null
        }
        completionListener?.onCompleted(error)
    }

    /** A message with the same id is replaced. */
    internal fun add(context: Context, message: Message) = synchronized(this) {
        attach(context)
        val p = prefs!!
        save(p, load(p).filterNot { it.id == message.id } + message)
    }

    internal fun find(messageId: String) = synchronized(this) { prefs?.let(::load)?.find { it.id == messageId } }

    private fun load(p: SharedPreferences): List<Message> =
        JSONArray(p.getString(KEY_MESSAGES, "[]")).let { a -> List(a.length()) { Message.fromJson(a.getJSONObject(it)) } }

    private fun save(p: SharedPreferences, messages: List<Message>) =
        p.edit().putString(KEY_MESSAGES, JSONArray(messages.map { it.toJson() }).toString()).apply()

    private fun notSetUp() = IllegalStateException("Zenvoto.setup has not been called")

    private companion object {
        const val PREFS = "zenvoto_inbox"
        const val KEY_MESSAGES = "messages"
    }
}
