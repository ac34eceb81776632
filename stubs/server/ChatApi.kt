/*
 * Replacement server, the customer's chat with the salons (salon API, L7-L10 in the API notes).
 * A message the customer sends gets an automatic "received" acknowledgement, unread until the app
 * marks the conversation read.
 */
package stubs.server

import java.time.ZoneId

object ChatApi : ApiGroup {
    override fun register(routes: Routes) {
        // L7: oldest first; action links are made absolute on this server
        routes.get("/api/messages") { call ->
            ok(call.requireUser().messages.sortedBy { it.dateTime }.map { m ->
                obj(
                    "body" to m.body, "dateTime" to m.dateTime, "direction" to m.direction,
                    "actions" to m.actions.map { a ->
                        obj("title" to a.text("title"), "link" to a.text("link")?.let { if (it.startsWith("/")) call.baseUrl.trimEnd('/') + it else it })
                    },
                )
            })
        }

        // L8
        routes.get("/api/messages/info") { call ->
            ok(obj("hasUnread" to call.requireUser().messages.any { it.direction == "received" && !it.read }))
        }

        // L9
        routes.post("/api/messages") { call ->
            val user = call.requireUser()
            val text = call.need("body").trim()
            val now = call.now.atZone(ZoneId.systemDefault()).withNano(0).toOffsetDateTime().toString()
            user.messages += Message(text, now, "sent", read = true)
            user.messages += Message(
                "Dziękujemy za wiadomość, ${user.firstName}. Odpowiemy najszybciej, jak to możliwe.", now, "received",
            )
            noContent()
        }

        // L10
        routes.post("/api/messages/markAsRead") { call ->
            call.requireUser().messages.forEach { it.read = true }
            noContent()
        }
    }
}
