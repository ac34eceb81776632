/*
 * Computes an HMAC-SHA256 of UTF-8 data under a UTF-8 secret and returns it as lowercase hex.
 */
package pl.melrinex.core.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private const val ENCRYPT_ALGORITHM = "HmacSHA256"

object HmacUtil {
    fun convertToHmacSHA256(data: String, secret: String): String =
        Mac.getInstance(ENCRYPT_ALGORITHM).run {
            init(SecretKeySpec(secret.toByteArray(Charsets.UTF_8), algorithm))
            // Each byte becomes two hex digits, so the 32-byte MAC yields 64 characters.
            doFinal(data.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        }
}
