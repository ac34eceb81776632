/*
 * Marker interface with no members; any type implementing it can be passed to InsideNavigator.
 */
package pl.melrinex.base.navigator.inside

interface InsideDestination
