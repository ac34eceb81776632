/*
 * Names system-level screens; being non-sealed, other code may add cases.
 */
package pl.melrinex.base.navigator

interface SystemDestination : NavDestination {
    data object AppSettings : SystemDestination
}
