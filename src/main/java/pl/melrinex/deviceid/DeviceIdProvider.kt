/*
 * Contract for obtaining a device identifier string; each implementation decides how it is
 * produced.
 */
package pl.melrinex.deviceid

interface DeviceIdProvider {
    fun provideDeviceId(): String
}
