/*
 * Replacement server, loyalty (salon API, L1-L6 in the API notes): the points history in pages,
 * receipts and returns, vouchers (active while entries are left and not expired) and campaigns
 * (active between their dates, points counted from the user's balance).
 */
package stubs.server

import java.time.LocalDate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

object LoyaltyApi : ApiGroup {
    override fun register(routes: Routes) {
        // L1, L2: newest first; links.next is the next page's path, null on the last page
        routes.get("/api/loyalty-points/transactions") { call ->
            val user = call.requireUser()
            val all = user.transactions.sortedByDescending { it.text("date") }
            val limit = call.query["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: call.store.rules.transactionsPageSize
            val skip = call.query["skip"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            fun link(from: Int) = "/api/loyalty-points/transactions?skip=$from&limit=$limit"
            ok(obj(
                "data" to all.drop(skip).take(limit),
                "links" to obj(
                    "next" to if (skip + limit < all.size) link(skip + limit) else null,
                    "previous" to if (skip > 0) link(maxOf(0, skip - limit)) else null,
                ),
            ))
        }

        // L3, L4
        routes.get("/api/receipts/{id}") { call -> ok(call.requireUser().receipts[call.param("id")] ?: fail(404, "NOT_FOUND", "receipt")) }
        routes.get("/api/returns/{id}") { call -> ok(call.requireUser().returns[call.param("id")] ?: fail(404, "NOT_FOUND", "return")) }

        // L5; without "active" both kinds
        routes.get("/api/vouchers") { call ->
            val user = call.requireUser()
            val wanted = call.query["active"]?.toBooleanStrictOrNull()
            val today = call.now.toLocalDate()
            ok(user.vouchers.map { v -> JsonObject(v + ("active" to JsonPrimitive(voucherActive(v, today)))) }
                .filter { wanted == null || (it["active"] as JsonPrimitive).content.toBoolean() == wanted })
        }

        // L6; public, points counted for the caller if logged in
        routes.get("/api/campaigns") { call ->
            val points = call.user()?.points ?: 0
            val today = call.now.toLocalDate()
            ok(call.store.campaigns.filter { c -> c.endDate == null || !LocalDate.parse(c.endDate.take(10)).isBefore(today) }.map { c ->
                obj(
                    "active" to (c.startDate == null || !LocalDate.parse(c.startDate.take(10)).isAfter(today)),
                    "description" to c.description, "details" to c.details, "name" to c.name,
                    "startDate" to c.startDate, "endDate" to c.endDate,
                    "pointsRequired" to c.pointsRequired, "pointsAcquired" to minOf(points, c.pointsRequired),
                )
            })
        }
    }

    private fun voucherActive(voucher: JsonObject, today: LocalDate): Boolean {
        val left = ((voucher["entries"] as? JsonObject)?.get("left") as? JsonPrimitive)?.intOrNull ?: 0
        val expires = voucher.text("expirationDate")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        return left > 0 && (expires == null || !expires.isBefore(today))
    }
}
