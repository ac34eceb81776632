/*
 * Qualifier that picks which OutsideNavigator binding an injection site receives.
 */
package pl.melrinex.ordercheck_ui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OrderCheckNavigator
