/*
 * Dagger module supplying the @HomeNavigator-qualified OutsideNavigator, built as an
 * OutsideNavigatorImpl with no arguments.
 */
package pl.melrinex.base.navigator.home.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorImpl

@Module
object HomeNavigatorModule {
    @Provides
    @Singleton
    @HomeNavigator
    fun providesOutsideNavigator(): OutsideNavigator = OutsideNavigatorImpl()
}
