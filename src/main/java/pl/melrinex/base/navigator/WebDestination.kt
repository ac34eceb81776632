/*
 * Sealed set of web targets, each carrying its URI only as an unparsed string.
 */
package pl.melrinex.base.navigator

sealed interface WebDestination : NavDestination {
    class Uri(
        val uriString: String
    ) : WebDestination

    class Deeplink(
        val uriString: String
    ) : WebDestination

    class Video(
        val uriString: String
    ) : WebDestination
}
