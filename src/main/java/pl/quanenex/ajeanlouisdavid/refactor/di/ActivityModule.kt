/*
 * Supplies per-activity bindings: a Navigator built from the context and debug store, and a
 * LoginPrompt built on that Navigator plus user presence and app state. Neither binding is scoped,
 * so each injection gets a new instance.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di

import android.content.Context
import dagger.Module
import dagger.Provides
import pl.melrinex.base.loginprompt.LoginPrompt
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.base.store.DebugStore
import pl.melrinex.base.store.UserPresence
import pl.quanenex.ajeanlouisdavid.refactor.loginprompt.LoginPromptImpl
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl

@Module
object ActivityModule {

    @Provides
    fun providesActivityNavigator(
        context: Context,
        debugStore: DebugStore,
    ): Navigator {
        return NavigatorImpl(
            context = context,
            debugStore = debugStore,
        )
    }

    /**
     * Takes the unqualified Navigator from the provider above, not the one qualified with
     * ApplicationContext.
     */
    @Provides
    fun providesLoginPrompt(
        navigator: Navigator,
        userPresence: UserPresence,
        appStateStore: AppStateStore,
    ): LoginPrompt {
        return LoginPromptImpl(
            navigator = navigator,
            userPresence = userPresence,
            appStateStore = appStateStore,
        )
    }
}
