/*
 * Stateless debug navigation target; being a data object, it has one instance.
 */
package pl.melrinex.base.navigator

data object DebugDestination : NavDestination
