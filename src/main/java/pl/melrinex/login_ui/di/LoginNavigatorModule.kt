/*
 * Dagger module that provides three singleton navigators. The InsideNavigator starts at
 * MainNav.startNav, the OutsideNavigator is bound only under the LoginNavigator qualifier, and the
 * LoginRegisterNavigator carries login and registration events.
 */
package pl.melrinex.login_ui.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.base.navigator.inside.InsideNavigatorImpl
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorImpl
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.login_ui.ui.main.MainNav

@Module
object LoginNavigatorModule {
    @Singleton
    @Provides
    fun providesInsideNavigator(): InsideNavigator = InsideNavigatorImpl(MainNav.startNav)

    @Singleton
    @Provides
    @LoginNavigator

    fun providesOutsideNavigator(): OutsideNavigator = OutsideNavigatorImpl()

    /**
     * One shared instance means the code that calls logged or registered and the code that
     * collects use the same channel.
     */
    @Singleton
    @Provides
    fun providesLoginRegisterNavigator(): LoginRegisterNavigator = LoginRegisterNavigator()
}
