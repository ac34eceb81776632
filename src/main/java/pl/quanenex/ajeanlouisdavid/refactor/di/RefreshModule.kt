/*
 * Binds RefreshUseCaseImpl as the singleton implementation of RefreshUseCase, so all injections of
 * the interface share one instance.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import pl.melrinex.base.usecase.RefreshUseCase
import pl.quanenex.ajeanlouisdavid.refresh.RefreshUseCaseImpl

@Module
abstract class RefreshModule {

    @Binds
    @Singleton
    abstract fun bindRefreshUseCase(
        refreshUseCase: RefreshUseCaseImpl
    ): RefreshUseCase
}
