/*
 * Sealed root, so every destination is Serializable and declared in this package.
 */
package pl.melrinex.base.navigator

import java.io.Serializable

sealed interface NavDestination : Serializable
