/*
 * Decrypts a compact JWE token and returns its claims. The key is derived by hashing the shared
 * secret, the header is checked before any decryption, and parse, header and decrypt failures all
 * surface as exceptions.
 */
package pl.melrinex.core.util

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.crypto.DirectDecrypter
import com.nimbusds.jwt.EncryptedJWT
import com.nimbusds.jwt.JWTClaimsSet
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec

object JwtUtil {
    fun decrypt(data: String, secret: String) = JwtDecryptor.decrypt(data, secret)

    private object JwtDecryptor {
        fun decrypt(data: String, secret: String): JWTClaimsSet {
            val sha = MessageDigest.getInstance("SHA-256")
            // SHA-256 always yields 32 bytes, which is the 256-bit key A256GCM needs, whatever the
            // secret's length.
            val key = SecretKeySpec(sha.digest(secret.toByteArray(StandardCharsets.UTF_8)), "AES")
            val jwt = EncryptedJWT.parse(data)

            // Only direct key use with A256GCM is accepted; any other header is rejected before
            // the key is used.
            if (jwt.header.algorithm != JWEAlgorithm.DIR
                || jwt.header.encryptionMethod != EncryptionMethod.A256GCM
            ) {
                throw SecurityException("Unsupported JWE algorithm or encryption method.")
            }

            // Decryption must run before the claims are read.
            jwt.decrypt(DirectDecrypter(key))

            return jwt.jwtClaimsSet
        }
    }
}
