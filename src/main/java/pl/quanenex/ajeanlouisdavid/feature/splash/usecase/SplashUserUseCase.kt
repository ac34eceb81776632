/*
 * Runs the user, reservation list and shop login use cases with the same string and merges their
 * results into one UserDataWrapper.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.UserDataWrapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

internal object SplashUserUseCase : RxUseCase<UserDataWrapper, String>() {
    override fun run(params: String): Observable<UserDataWrapper> {
        // zip emits only after each of the three sources has emitted, pairing items by position;
        // if any one of them fails, the combined Observable fails too.
        return Observable.zip(
            GetUserResponseUseCase(params),
            GetReservationListUseCase(params),
            GetShopWareUserContextUseCase(params),
            { userResponse, summaryBookingList, shopWareContext ->
                UserDataWrapper(
                    userResponse,
                    summaryBookingList,
                    shopWareContext
                )
            }
        )
    }
}
