/*
 * Binds RefreshUseCase to RefreshUseCaseImpl as a singleton, built through its injectable
 * constructor, so every caller shares one instance.
 */
package pl.quanenex.ajeanlouisdavid.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.melrinex.base.usecase.RefreshUseCase
import pl.quanenex.ajeanlouisdavid.refresh.RefreshUseCaseImpl

/**
 * Refresh module
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class RefreshModule {

    @Binds
    @Singleton
    abstract fun bindRefreshUseCase(
        refreshUseCase: RefreshUseCaseImpl,
    ): RefreshUseCase

}
