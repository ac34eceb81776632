/*
 * Encrypts and decrypts strings with an AES key kept in the Android keystore under one alias. Each
 * encrypt or decrypt call first looks the key up and creates it if it is missing. It then runs a
 * new CBC cipher, so no cipher state is shared between calls. The text returned by encrypt is the
 * only input decrypt accepts.
 */
package pl.melrinex.base.datastore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class DataStoreCryptoImpl : DataStoreCrypto {

    companion object {
        /**
         * Changing this alias leaves the old key unused, so a new key is generated and earlier
         * ciphertexts can no longer be decrypted.
         */
        private const val KEY_ALIAS = "jld_datastore_key"
        /**
         * Must match the CBC block mode and PKCS7 padding set on the key spec, or the keystore
         * rejects cipher init.
         */
        private const val ALGORITHM = "AES/CBC/PKCS7Padding"
    }

    /**
     * The Android keystore must be loaded, with null parameters, before any entry lookup.
     */
    private val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }

    /**
     * Reuses the stored key when the alias exists, otherwise generates one. Generating through the
     * AndroidKeyStore provider persists it under the alias, so later calls find it.
     */
    private fun getKey(): SecretKey {
        val entry = keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.SecretKeyEntry
        return entry?.secretKey ?: createKey()
    }

    private fun createKey(): SecretKey {
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val spec = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setRandomizedEncryptionRequired(true)
            .setUserAuthenticationRequired(false)
            .build()
        keyGen.init(spec)
        return keyGen.generateKey()
    }

    // Output is Base64 of the IV followed by the ciphertext
    @OptIn(ExperimentalEncodingApi::class)
    override fun encrypt(plainText: String): String {
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, getKey())
        // The IV exists only after init, and decrypt needs it again, so it is kept and prepended.
        val iv = cipher.iv
        // Example: "abc" is 3 bytes and is padded to 16, so IV plus ciphertext is 32 bytes, which
        // Base64 turns into 44 characters.
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encode(iv + encrypted)
    }

    @OptIn(ExperimentalEncodingApi::class)
    override fun decrypt(encryptedText: String): String {
        val cipher = Cipher.getInstance(ALGORITHM)
        val ivAndCipher = Base64.decode(encryptedText)
        // AES block size is 16, so the first 16 bytes are the IV. Input shorter than that makes
        // copyOfRange throw.
        val iv = ivAndCipher.copyOfRange(0, cipher.blockSize)
        val cipherText = ivAndCipher.copyOfRange(cipher.blockSize, ivAndCipher.size)
        cipher.init(Cipher.DECRYPT_MODE, getKey(), IvParameterSpec(iv))
        // doFinal throws when the padding check fails, as with a different key or altered text.
        return String(cipher.doFinal(cipherText), Charsets.UTF_8)
    }
}
