/*
 * Base for use cases whose run returns an Observable; invoking the instance calls run directly.
 */
package pl.quanenex.ajeanlouisdavid.usecase

import io.reactivex.Observable

abstract class RxUseCase<Type, in Params> where Type : Any {

    abstract fun run(params: Params): Observable<Type>

    operator fun invoke(params: Params): Observable<Type> {
        return this.run(params)
    }


    object None
}
