/*
 * Replacement server, the user profile (salon API, U1-U10 in the API notes): read, update, birthday,
 * e-mail change with an e-mailed code, phone change confirmed by SMS code, account deletion.
 */
package stubs.server

import kotlinx.serialization.builtins.ListSerializer

object UserApi : ApiGroup {
    override fun register(routes: Routes) {
        // U1
        routes.get("/api/users/me") { call -> ok(userJson(call, call.requireUser())) }

        // U3; a new phone waits for the SMS code sent to it (U9)
        routes.put("/api/users/me") { call ->
            val user = call.requireUser()
            user.firstName = call.need("firstName")
            user.lastName = call.need("lastName")
            user.sex = call.str("sex")
            call.body["marketingConsents"]?.let { user.marketingConsents = Store.json.decodeFromJsonElement(ListSerializer(Consent.serializer()), it) }
            user.preferredSalon = call.str("preferredSalon")?.let { id -> call.store.salon(id)?.id ?: fail(400, "INVALID_VALUE", "preferredSalon") }
            val phone = call.need("phone")
            if (!samePhone(phone, user.phone)) {
                call.store.userByPhone(phone)?.let { fail(400, "PHONE_ALREADY_ASSIGNED") }
                user.pendingPhone = phone
                call.store.sendCode(Store.SMS, phone, "phone-change", call.now)
            }
            noContent()
        }

        // U9: the SMS code sent to the new phone
        routes.post("/api/users/me/confirm") { call ->
            val user = call.requireUser()
            val phone = user.pendingPhone ?: fail(400, "NOTHING_TO_CONFIRM")
            call.store.findCode(Store.SMS, phone, "phone-change", call.str("token"), call.now) ?: fail(400, "INVALID_TOKEN")
            user.phone = phone
            user.pendingPhone = null
            noContent()
        }

        // U4
        routes.put("/api/users/me/profile/birthday") { call ->
            val user = call.requireUser()
            val day = call.int("day") ?: 0
            val month = call.int("month") ?: 0
            if (month !in 1..12 || day !in 1..java.time.Month.of(month).maxLength()) fail(400, "INVALID_VALUE", "birthday")
            user.birthday = Birthday(day, month)
            noContent()
        }

        // U5: the new address stays unconfirmed until its code comes back (U6); the app reads
        // DUPLICATE_VALUE and CHANGE_EMAIL_INVALID_REQUEST
        routes.put("/api/users/me/profile/email") { call ->
            val user = call.requireUser()
            val email = validEmail(call.need("email"))
            call.store.userByEmail(email)?.takeIf { it !== user }?.let { fail(400, "DUPLICATE_VALUE") }
            user.unconfirmedEmail = email
            call.store.sendCode(Store.EMAIL, email, "email-change", call.now)
            noContent()
        }

        // U6
        routes.put("/api/users/me/profile/email/confirm") { call ->
            val user = call.requireUser()
            val email = user.unconfirmedEmail ?: fail(400, "NOTHING_TO_CONFIRM")
            call.store.findCode(Store.EMAIL, email, "email-change", call.str("token"), call.now) ?: fail(400, "CHANGE_EMAIL_INVALID_REQUEST")
            user.email = email
            user.unconfirmedEmail = null
            noContent()
        }

        // U7: after the e-mail registration found an older account by phone; the token is the
        // code that confirmed the address at registration
        routes.put("/api/users/me/profile/email/override") { call ->
            val user = call.requireUser()
            val email = validEmail(call.need("email"))
            call.store.findCode(Store.EMAIL, email, "register", call.str("token"), call.now) ?: fail(400, "INVALID_TOKEN")
            call.store.userByEmail(email)?.takeIf { it !== user }?.let { fail(400, "EMAIL_ALREADY_ASSIGNED") }
            user.email = email
            user.unconfirmedEmail = null
            noContent()
        }

        // U8: drops the unconfirmed address
        routes.delete("/api/users/me/profile/email") { call ->
            call.requireUser().unconfirmedEmail = null
            noContent()
        }

        // U10: the account, its tokens and its visits' link to it go
        routes.delete("/api/users/me") { call ->
            val user = call.requireUser()
            call.store.users.remove(user)
            call.store.revokeTokens(user)
            call.store.visits.removeAll { it.userId == user.id && it.startTime.isAfter(call.now) }
            noContent()
        }
    }

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    fun validEmail(email: String): String = email.trim().takeIf { EMAIL.matches(it) } ?: fail(400, "INVALID_VALUE", "email")

    fun userJson(call: Call, user: User): Any {
        val visits = call.store.visits.filter { it.userId == user.id }.sortedByDescending { it.start }
        val suggested = visits.groupingBy { it.salonId }.eachCount().maxByOrNull { it.value }?.key
        return obj(
            "firstName" to user.firstName, "lastName" to user.lastName, "sex" to user.sex, "phone" to user.phone,
            "email" to user.email, "unconfirmedEmail" to user.unconfirmedEmail,
            "birthday" to user.birthday?.let { obj("day" to it.day, "month" to it.month) },
            "cardNumber" to user.cardNumber, "points" to user.points, "type" to user.type,
            "identifiers" to obj("zenvoto" to "contact-" + user.id),
            "preferredSalon" to call.store.salon(user.preferredSalon)?.let(SalonApi::salonOfUserJson),
            "suggestedSalon" to call.store.salon(suggested)?.let(SalonApi::salonOfUserJson),
            "suggestedServices" to visits.map { it.serviceId }.distinct(),
            "marketingConsents" to user.marketingConsents.map { obj("channel" to it.channel, "granted" to it.granted) },
            "hasPassword" to (user.password != null),
            "isGoogleAuth" to (user.googleEmail != null),
        )
    }
}
