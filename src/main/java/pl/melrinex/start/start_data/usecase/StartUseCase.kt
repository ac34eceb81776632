/*
 * Defines the home-screen use case as a suspend function that returns the ordered sections and
 * whether to prompt for an email.
 */
package pl.melrinex.start.start_data.usecase

import pl.melrinex.start.start_data.domain.StartSection

abstract class StartUseCase : suspend () -> StartUseCase.StartResult {

    data class StartResult(
        val completeEmail: Boolean,
        val startSections: List<StartSection<*>>
    )
}
