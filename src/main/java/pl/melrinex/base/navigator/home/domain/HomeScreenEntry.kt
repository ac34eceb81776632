/*
 * Defines the fixed set of home-screen tabs. Each tab carries its sort order, navigation route,
 * label and icon resources, and the text for its step of the home tutorial. The companion builds
 * the ordered tab list and adds the shopping tab only when the brand's store module is on. The
 * base properties are marked @Transient, so only a subclass's own constructor fields, the Shopping
 * filters, are encoded.
 */
package pl.melrinex.base.navigator.home.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import pl.melrinex.base.R
import pl.melrinex.config.brand.domain.BrandModules

@Parcelize
@Serializable
sealed class HomeScreenEntry(
    @Transient
    val order: Int = 0,
    @Transient
    val route: String = "",
    @Transient
    @StringRes val resourceId: Int = 0,
    @Transient
    @DrawableRes val drawableRes: Int = 0,
    @Transient
    val homeTutorialData: HomeTutorialData = HomeTutorialData(R.string.label_next)
) : Parcelable {

    /**
     * Entries keep the skip and next defaults, except Profile, which passes null for the top
     * button text and sets isLast to mark the final tutorial step.
     */
    @Parcelize
    class HomeTutorialData(
        @StringRes val bodyTextRes: Int,
        @StringRes val bottomButtonTextRes: Int = R.string.label_next,
        @StringRes val topButtonTextRes: Int? = R.string.label_skip,
        val isLast: Boolean = false
    ) : Parcelable

    @Parcelize
    @Serializable
    data object Start : HomeScreenEntry(
        order = 0,
        route = "start",
        resourceId = R.string.label_start,
        drawableRes = R.drawable.icon_20_start_default,
        homeTutorialData = HomeTutorialData(
            bodyTextRes = R.string.label_showcase_text_start
        )
    )

    /**
     * Shopping is the only entry holding per-instance data. With every field at its default (false
     * or null), it opens the plain shopping screen.
     */
    @Parcelize
    @Serializable
    data class Shopping(
        val openVouchers: Boolean = false,
        val categoryId: String? = null,
        val categoryIdParam: String? = null,
        val manufacturer: String? = null,
        val seoId: String? = null
    ) : HomeScreenEntry(
        order = 1,
        route = "shopping",
        resourceId = R.string.label_shopping,
        drawableRes = R.drawable.icon_20_products_default,
        homeTutorialData = HomeTutorialData(
            bodyTextRes = R.string.label_showcase_text_shopping
        )
    )

    @Parcelize
    @Serializable
    data object Reservation : HomeScreenEntry(
        order = 2,
        route = "reservation",
        resourceId = R.string.label_reservations,
        drawableRes = R.drawable.icon_20_appointment_default,
        homeTutorialData = HomeTutorialData(
            bodyTextRes = R.string.label_showcase_text_reservation
        )
    )

    @Parcelize
    @Serializable
    data object Salons : HomeScreenEntry(
        order = 3,
        route = "salons",
        resourceId = R.string.label_spots_and_prices,
        drawableRes = R.drawable.icon_20_localization_white,
        homeTutorialData = HomeTutorialData(
            bodyTextRes = R.string.label_showcase_text_salons
        )
    )

    @Parcelize
    @Serializable
    data object Profile : HomeScreenEntry(
        order = 4,
        route = "profile",
        resourceId = R.string.label_more,
        drawableRes = R.drawable.icon_more,
        homeTutorialData = HomeTutorialData(
            bodyTextRes = R.string.label_showcase_text_more,
            bottomButtonTextRes = R.string.label_done,
            topButtonTextRes = null,
            isLast = true
        )
    )

    companion object {
        // Returns the Start singleton whatever modules are passed.
        fun createScreenStartEntry(brandModules: BrandModules): Start {
            return Start
        }

        // The list follows the order values 0 to 4. When store is false, Shopping is left out,
        // giving Start, Reservation, Salons, Profile, so Reservation sits at index 1 while its
        // order is 2.
        fun createScreenEntries(brandModules: BrandModules): List<HomeScreenEntry> {
            return buildList {
                add(Start)

                if (brandModules.store) {
                    // Default filters: no vouchers, category, manufacturer or seoId.
                    add(Shopping())
                }

                add(Reservation)
                add(Salons)
                add(Profile)
            }
        }
    }
}
