/*
 * A suspending function type with no arguments and no result, so implementations are called like
 * suspend lambdas.
 */
package pl.melrinex.base.usecase

interface RefreshUseCase : suspend () -> Unit
