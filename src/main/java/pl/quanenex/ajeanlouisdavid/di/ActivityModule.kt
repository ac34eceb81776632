package pl.quanenex.ajeanlouisdavid.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.DebugStore
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    /**
     * This Navigator is unqualified and bound to the activity context. Each injection gets a new
     * NavigatorImpl.
     */
    @Provides
    fun providesActivityNavigator(@ActivityContext context: Context, debugStore: DebugStore): Navigator =
        NavigatorImpl(context, debugStore)

}
