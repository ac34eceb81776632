/*
 * Exposes two app version strings, one raw and one for display.
 */
package pl.melrinex.base.version

interface VersionProvider {
    val appVersion: String
    val displayAppVersion: String
}
