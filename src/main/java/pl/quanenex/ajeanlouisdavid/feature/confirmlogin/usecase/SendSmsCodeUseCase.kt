/*
 * Logs in by sending the credentials to a fixed login URL through Api.endpoints() and exposing the
 * returned Token as an Observable.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.api.Api
import pl.quanenex.ajeanlouisdavid.api.model.www.Credentials
import pl.quanenex.ajeanlouisdavid.api.model.www.Token
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object SendSmsCodeUseCase : RxUseCase<Token, Credentials>() {
    override fun run(params: Credentials): Observable<Token> =
            Api.endpoints().login("https://salon.example/api/login", params)
                    .toObservable()
}
