/*
 * Gives each activity its own Navigator and ErrorHandler, both built on the activity context. The
 * error handler takes the Navigator provided by this same module.
 */
package pl.quanenex.ajeanlouisdavid.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.DebugStore
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl
import pl.quanenex.ajeanlouisdavid.refactor.error.GeneralErrorHandler

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    /**
     * This binding is unqualified, so it is separate from the application-context Navigator in
     * AppModule. It has no scope, so a new instance is built for each injection.
     */
    @Provides
    fun providesActivityNavigator(@ActivityContext context: Context, debugStore: DebugStore): Navigator =
        NavigatorImpl(context, debugStore)

    @Provides
    fun providesErrorHandler(@ActivityContext context: Context, navigator: Navigator): ErrorHandler =
        GeneralErrorHandler(context, navigator)

}
