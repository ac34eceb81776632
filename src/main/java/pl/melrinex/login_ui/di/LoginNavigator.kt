/*
 * Qualifier annotation that separates one navigator binding for Dagger injection.
 */
package pl.melrinex.login_ui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LoginNavigator
