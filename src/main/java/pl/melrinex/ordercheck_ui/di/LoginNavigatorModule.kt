/*
 * Provides one OutsideNavigatorImpl per singleton component, bound under the OrderCheckNavigator
 * qualifier so it stays apart from other OutsideNavigator bindings.
 */
package pl.melrinex.ordercheck_ui.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorImpl

@Module
object LoginNavigatorModule {

    @Provides
    @Singleton
    @OrderCheckNavigator
    fun providesOutsideNavigator(): OutsideNavigator {
        return OutsideNavigatorImpl()
    }
}
