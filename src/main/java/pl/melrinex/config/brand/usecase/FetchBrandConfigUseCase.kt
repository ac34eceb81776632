/*
 * Suspending callable that fetches the brand config and reports success as true.
 */
package pl.melrinex.config.brand.usecase

interface FetchBrandConfigUseCase : suspend () -> Boolean
