// Stand-in for the Przelewy24 SDK's version, which no registry serves.
package pl.przelewy24.p24lib.util

object P24SdkVersion {
    /**
     * This stub returns a fixed string, unlike the Przelewy24 SDK, where this value is the version
     * of the library in use.
     */
    @JvmStatic
    fun value(): String = "standin-1"
}
