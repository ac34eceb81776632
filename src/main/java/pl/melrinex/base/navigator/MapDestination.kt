/*
 * Map navigation target that places a labelled pin at a latitude and longitude.
 */
package pl.melrinex.base.navigator

sealed interface MapDestination : NavDestination {
    class Pin(
        val label: String,
        val latitude: Double,
        val longitude: Double
    ) : MapDestination
}
