package pl.melrinex.home.ui

import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class HomeUIStatePreviewProvider : JldPreviewParameterProvider<HomeUIState> {

    /**
     * Two preview states sharing one tab list and one counter set, differing in brand, selected
     * tab and message count.
     */
    override val dataValues: Sequence<HomeUIState> = sequence {

            val bottomNavEntries = listOf(
                HomeScreenEntry.Start,
                HomeScreenEntry.Shopping(),
                HomeScreenEntry.Reservation,
                HomeScreenEntry.Salons,
                HomeScreenEntry.Profile,
            )

            val data = CounterUseCase.Data(
                counterFavorites = 2,
                counterReservation = 1,
                counterMessages = 4,
                counterActiveVouchers = 3,
                counterCart = 0
            )

            // Starts on the first tab with the tutorial allowed, so the next entry is Shopping.
            yield(
                HomeUIState(
                    coreConfigBrand = CoreBrand.PL_JLD,
                    currentEntry = bottomNavEntries[0],
                    bottomNavEntries = bottomNavEntries,
                    startEntry = bottomNavEntries[0],
                    counterData = data,
                    canShowTutorial = true,
                    showOnboarding = false
                )
            )

            // Starts on Reservation, so the next entry is Salons; copy changes only the message count, leaving
            // the other counters as above.
            yield(
                HomeUIState(
                    coreConfigBrand = CoreBrand.COM_FP,
                    currentEntry = bottomNavEntries[2],
                    bottomNavEntries = bottomNavEntries,
                    startEntry = bottomNavEntries[0],
                    counterData = data.copy(
                        counterMessages = 7
                    ),
                    canShowTutorial = false,
                    showOnboarding = false
                )
            )

        }

}
