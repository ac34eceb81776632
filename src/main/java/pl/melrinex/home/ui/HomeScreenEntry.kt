/*
 * Defines the fixed set of home screen destinations, each with a sort order, a route string, a
 * label and icon resource, and the text for one tutorial step. Entries are Parcelable, and only
 * Shopping carries its own arguments. Profile's tutorial data is the one flagged as the last step.
 */
package pl.melrinex.home.ui

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import pl.melrinex.home.R

/**
 * Shared by every entry; the five subclasses use order values 0 through 4, one each.
 */
sealed class HomeScreenEntry(
    val order: Int,
    val route: String,
    @StringRes val resourceId: Int,
    @DrawableRes val drawableRes: Int,
    val homeTutorialData: HomeTutorialData,
) : Parcelable {

    @Parcelize
    data object Start : HomeScreenEntry(
        order = 0,
        route = "start",
        resourceId = R.string.label_start,
        drawableRes = R.drawable.icon_20_start_default,
        homeTutorialData = HomeTutorialData(
            bodyTextRes = R.string.label_showcase_text_start,
        )
    )

    /**
     * Unlike the others, this is a data class, so instances with different filter values are
     * unequal even though all share the route "shopping"; every argument defaults to false or
     * null.
     */
    @Parcelize
    data class Shopping(
        val openVouchers: Boolean = false,
        val categoryId: String? = null,
        val categoryIdParam: String? = null,
        val manufacturer: String? = null,
        val seoId: String? = null,
    ) : HomeScreenEntry(
        1,
        "shopping",
        R.string.label_shopping,
        R.drawable.icon_20_products_default,
        HomeTutorialData(
            R.string.label_showcase_text_shopping,
        )
    )

    @Parcelize
    data object Reservation : HomeScreenEntry(
        2, "reservation", R.string.label_reservations,
        R.drawable.icon_20_appointment_default,
        homeTutorialData = HomeTutorialData(
            R.string.label_showcase_text_reservation,
        ),
    )

    @Parcelize
    data object Salons : HomeScreenEntry(
        3, "salons", R.string.label_spots_and_prices,
        R.drawable.icon_20_localization_white,
        homeTutorialData = HomeTutorialData(
            R.string.label_showcase_text_salons,
        ),
    )

    /**
     * The tutorial step ends here: isLast is true, the bottom button reads label_done, and the top
     * button is set to null.
     */
    @Parcelize
    data object Profile : HomeScreenEntry(
        4,
        "profile",
        R.string.label_more,
        R.drawable.icon_more,
        homeTutorialData = HomeTutorialData(
            R.string.label_showcase_text_more,
            R.string.label_done,
            isLast = true,
            topButtonTextRes = null
        ),
    )

    /**
     * Without overrides, a step shows label_next at the bottom and label_skip at the top; only the
     * top button text may be null.
     */
    data class HomeTutorialData(
        @StringRes val bodyTextRes: Int,
        @StringRes val bottomButtonTextRes: Int = R.string.label_next,
        @StringRes val topButtonTextRes: Int? = R.string.label_skip,
        val isLast: Boolean = false,
    )
}
