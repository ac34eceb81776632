/*
 * Contract for turning a plain string into encrypted text and back again.
 */
package pl.melrinex.base.datastore

interface DataStoreCrypto {
    fun encrypt(plainText: String): String
    fun decrypt(encryptedText: String): String
}
