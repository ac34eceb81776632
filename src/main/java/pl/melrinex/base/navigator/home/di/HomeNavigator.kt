/*
 * Qualifier that picks out the OutsideNavigator binding marked with it from other bindings of that
 * type.
 */
package pl.melrinex.base.navigator.home.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HomeNavigator
