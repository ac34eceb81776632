/*
 * Replacement server, sign-in and registration (salon API, A1-A24 in the API notes): token refresh,
 * e-mail identify/login/registration with e-mailed and SMS codes, password reset, and the Google
 * and Apple flows. Google is not reached: the device's account (stubs/host's stand-in) hands the
 * app a token, which data.json's googleAccounts map to an identity. Apple's sign-in page
 * (apple/auth/authorize) is played here for the appleAccounts entry that the setting
 * salon.apple.account names. HMAC signatures and captcha headers are not checked.
 */
package stubs.server

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.crypto.DirectEncrypter
import com.nimbusds.jwt.EncryptedJWT
import com.nimbusds.jwt.JWTClaimsSet
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject

object AuthApi : ApiGroup {
    private const val APPLE_REDIRECT = "salonapp-apple://auth/callback"

    override fun register(routes: Routes) {
        // A1: a valid refresh token gives a new pair and retires the old one
        routes.post("/api/login/refresh") { call ->
            val old = call.store.tokens.find { it.refreshToken == call.str("refreshToken") && it.refreshExpires > call.instant.epochSecond }
                ?: fail(401, "UNAUTHORIZED", "invalid or expired refresh token")
            val user = call.store.userById(old.userId) ?: fail(401, "UNAUTHORIZED", "no such user")
            call.store.tokens.remove(old)
            val pair = call.store.issueTokens(user, call.instant)
            ok(obj("accessToken" to pair.accessToken, "refreshToken" to pair.refreshToken))
        }

        // A2
        routes.post("/api/auth/identify") { call ->
            val user = call.store.userByEmail(UserApi.validEmail(call.need("email")))
            ok(obj(
                "hasLoyaltyAccount" to (user != null),
                "hasSocialLogin" to (user != null && (user.googleEmail != null || user.appleToken != null)),
                "isNewUser" to (user == null),
            ))
        }

        // A3: by e-mail or by phone
        routes.post("/api/auth/login") { call ->
            val user = (call.str("email")?.let { call.store.userByEmail(it) } ?: call.str("phone")?.let { call.store.userByPhone(it) })
                ?.takeIf { it.password != null && it.password == call.str("password") }
                ?: fail(401, "BAD_CREDENTIALS")
            ok(tokens(call, user))
        }

        // A5: the registration form, checked before the account is made
        routes.post("/api/auth/register/validate") { call ->
            validateForm(call)
            noContent()
        }

        // A6, A7: the e-mail address is confirmed with an e-mailed code
        routes.post("/api/auth/email/send-token") { call ->
            val email = UserApi.validEmail(call.need("email"))
            call.store.userByEmail(email)?.let { fail(400, "EMAIL_ALREADY_ASSIGNED") }
            call.store.sendCode(Store.EMAIL, email, "register", call.now)
            noContent()
        }
        routes.post("/api/auth/email/check-token") { call ->
            call.store.findCode(Store.EMAIL, call.str("email"), "register", call.str("token"), call.now) ?: fail(401, "UNAUTHORIZED", "wrong code")
            noContent()
        }

        // A8, A9: then the phone with an SMS code; a loyalty account with that phone is offered
        routes.post("/api/auth/phone/send-token") { call ->
            val email = UserApi.validEmail(call.need("email"))
            call.store.userByEmail(email)?.let { fail(400, "EMAIL_ALREADY_ASSIGNED") }
            call.store.sendCode(Store.SMS, call.need("phone"), "register", call.now)
            noContent()
        }
        routes.post("/api/auth/phone/check-token") { call ->
            val phone = call.need("phone")
            call.store.findCode(Store.SMS, phone, "register", call.str("token"), call.now) ?: fail(401, "UNAUTHORIZED", "wrong code")
            val user = call.store.userByPhone(phone) ?: fail(401, "UNKNOWN_USER")
            ok(obj(
                "email" to user.email, "firstName" to user.firstName, "lastName" to user.lastName, "sex" to user.sex,
                "hasPassword" to (user.password != null), "isEmailFound" to (user.email != null),
            ))
        }

        // A4: a new account, or a password for the loyalty account that has the phone
        routes.post("/api/auth/register") { call ->
            val email = UserApi.validEmail(call.need("email"))
            val phone = call.need("phone")
            call.store.findCode(Store.EMAIL, email, "register", call.str("emailToken"), call.now) ?: fail(401, "UNAUTHORIZED", "wrong e-mail code")
            call.store.findCode(Store.SMS, phone, "register", call.str("phoneToken"), call.now) ?: fail(401, "UNAUTHORIZED", "wrong SMS code")
            validateForm(call)
            call.store.userByEmail(email)?.let { fail(400, "EMAIL_ALREADY_ASSIGNED") }
            val existing = call.store.userByPhone(phone)
            if (existing?.password != null) fail(400, "PHONE_ALREADY_ASSIGNED")
            val user = existing ?: newUser(call, phone, call.need("firstName"), call.need("lastName"))
            user.email = email
            user.password = call.need("password")
            fillProfile(call, user, call.str("sex"))
            ok(tokens(call, user))
        }

        // A10-A12: reset by a code e-mailed to a known address (unknown ones get no mail)
        routes.post("/api/auth/reset/request") { call ->
            val email = UserApi.validEmail(call.need("email"))
            if (call.store.userByEmail(email) != null) call.store.sendCode(Store.EMAIL, email, "reset", call.now)
            noContent()
        }
        routes.post("/api/auth/reset/check") { call ->
            call.store.findCode(Store.EMAIL, call.str("email"), "reset", call.str("token"), call.now) ?: fail(401, "UNAUTHORIZED", "wrong code")
            noContent()
        }
        routes.post("/api/auth/reset") { call ->
            val email = call.need("email")
            call.store.findCode(Store.EMAIL, email, "reset", call.str("token"), call.now) ?: fail(401, "UNAUTHORIZED", "wrong code")
            val user = call.store.userByEmail(email) ?: fail(404, "NOT_FOUND", "user")
            user.password = validPassword(call, call.need("password"))
            call.store.revokeTokens(user)
            noContent()
        }

        // A13: a Google identity linked to an account signs in; an unlinked one gets 401
        routes.post("/api/google/auth") { call ->
            val google = googleAccount(call)
            val user = call.store.users.find { it.googleEmail.equals(google.email, ignoreCase = true) } ?: fail(401, "UNKNOWN_GOOGLE_USER")
            ok(tokens(call, user) + ("email" to null))
        }

        // A14, A15: the phone of a new Google sign-in; an account with that phone gets linked
        routes.post("/api/google/auth/sms-code-send") { call ->
            val google = googleAccount(call)
            if (call.store.users.any { it.googleEmail.equals(google.email, ignoreCase = true) }) fail(400, "GOOGLE_USER_ALREADY_EXIST")
            call.store.sendCode(Store.SMS, call.need("phone"), "google", call.now)
            noContent()
        }
        routes.post("/api/google/auth/sms-code-verification") { call ->
            val google = googleAccount(call)
            val phone = googlePhone(call)
            val user = call.store.userByPhone(phone)
                ?: return@post ok(obj(
                    "googleUserJson" to obj("email" to google.email, "firstName" to google.firstName, "lastName" to google.lastName),
                    "accessToken" to null, "refreshToken" to null,
                ))
            if (user.email != null && !user.email.equals(google.email, ignoreCase = true)) fail(400, "GOOGLE_EMAIL_IS_NOT_THE_SAME")
            user.email = google.email
            user.googleEmail = google.email
            val pair = call.store.issueTokens(checkActive(user), call.instant)
            ok(obj("googleUserJson" to null, "accessToken" to pair.accessToken, "refreshToken" to pair.refreshToken))
        }

        // A16: links the account with that phone, taking the Google address if asked
        routes.post("/api/google/auth/change-email-and-authorize") { call ->
            val google = googleAccount(call)
            val user = call.store.userByPhone(googlePhone(call)) ?: fail(404, "NOT_FOUND", "user")
            if (call.bool("shouldChangeEmail") == true) {
                call.store.userByEmail(google.email)?.takeIf { it !== user }?.let { fail(400, "EMAIL_ALREADY_ASSIGNED") }
                user.email = google.email
            }
            user.googleEmail = google.email
            ok(tokens(call, user) + ("email" to user.email))
        }

        // A17: sex comes as FEMALE / MALE / UNKNOWN here
        routes.post("/api/google/auth/create-account-and-authorize") { call ->
            val google = googleAccount(call)
            val phone = googlePhone(call)
            if (call.store.userByPhone(phone) != null) fail(400, "PHONE_ALREADY_ASSIGNED")
            if (call.store.userByEmail(google.email) != null) fail(400, "GOOGLE_USER_ALREADY_EXIST")
            val user = newUser(call, phone, call.need("firstName"), call.need("lastName"))
            user.email = google.email
            user.googleEmail = google.email
            fillProfile(call, user, enumSex(call.str("sex")))
            ok(tokens(call, user) + ("email" to user.email))
        }

        // A18: the sign-in page link and the app's return address
        routes.get("/api/apple/auth/login-link") { call ->
            ok(obj(
                "loginLink" to call.baseUrl + "apple/auth/authorize?state=" + URLEncoder.encode(call.query["state"].orEmpty(), Charsets.UTF_8),
                "redirectUrl" to APPLE_REDIRECT,
            ))
        }

        // Apple's sign-in page, played: the device's Apple account (the setting salon.apple.account, an
        // e-mail of appleAccounts) goes back to the app with "params", its code, id_token and state
        // encrypted as the app decrypts them; with none set the page stays
        routes.get("/apple/auth/authorize") { call ->
            val apple = call.store.appleAccounts.find { it.email == System.getProperty("salon.apple.account") }
                ?: return@get Reply(200, headers = mapOf("Content-Type" to "text/html"), bytes = "<html><body>Apple ID</body></html>".toByteArray())
            val claims = JWTClaimsSet.Builder().claim("code", "apple-code-" + UUID.randomUUID())
                .claim("id_token", apple.token).claim("state", call.query["state"]).build()
            val params = EncryptedJWT(JWEHeader(JWEAlgorithm.DIR, EncryptionMethod.A256GCM), claims)
                .apply { encrypt(DirectEncrypter(MessageDigest.getInstance("SHA-256").digest(call.store.appleSecret.toByteArray()))) }
            Reply(302, headers = mapOf("Location" to "$APPLE_REDIRECT?params=${params.serialize()}"))
        }

        // A19: an Apple identity linked to an account is known, others register
        routes.post("/api/apple/auth/identify") { call ->
            val user = appleUser(call, appleAccount(call, call.str("id_token")))
            ok(obj("hasLoyaltyAccount" to (user != null), "hasSocialLogin" to (user != null), "isNewUser" to (user == null)))
        }

        // A20: the e-mail comes back when asked for and the Apple address differs from the account's
        routes.post("/api/apple/auth/login") { call ->
            val apple = appleAccount(call, call.str("id_token"))
            val user = appleUser(call, apple) ?: fail(401, "UNKNOWN_USER")
            val other = apple.email.takeIf { call.bool("shouldValidateEmailForOverride") == true && !it.equals(user.email, ignoreCase = true) }
            ok(tokens(call, user) + ("email" to other))
        }

        // A21, A22: "body" is the JSON text of the request, signed by "hmacToken"
        routes.post("/api/apple/auth/phone/send-token") { call ->
            val body = signedBody(call)
            val apple = appleAccount(call, body.text("id_token"))
            val phone = body.text("phone")?.takeIf { it.isNotBlank() } ?: fail(400, "INVALID_VALUE", "phone")
            call.store.userByEmail(apple.email)?.takeIf { !samePhone(it.phone, phone) }?.let { fail(400, "EMAIL_ALREADY_ASSIGNED") }
            call.store.sendCode(Store.SMS, phone, "apple", call.now)
            noContent()
        }
        routes.post("/api/apple/auth/phone/verify-token") { call ->
            val body = signedBody(call)
            val apple = appleAccount(call, body.text("id_token"))
            val phone = body.text("phone")
            call.store.findCode(Store.SMS, phone, "apple", body.text("token"), call.now) ?: fail(401, "UNAUTHORIZED", "wrong code")
            val user = call.store.userByPhone(phone)
            user?.appleToken = apple.token
            ok(obj("hasLoyaltyAccount" to (user != null), "hasSocialLogin" to (user != null), "isNewUser" to (user == null)))
        }

        // A23: sent without a token; the address is the Apple one, which names the account
        routes.put("/api/apple/auth/email-change") { call ->
            val email = UserApi.validEmail(call.need("email"))
            val user = call.user() ?: call.store.appleAccounts.find { it.email.equals(email, ignoreCase = true) }?.let { appleUser(call, it) }
                ?: fail(404, "NOT_FOUND", "user")
            call.store.userByEmail(email)?.takeIf { it !== user }?.let { fail(400, "EMAIL_ALREADY_ASSIGNED") }
            user.email = email
            noContent()
        }

        // A24
        routes.post("/api/apple/auth/register") { call ->
            val apple = appleAccount(call, call.str("id_token"))
            val phone = call.need("phone")
            call.store.findCode(Store.SMS, phone, "apple", call.str("phoneToken"), call.now) ?: fail(401, "UNAUTHORIZED", "wrong code")
            if (call.store.userByPhone(phone) != null) fail(400, "PHONE_ALREADY_ASSIGNED")
            val user = newUser(call, phone, call.need("firstName"), call.need("lastName"))
            user.email = apple.email.takeIf { call.store.userByEmail(it) == null }
            user.appleToken = apple.token
            fillProfile(call, user, enumSex(call.str("sex")))
            ok(tokens(call, user))
        }
    }

    /** The answer to a sign-in: a new token pair; an inactive account gets 403. */
    private fun tokens(call: Call, user: User): JsonObject {
        val pair = call.store.issueTokens(checkActive(user), call.instant)
        return obj("accessToken" to pair.accessToken, "refreshToken" to pair.refreshToken, "token" to pair.accessToken)
    }

    private fun checkActive(user: User): User = user.takeIf { it.active } ?: fail(403, "USER_INACTIVE")

    private fun validateForm(call: Call) {
        if (call.str("firstName").isNullOrBlank() || call.str("lastName").isNullOrBlank()) fail(400, "INVALID_VALUE", "firstName, lastName")
        validPassword(call, call.need("password"))
    }

    /** The app's own rule: 8+ characters with upper and lower case, a digit and a sign. */
    private fun validPassword(call: Call, password: String): String = password.takeIf { p ->
        p.length >= call.store.rules.passwordMinLength && p.any { it.isUpperCase() } && p.any { it.isLowerCase() } &&
            p.any { it.isDigit() } && p.any { !it.isLetterOrDigit() }
    } ?: fail(400, "INVALID_VALUE", "password")

    private fun newUser(call: Call, phone: String, firstName: String, lastName: String): User {
        val id = call.store.newId("u")
        return User(id = id, phone = phone, firstName = firstName, lastName = lastName, cardNumber = "29" + id.filter(Char::isDigit).padStart(11, '0'))
            .also { call.store.users += it }
    }

    private fun fillProfile(call: Call, user: User, sex: String?) {
        user.sex = sex ?: user.sex
        (call.body["birthday"] as? JsonObject)?.let { b ->
            val day = b.text("day")?.toIntOrNull()
            val month = b.text("month")?.toIntOrNull()
            if (day != null && month != null) user.birthday = Birthday(day, month)
        }
        call.body["marketingConsents"]?.takeIf { it is kotlinx.serialization.json.JsonArray }?.let {
            user.marketingConsents = Store.json.decodeFromJsonElement(ListSerializer(Consent.serializer()), it)
        }
    }

    private fun enumSex(value: String?) = when (value) {
        "FEMALE" -> "F"
        "MALE" -> "M"
        else -> null
    }

    private fun googleAccount(call: Call): SocialAccount =
        call.store.googleAccounts.find { it.token == call.str("googleToken") } ?: fail(400, "GOOGLE_FETCH_USER_ERROR")

    private fun googlePhone(call: Call): String {
        val phone = call.need("phone")
        call.store.findCode(Store.SMS, phone, "google", call.str("phoneToken"), call.now) ?: fail(401, "UNAUTHORIZED", "wrong code")
        return phone
    }

    private fun appleAccount(call: Call, idToken: String?): SocialAccount =
        call.store.appleAccounts.find { it.token == idToken } ?: fail(401, "UNAUTHORIZED", "unknown Apple identity")

    private fun appleUser(call: Call, apple: SocialAccount): User? = call.store.users.find { it.appleToken == apple.token }

    private fun signedBody(call: Call): JsonObject =
        runCatching { Store.json.parseToJsonElement(call.need("body")) as JsonObject }.getOrElse { fail(400, "INVALID_VALUE", "body") }
}
