/*
 * Singleton destination holding no data, usable wherever a NavDestination is required.
 */
package pl.melrinex.base.navigator

data object Nowhere : NavDestination
