/*
 * Base for use cases mapping parameters to an RxJava Observable; invoke enables the
 * useCase(params) call syntax.
 */
package pl.melrinex.core.usecase

import io.reactivex.rxjava3.core.Observable

abstract class RxUseCase<Type, in Params> where Type : Any {

    abstract fun run(params: Params): Observable<Type>

    operator fun invoke(params: Params): Observable<Type> {
        return this.run(params)
    }

    object None
}
