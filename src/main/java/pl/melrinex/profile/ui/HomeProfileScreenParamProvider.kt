/*
 * Preview data for the home profile screen: two UI states that share the same four entries,
 * version and debug flag, and differ only in counter data.
 */
package pl.melrinex.profile.ui

import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.profile.domain.ProfileEntry

internal class HomeProfileScreenParamProvider : JldPreviewParameterProvider<HomeProfileUiState> {
    /**
     * The first state passes explicit counter values, and the second uses the defaults of
     * CounterUseCase.Data.
     */
    override val dataValues = listOf(
        sample(CounterUseCase.Data(0,1,0,3,2)),
        sample(CounterUseCase.Data())
    ).asSequence()

    private fun sample(counter: CounterUseCase.Data) = HomeProfileUiState(
        counter = counter,
        profileEntries = listOf(
            ProfileEntry.PROFILE,
            ProfileEntry.MY_VOUCHERS,
            ProfileEntry.FAVORITE_PRODUCT,
            ProfileEntry.ABOUT
        ),
        appVersion = "1.2.3",
        enableDebugSettings = true
    )
}
