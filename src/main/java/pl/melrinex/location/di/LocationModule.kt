/*
 * Dagger module that supplies LocationListenerUseCase as a LocationListenerUseCaseImpl built from
 * the application Context, with @Singleton so one instance is shared within its component.
 */
package pl.melrinex.location.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import pl.melrinex.location.usecase.LocationListenerUseCase
import pl.melrinex.location.usecase.LocationListenerUseCaseImpl

@Module
object LocationModule {

    @Provides
    @Singleton
    fun providesLocationListenerUseCase(@ApplicationContext context: Context): LocationListenerUseCase =
        LocationListenerUseCaseImpl(context)

}
