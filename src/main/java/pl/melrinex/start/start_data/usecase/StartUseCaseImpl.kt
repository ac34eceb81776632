/*
 * Builds the home screen on the IO dispatcher. It fetches and maps sections from the start API,
 * then inserts a special section after the leading ones. The special section gathers personalized
 * cards from the user store, salon API, visit list and promotion list. If any of those lookups
 * throws, the special section is left out.
 */
package pl.melrinex.start.start_data.usecase

import android.content.Context
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import pl.melrinex.promotion_data.usecase.GetPromotionListUseCase
import pl.melrinex.reservation_api.SalonsApi
import pl.melrinex.reservation_data.booking.visits.usecase.GetVisitListUseCase
import pl.melrinex.reservation_data.salon.details.mapper.SalonDetailsResponseMapper
import pl.melrinex.start.start_data.R
import pl.melrinex.start.start_data.domain.StartSection
import pl.melrinex.start.start_data.domain.StartSpecial
import pl.melrinex.start.start_data.mapper.StartMapperImpl
import pl.melrinex.start_api.StartApi
import pl.melrinex.user_data.store.UserStore

internal class StartUseCaseImpl @Inject constructor(
    private val context: Context,
    private val userStore: UserStore,
    private val startApi: StartApi,
    private val salonsApi: SalonsApi,
    private val getPromotionListUseCase: GetPromotionListUseCase,
    private val getVisitListUseCase: GetVisitListUseCase,
    private val json: Json,
    @Named("IO")
    private val ioDispatcher: CoroutineDispatcher
) : StartUseCase() {

    override suspend fun invoke(): StartResult {
        return withContext(ioDispatcher) {
            // This call is outside the try in getStartSpecial, so a failure in fetching or mapping
            // propagates to the caller.
            val startSections = startApi.getHomePage().let { changeResponse ->
                StartMapperImpl(json).mapToTarget(changeResponse)
            }
            // The special section is placed right after the leading sections
            val sections = startSections.take(SECTION_INDEX_SEPARATOR).toMutableList()

            // The title is only the heading of the special section.
            val title = if (userStore.isLoggedIn) {
                context.getString(R.string.label_welcome_with_name, userStore.user.firstName)
            } else context.getString(R.string.label_welcome)

            val listSpecial = getStartSpecial()

            // With API sections [A, B, C] the result is [A, Special, B, C], or [A, B, C] when
            // there are no cards. An empty API list yields just [Special].
            if (listSpecial.isNotEmpty()) {
                sections.add(
                    StartSection.SectionSpecial(
                        title = title,
                        elements = listSpecial
                    )
                )
            }

            StartResult(
                completeEmail = userStore.isLoggedIn && !userStore.hasEmail,
                startSections = sections + startSections.drop(SECTION_INDEX_SEPARATOR)
            )
        }
    }

    private suspend fun getStartSpecial(): List<StartSpecial> {
        return try {
            // Without a preferred salon, no salon request is made.
            val favoriteSalon = userStore.user.preferredSalon?.let {
                salonsApi.getSalonById(salonId = it.id)
            }?.let(SalonDetailsResponseMapper::mapToTarget)
            val listNextVisits = getVisitListUseCase.invoke()

            // Upcoming visits come first. Guests then get only the favorite salon. Logged-in users
            // get points, active campaigns, the favorite salon, then the marketing and birthday
            // prompts.
            buildList {
                for (salon in listNextVisits) {
                    add(StartSpecial.NextBooking(summaryBooking = salon))
                }

                if (!userStore.isLoggedIn) {
                    if (favoriteSalon != null) {
                        add(StartSpecial.FavoriteSalon(salon = favoriteSalon))
                    }
                    return@buildList
                }

                val loyaltyProgram = userStore.user.points
                loyaltyProgram?.let { add(StartSpecial.LoyaltyPoints(points = it)) }
                val listActiveCampaigns = getPromotionListUseCase.invoke().filter { it.active }

                for (campaign in listActiveCampaigns) {
                    add(StartSpecial.ActiveCampaigns(promotion = campaign))
                }


                if (favoriteSalon != null) {
                    add(StartSpecial.FavoriteSalon(salon = favoriteSalon))
                }
                // A null consent list adds nothing here.
                if (userStore.user.marketingConsents?.any { !it.granted } == true) {
                    add(StartSpecial.CompleteMarketing)
                }
                if (!userStore.hasBirthday) {
                    add(StartSpecial.CompleteBirthday)
                }
            }
        } catch (e: Exception) {
            // A failure in any single lookup discards every card, not just that one.
            emptyList()
        }
    }

}
