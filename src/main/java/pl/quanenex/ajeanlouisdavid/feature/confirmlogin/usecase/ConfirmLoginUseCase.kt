/*
 * Confirms a login by passing the credentials unchanged to SendSmsCodeUseCase.invoke, so the Token
 * observable it returns is whatever that use case emits.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.api.model.www.Credentials
import pl.quanenex.ajeanlouisdavid.api.model.www.Token
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object ConfirmLoginUseCase : RxUseCase<Token, Credentials>() {
    override fun run(params: Credentials): Observable<Token> =
            SendSmsCodeUseCase.invoke(params)
}
