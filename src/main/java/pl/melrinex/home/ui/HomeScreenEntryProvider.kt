/*
 * Supplies one of each listed HomeScreenEntry, with Shopping using its default arguments, as
 * preview parameters so a preview can render each entry.
 */
package pl.melrinex.home.ui

import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

@Suppress("unused")
internal class HomeScreenEntryProvider : JldPreviewParameterProvider<HomeScreenEntry> {

    override val dataValues: Sequence<HomeScreenEntry> =
        listOf(
            HomeScreenEntry.Start,
            HomeScreenEntry.Shopping(),
            HomeScreenEntry.Reservation,
            HomeScreenEntry.Salons,
            HomeScreenEntry.Profile,
        ).asSequence()
}
