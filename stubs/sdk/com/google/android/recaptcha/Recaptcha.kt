// Stand-in for the reCAPTCHA Enterprise SDK, which no registry serves: a plain client that hands
// out a fresh non-empty token per action (the replacement server accepts any non-empty token).
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    /** Throws RecaptchaException for a blank site key. */
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) throw RecaptchaException("Invalid site key")
        return RecaptchaClient()
    }
}

class RecaptchaClient internal constructor() {
    /**
     * Always succeeds with a token built on the device, unlike the SDK, which gets its token from
     * the reCAPTCHA service.
     */
    suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success("standin.${action.action}.${UUID.randomUUID()}")
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

class RecaptchaException(message: String) : Exception(message)
