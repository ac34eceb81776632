package pl.quanenex.ajeanlouisdavid.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Authenticator
import pl.melrinex.base.store.TokenStore
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_data.net.PragmatistsAuthenticator
import pl.melrinex.user_data.store.UserStore

/**
 * Api layer module
 */
@InstallIn(SingletonComponent::class)
@Module
object ApiModule {

    /**
     * This provider is unscoped, so each injection builds a new authenticator. A dispatcher must
     * be bound under the name IO, or the graph fails to compile.
     */
    @Provides
    fun providesAuthenticator(
        userStore: UserStore,
        tokenStore: TokenStore,
        loginApi: LoginApi,
        @Named("IO") ioDispatcher: CoroutineDispatcher,
    ): Authenticator = PragmatistsAuthenticator(
        userStore = userStore,
        tokenStore = tokenStore,
        loginApi = loginApi,
        ioDispatcher = ioDispatcher
    )

}
