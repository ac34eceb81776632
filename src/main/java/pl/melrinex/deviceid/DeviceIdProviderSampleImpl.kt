/*
 * Returns one fixed identifier on every call, with no storage or randomness.
 */
package pl.melrinex.deviceid

class DeviceIdProviderSampleImpl: DeviceIdProvider {
    override fun provideDeviceId(): String {
        return "3150946d4c1b4607bd2c6bad400a370a"
    }
}
