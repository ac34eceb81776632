/*
 * Root of the sealed error hierarchy, keeping the original throwable as cause.
 */
package pl.melrinex.core.error

sealed class JldError(throwable: Throwable) : Exception(throwable)
