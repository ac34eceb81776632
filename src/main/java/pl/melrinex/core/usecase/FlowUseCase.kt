/*
 * Base for use cases whose invoke operator simply delegates to run, returning a Flow.
 */
package pl.melrinex.core.usecase

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<out Type, in Params> {

    operator fun invoke(params: Params): Flow<Type> = run(params)

    abstract fun run(params: Params): Flow<Type>
}
