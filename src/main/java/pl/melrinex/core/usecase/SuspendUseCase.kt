/*
 * Base for suspending use cases whose invoke operator delegates straight to run.
 */
package pl.melrinex.core.usecase

abstract class SuspendUseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Type

    suspend operator fun invoke(params: Params): Type = run(params)
}
