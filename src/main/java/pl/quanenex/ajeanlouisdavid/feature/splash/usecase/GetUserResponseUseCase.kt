/*
 * Fetches the user for the given string parameter from UserRepository and converts the result to
 * an Observable so it can be zipped in SplashUserUseCase.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse
import pl.quanenex.ajeanlouisdavid.repository.UserRepository
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

internal object GetUserResponseUseCase : RxUseCase<UserResponse, String>() {
    override fun run(params: String): Observable<UserResponse> {
        return UserRepository.INSTANCE.fetchUser(params).toObservable()
    }
}
