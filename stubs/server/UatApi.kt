/*
 * Replacement server, the test-environment helpers (salon API, T1-T4 in the API notes): the SMS and
 * e-mail codes the server "sent", integrator sign-in (its tokens open the management endpoint
 * only), and activating a customer by phone.
 */
package stubs.server

import java.util.UUID

object UatApi : ApiGroup {
    override fun register(routes: Routes) {
        // T1
        routes.get("/api/email") { call ->
            ok(call.store.codes.filter { it.channel == Store.EMAIL }.map {
                obj("receiver" to it.receiver, "dateTime" to it.sentAt, "content" to "Twój kod weryfikacyjny: ${it.code}")
            })
        }

        // T2 (the FakeSmsDto shape: receiver is the phone)
        routes.get("/api/sms") { call ->
            ok(call.store.codes.filter { it.channel == Store.SMS }.map {
                obj("receiver" to it.receiver, "sender" to "SALON", "dateTime" to it.sentAt, "message" to "Kod: ${it.code}")
            })
        }

        // T3
        routes.post("/api/integrators/login") { call ->
            call.store.integrators.find { it.username == call.str("username") && it.password == call.str("password") }
                ?: fail(401, "BAD_CREDENTIALS")
            ok(obj("accessToken" to ("int-" + UUID.randomUUID()).also { call.store.integratorTokens += it }))
        }

        // T4
        routes.put("/api/management/customers/activate/{phoneNumber}") { call ->
            if (call.header("Authorization")?.removePrefix("Bearer ")?.trim() !in call.store.integratorTokens) fail(401, "UNAUTHORIZED")
            val user = call.store.userByPhone(call.param("phoneNumber")) ?: fail(404, "NOT_FOUND", "customer")
            user.active = true
            noContent()
        }
    }
}
