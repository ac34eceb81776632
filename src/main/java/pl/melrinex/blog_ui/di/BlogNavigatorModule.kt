/*
 * Dagger module that supplies an OutsideNavigatorImpl as OutsideNavigator under the BlogNavigator
 * qualifier; @Singleton keeps one instance per component.
 */
package pl.melrinex.blog_ui.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorImpl

@Module
object BlogNavigatorModule {
    @Singleton
    @Provides
    @BlogNavigator
    fun providesOutsideNavigator(): OutsideNavigator {
        return OutsideNavigatorImpl()
    }
}
