/*
 * Defines the entries of the profile menu, each with a label, an icon and a navigation
 * destination, and decides which of them are shown. getProfileEntries picks a fixed list for
 * logged-in or anonymous users, appends DEBUG when debug settings are on, then keeps only entries
 * whose isModuleEnabled returns true for the brand's modules. CONTACT and DEBUG have no override
 * and are never filtered out. The order of FOR_USER and FOR_ANONYMOUS sets the order of the
 * returned list.
 */
package pl.melrinex.profile.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.melrinex.base.navigator.DebugDestination
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.config.brand.domain.BrandModules
import pl.melrinex.profile.R

/**
 * stringResName holds a string resource id rather than a name, iconRes a drawable id, and
 * navDestination the destination tied to the entry.
 */
enum class ProfileEntry(
    @StringRes val stringResName: Int,
    @DrawableRes val iconRes: Int,
    val navDestination: NavDestination
) {
    PROFILE(
        stringResName = R.string.label_my_profile,
        iconRes = R.drawable.icon_24_profile_default,
        navDestination = PragmatistsDestination.Profile.Show()
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.profile
    },
    /**
     * LOGIN wraps the profile screen in a login redirect and is gated by the same profile flag as
     * PROFILE, so with that module off neither a logged-in nor an anonymous user gets a profile
     * entry.
     */
    LOGIN(
        stringResName = R.string.label_logging_in_slash_registration,
        iconRes = R.drawable.icon_20_login_default,
        navDestination = IntegrationDestination.Login.Redirect(PragmatistsDestination.Profile.Show())
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.profile
    },
    ORDER_HISTORY(
        stringResName = R.string.label_orders,
        iconRes = R.drawable.icon_20_cart_default,
        navDestination = PrestashopDestination.OrderHistory
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.store
    },
    REORDER(
        stringResName = R.string.label_buy_again,
        iconRes = R.drawable.icon_20_order_again,
        navDestination = PrestashopDestination.Reorder
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.store
    },
    /**
     * With no override, CONTACT keeps the base check and stays for every brand; it is listed only
     * in FOR_ANONYMOUS.
     */
    CONTACT(
        stringResName = R.string.label_contact,
        iconRes = R.drawable.icon_20_contact_default,
        navDestination = PragmatistsDestination.Contact
    ),
    MESSAGE(
        stringResName = R.string.label_messages,
        iconRes = R.drawable.icon_20_contact_default,
        navDestination = PragmatistsDestination.Message.Contact
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.messages
    },
    MY_VOUCHERS(
        stringResName = R.string.label_my_vouchers,
        iconRes = R.drawable.icon_20_voucher_default,
        navDestination = PragmatistsDestination.VoucherList
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.passes
    },
    BUY_VOUCHER(
        stringResName = R.string.label_buy_voucher,
        iconRes = R.drawable.icon_20_add_voucher_default,
        navDestination = IntegrationDestination.Home.ShoppingVouchers
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.passes
    },
    /**
     * Payments and points are gated by the store flag, like ORDER_HISTORY, REORDER and
     * FAVORITE_PRODUCT, so turning store off removes four entries for a logged-in user.
     */
    TRANSACTIONS_HISTORY(
        stringResName = R.string.label_payments_and_points,
        iconRes = R.drawable.icon_20_payment_points_default,
        navDestination = PragmatistsDestination.PointsAndPayments
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.store
    },
    LOYALTY_CART(
        stringResName = R.string.label_loyalty_card,
        iconRes = R.drawable.icon_20_loyality_card_default,
        navDestination = PragmatistsDestination.Profile.QRCode
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.loyalty
    },
    PROMOTIONS(
        stringResName = R.string.label_promotions_and_discounts,
        iconRes = R.drawable.icon_20_offers_default,
        navDestination = PragmatistsDestination.Promotions
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.promotions
    },
    /**
     * Shares the label, icon and promotions flag of PROMOTIONS but sends the user through a login
     * redirect leading to promotions; only FOR_ANONYMOUS uses it.
     */
    PROMOTIONS_LOGGED_OUT(
        stringResName = R.string.label_promotions_and_discounts,
        iconRes = R.drawable.icon_20_offers_default,
        navDestination = IntegrationDestination.Login.Redirect(PragmatistsDestination.Promotions)
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.promotions
    },
    FAVORITE_SALON(
        stringResName = R.string.label_favorite_salon,
        iconRes = R.drawable.icon_20_localization_default,
        navDestination = PragmatistsDestination.FavoriteSalon
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.salons
    },
    FAVORITE_PRODUCT(
        stringResName = R.string.label_favorite_products,
        iconRes = R.drawable.icon_20_favourite_default,
        navDestination = PrestashopDestination.Favorite
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.store
    },
    BLOG(
        stringResName = R.string.label_blog,
        iconRes = R.drawable.icon_news,
        navDestination = PrestashopDestination.Blog.Start
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.blog
    },
    VIDEO(
        stringResName = R.string.label_our_videos,
        iconRes = R.drawable.icon_video,
        navDestination = PrestashopDestination.Video
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.videos
    },
    ABOUT(
        stringResName = R.string.label_about_us,
        iconRes = R.drawable.icon_20_about_us_default,
        navDestination = PragmatistsDestination.About
    ) {
        override fun isModuleEnabled(brandModules: BrandModules) = brandModules.about
    },
    /**
     * DEBUG is in neither user list; getProfileEntries appends it last when debug settings are
     * enabled, and the default check lets it through the module filter.
     */
    DEBUG(
        stringResName = R.string.label_debugging,
        iconRes = R.drawable.icon_bug,
        navDestination = DebugDestination
    ),
    ;

    /**
     * Entries that override this read a single BrandModules flag each; entries that do not are
     * kept for every brand.
     */
    open fun isModuleEnabled(brandModules: BrandModules) = true

    companion object {
        /**
         * Example: an anonymous user, debug off, with every module on except profile gets CONTACT,
         * BUY_VOUCHER, PROMOTIONS_LOGGED_OUT, FAVORITE_SALON, BLOG, VIDEO, ABOUT, because LOGIN is
         * the only anonymous entry tied to profile.
         */
        fun getProfileEntries(
            isLoggedIn: Boolean,
            enableDebugSettings: Boolean,
            brandModules: BrandModules
        ): List<ProfileEntry> {
            return getProfileEntries(isLoggedIn, enableDebugSettings)
                .filter { it.isModuleEnabled(brandModules) }
        }

        private fun getProfileEntries(
            isLoggedIn: Boolean,
            enableDebugSettings: Boolean
        ): List<ProfileEntry> {
            return if (enableDebugSettings) {
                // List plus element builds a new list, so the shared FOR_USER and FOR_ANONYMOUS
                // lists are left unchanged.
                getProfileEntriesByUser(isLoggedIn) + DEBUG
            } else {
                getProfileEntriesByUser(isLoggedIn)
            }
        }

        private fun getProfileEntriesByUser(isLoggedIn: Boolean): List<ProfileEntry> {
            return if (isLoggedIn) {
                FOR_USER
            } else FOR_ANONYMOUS
        }

        /**
         * Entries for a logged-in user, in the order they are returned before filtering;
         * FAVORITE_SALON, BLOG, VIDEO and ABOUT appear in both lists.
         */
        private val FOR_USER = listOf(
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
            ABOUT,
        )

        /**
         * Anonymous users get the login-redirect variants LOGIN and PROMOTIONS_LOGGED_OUT in place
         * of PROFILE and PROMOTIONS, plus CONTACT and BUY_VOUCHER.
         */
        private val FOR_ANONYMOUS = listOf(
            LOGIN,
            CONTACT,
            BUY_VOUCHER,
            PROMOTIONS_LOGGED_OUT,
            FAVORITE_SALON,
            BLOG,
            VIDEO,
            ABOUT,
        )
    }
}
