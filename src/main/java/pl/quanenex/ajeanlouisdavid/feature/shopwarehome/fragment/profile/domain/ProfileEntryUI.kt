/*
 * Lists the entries of the profile menu. Each entry has a string id and an icon id, and each one
 * defines where a tap navigates. Some entries override badgeCount to read a counter from
 * InfoStore. badgeValue, countableBadge and uncountableBadge turn that count into what the badge
 * displays. Two lists in the companion object give the entries shown to signed-out users and to
 * signed-in users. comparableAttr exposes the ordinal as the item's comparison key.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.profile.domain

import pl.melrinex.base.navigator.CrehlerDestination
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.store.InfoStore
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem

/**
 * The adapter passes stringResName to setText and iconRes to setImageResource, so both fields must
 * be resource ids.
 */
enum class ProfileEntryUI(val stringResName: Int, val iconRes: Int) : ComparableListItem<Int> {

    PROFILE(R.string.title_my_profile, R.drawable.icon_24_profile_default) {
        override fun getNavDestination(): NavDestination? = PragmatistsDestination.Profile.Show()
    },
    LOGIN(R.string.login_title, R.drawable.icon_20_login_default) {
        override fun getNavDestination(): NavDestination? = IntegrationDestination.Login.Refresh
    },
    ORDER_HISTORY(R.string.menu_order_history, R.drawable.icon_20_cart_default) {
        override fun getNavDestination(): NavDestination? = CrehlerDestination.OrderHistory
    },
    REORDER(R.string.menu_reorder, R.drawable.icon_20_order_again) {
        override fun getNavDestination(): NavDestination? = CrehlerDestination.Reorder
    },
    CONTACT(R.string.menu_contact, R.drawable.icon_20_contact_default) {
        override fun getNavDestination(): NavDestination? = PragmatistsDestination.Contact
    },
    MESSAGE(R.string.label_messages, R.drawable.icon_20_contact_default) {
        // This override declares a non-null return type, which Kotlin allows because it narrows
        // the nullable abstract signature.
        override fun getNavDestination(): NavDestination = PragmatistsDestination.Message.Contact
        // The badge count is read from InfoStore each time it is asked for, so it reflects the
        // store's value when the row is bound.
        override fun badgeCount(infoStore: InfoStore): Int = infoStore.unreadNotificationCount
    },
    MY_VOUCHERS(R.string.title_my_vouchers, R.drawable.icon_20_voucher_default) {
        override fun getNavDestination(): NavDestination? = PragmatistsDestination.VoucherList
        override fun badgeCount(infoStore: InfoStore): Int = infoStore.activeVoucherCount
    },
    BUY_VOUCHER(R.string.buy_voucher, R.drawable.icon_20_add_voucher_default) {
        override fun getNavDestination(): NavDestination? = IntegrationDestination.Home.ShoppingVouchers
    },
    TRANSACTIONS_HISTORY(R.string.title_points_payment, R.drawable.icon_20_payment_points_default) {
        override fun getNavDestination(): NavDestination? = PragmatistsDestination.PointsAndPayments
    },
    LOYALTY_CART(R.string.menu_client_card, R.drawable.icon_20_loyality_card_default) {
        override fun getNavDestination(): NavDestination? = PragmatistsDestination.Profile.QRCode
    },
    PROMOTIONS(R.string.label_promotions_and_discounts, R.drawable.icon_20_offers_default) {
        override fun getNavDestination(): NavDestination? = PragmatistsDestination.Promotions
    },
    /**
     * This entry uses the same text and icon as PROMOTIONS. A tap goes to a login redirect that
     * wraps the Promotions destination, and only FOR_ANONYMOUS includes this entry.
     */
    PROMOTIONS_LOGGED_OUT(R.string.label_promotions_and_discounts, R.drawable.icon_20_offers_default) {
        override fun getNavDestination(): NavDestination? = IntegrationDestination.Login.Redirect(PragmatistsDestination.Promotions)
    },
    FAVORITE_SALON(R.string.header_fav_spot, R.drawable.icon_20_localization_default) {
        override fun getNavDestination(): NavDestination? = PragmatistsDestination.FavoriteSalon
    },
    FAVORITE_PRODUCT(R.string.header_fav_products, R.drawable.icon_20_favourite_default) {
        override fun badgeCount(infoStore: InfoStore): Int = infoStore.favProductsCount
        override fun getNavDestination(): NavDestination? = CrehlerDestination.FavouriteProduct
    },
    BLOG(R.string.label_blog, R.drawable.icon_news) {
        override fun getNavDestination(): NavDestination? = PrestashopDestination.Blog.Start
    },
    VIDEO(R.string.label_video, R.drawable.icon_video) {
        override fun getNavDestination(): NavDestination? = PrestashopDestination.Video
    },
    ABOUT(R.string.title_about_us, R.drawable.icon_20_about_us_default) {
        override fun getNavDestination(): NavDestination? = PragmatistsDestination.About
    }
    ;

    /**
     * The key is the declaration position, so reordering the constants changes every entry's key.
     */
    override val comparableAttr: Int get() = ordinal

    abstract fun getNavDestination(): NavDestination?

    fun badgeValue(infoStore: InfoStore) = when (val count = badgeCount(infoStore)) {
        in 1..9 -> count.toString()
        in 10..Int.MAX_VALUE -> "9+"
        else -> ""
    }

    /**
     * The default count of zero means no badge. For overriding entries, badgeValue above turns
     * 1..9 into the digit, anything from 10 upward into "9+", and zero or any negative count,
     * including -1, into an empty string. For example, 12 favourite products show as "9+".
     */
    open fun badgeCount(infoStore: InfoStore): Int = 0

    /**
     * This is true for any positive count. A count of -1 is handled by uncountableBadge instead.
     * Any other negative count makes both checks false, so no badge is shown.
     */
    fun countableBadge(infoStore: InfoStore): Boolean = badgeCount(infoStore) > 0

    // A count of -1 marks a badge shown without a number
    fun uncountableBadge(infoStore: InfoStore): Boolean = badgeCount(infoStore) == -1

    companion object {
        /**
         * Signed-out set. FAVORITE_SALON, BLOG, VIDEO and ABOUT also appear in FOR_USER.
         * Promotions here go through the login redirect entry.
         */
        val FOR_ANONYMOUS = listOf(
            LOGIN,
            CONTACT,
            BUY_VOUCHER,
            PROMOTIONS_LOGGED_OUT,
            FAVORITE_SALON,
            BLOG,
            VIDEO,
            ABOUT
        )

        /**
         * Signed-in set. It leaves out LOGIN, CONTACT and BUY_VOUCHER and uses PROMOTIONS in place
         * of PROMOTIONS_LOGGED_OUT. Together the two lists cover every constant.
         */
        val FOR_USER = listOf(
            PROFILE,
            ORDER_HISTORY,
            REORDER,
            MESSAGE,
            MY_VOUCHERS,
            TRANSACTIONS_HISTORY,
            LOYALTY_CART,
            PROMOTIONS,
            FAVORITE_PRODUCT,
            FAVORITE_SALON,
            BLOG,
            VIDEO,
            ABOUT
        )
    }
}
