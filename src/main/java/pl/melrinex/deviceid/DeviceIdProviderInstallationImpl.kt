/*
 * Produces a device identifier on the first call, stores it in private shared preferences, and
 * returns the stored value on later calls from the same preferences.
 */
package pl.melrinex.deviceid

import android.content.Context
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID

class DeviceIdProviderInstallationImpl(
    private val context: Context,
    private val clientSecret: String
) : DeviceIdProvider {
    override fun provideDeviceId(): String =
        context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).run {
            if (contains(KEY_DEVICE_ID)) {
                // The default argument is evaluated before the lookup, so createDeviceId runs on
                // every call here; its result is returned only when no string is stored.
                getString(KEY_DEVICE_ID, createDeviceId())!!
            } else {
                // apply writes asynchronously, so the new id is returned before the write reaches
                // disk.
                createDeviceId().also { deviceId ->
                    edit().putString(KEY_DEVICE_ID, deviceId).apply()
                }
            }
        }

    // Random UUID followed by the SHA-256 hex of the client secret joined with that UUID
    private fun createDeviceId(): String {
        val randomUUID = generateRandomUUID()
        return randomUUID + "_" + sha256(clientSecret + randomUUID)
    }

    private fun generateRandomUUID() = UUID.randomUUID().toString()

    private fun sha256(input: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(StandardCharsets.UTF_8))
        // Each byte becomes two lowercase hex digits, so the 32-byte digest gives 64 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    companion object {
        private const val SHARED_PREFERENCE_NAME = "DeviceId:SharedPreferences"
        private const val KEY_DEVICE_ID = "DeviceId:KeyDeviceId"
    }
}
