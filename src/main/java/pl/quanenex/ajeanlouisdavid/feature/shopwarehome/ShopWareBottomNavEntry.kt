/*
 * Models each bottom-navigation destination of the home screen as a parcelable value. Each value
 * pairs a menu action id with the fragment class to show, and getBundle supplies that fragment's
 * arguments. fromSelectedItem maps a selected menu item back to an entry. Shopping variants that
 * carry a category or a tab index share one action id, so they are built directly rather than
 * looked up.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.ShopWareProfileFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.reservations.ShopWareReservationsFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment

sealed class ShopWareBottomNavEntry(
    @IdRes val actionResId: Int,
    val fragmentClass: Class<out Fragment>,
) : Parcelable {
    /**
     * Entries without arguments return the shared empty bundle. Subclasses override this to pass
     * their page parameters to the fragment.
     */
    open fun getBundle(): Bundle = Bundle.EMPTY

    companion object {
        const val KEY_SCREEN_PAGE_CATEGORY = "ShopWareBottomNavEntry:KEY_SCREEN_PAGE_CATEGORY"
        const val KEY_SCREEN_PAGE_LOCATION = "ShopWareBottomNavEntry:KEY_SCREEN_PAGE_LOCATION"

        /**
         * Holds one default entry per action id, with ShoppingLocationAll standing for the
         * shopping item. It is built on first use rather than while the companion initializes.
         */
        private val CURRENT_NAV: List<ShopWareBottomNavEntry> by lazy {
            listOf(
                Start,
                ShoppingLocationAll,
                Reservation,
                Salons,
                Profile
            )
        }

        /**
         * Indexes the list by action id on every call. For R.id.action_shopping this returns
         * ShoppingLocationAll, whose bundle carries location page 0. An id outside the five throws
         * IllegalArgumentException.
         */
        fun fromSelectedItem(@IdRes selectedItemId: Int): ShopWareBottomNavEntry =
            requireNotNull(CURRENT_NAV.associateBy { it.actionResId }[selectedItemId])
    }

    @Parcelize
    object Start : ShopWareBottomNavEntry(R.id.action_start, ShopWareStartFragment::class.java)

    @Parcelize
    object Reservation : ShopWareBottomNavEntry(R.id.action_reservations, ShopWareReservationsFragment::class.java)

    @Parcelize
    object Salons : ShopWareBottomNavEntry(R.id.action_salons, ShopWareSalonsFragment::class.java)

    @Parcelize
    object Profile : ShopWareBottomNavEntry(R.id.action_profile, ShopWareProfileFragment::class.java)


    @Parcelize
    class ShoppingCategory(
        private val categoryId: String
    ) : ShopWareBottomNavEntry(R.id.action_shopping, ShopWareShoppingFragment::class.java) {
        override fun getBundle(): Bundle = bundleOf(KEY_SCREEN_PAGE_CATEGORY to categoryId)
    }

    @Parcelize
    open class ShoppingLocation(
        private val tabNumber: Int // 0 == Locations, 1 == Vouchers
    ) : ShopWareBottomNavEntry(R.id.action_shopping, ShopWareShoppingFragment::class.java) {
        override fun getBundle(): Bundle = bundleOf(KEY_SCREEN_PAGE_LOCATION to tabNumber)
    }

    @Parcelize
    object ShoppingLocationAll : ShoppingLocation(0)

    @Parcelize
    class ShoppingLocationVouchers : ShoppingLocation(1)
}
