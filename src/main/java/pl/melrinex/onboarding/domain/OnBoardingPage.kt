/*
 * Describes the onboarding screens and their order. Each page pairs an optional image and icon
 * with a title, a headline and an optional message, all as Android resource ids. The companion
 * object picks which pages are shown now and gives the forward step from one page to the next.
 */
package pl.melrinex.onboarding.domain

import pl.melrinex.onboarding.R as JldR

/**
 * The three nullable fields are really null on some pages: RESERVATIONS has no icon, and LOGIN has
 * no image or message. Any screen that reads them must handle null.
 */
enum class OnBoardingPage(
    val imageRes: Int?,
    val iconRes: Int?,
    val titleRes: Int,
    val headlineRes: Int,
    val messageRes: Int?
) {
    SALONS(
        JldR.drawable.photo_ceny_i_salony,
        JldR.drawable.icon_72_localization_default,
        JldR.string.spots,
        JldR.string.onboarding_spots_header,
        JldR.string.onboarding_spots_message
    ),
    RESERVATIONS(
        JldR.drawable.photo_kalendarz,
        null,
        JldR.string.onboarding_reservation_title,
        JldR.string.onboarding_reservation_header,
        JldR.string.onboarding_reservation_message
    ),
    NOTIFICATIONS(
        JldR.drawable.photo_telefon,
        JldR.drawable.icon_72_notification_default,
        JldR.string.label_notifications,
        JldR.string.onboarding_notifications_header,
        JldR.string.onboarding_notification_message
    ),
    VOUCHERS(
        JldR.drawable.photo_karnety,
        JldR.drawable.ic_onboarding_voucher,
        JldR.string.header_vouchers,
        JldR.string.onboarding_vouchers_header,
        JldR.string.onboarding_vouchers_message
    ),
    SHOP(
        JldR.drawable.photo_produkty,
        JldR.drawable.icon_20_cart,
        JldR.string.label_products,
        JldR.string.onboarding_products_header,
        JldR.string.onboarding_products_message
    ),
    LOGIN(
        null,
        JldR.drawable.jld_logo_black,
        JldR.string.login_title,
        JldR.string.label_login_description_login,
        null
    );

    companion object {
        /**
         * Only LOGIN is listed, so anything driven by this list shows a single page.
         */
        val CURRENT: List<OnBoardingPage> = listOf(LOGIN)

        /**
         * Walks SALONS, RESERVATIONS, NOTIFICATIONS, VOUCHERS, SHOP and then LOGIN. LOGIN falls to
         * the else branch and maps to itself, so nextOf(LOGIN) returns LOGIN and repeated calls
         * stop there.
         */
        fun nextOf(onBoardingPage: OnBoardingPage) = when (onBoardingPage) {
            SALONS -> RESERVATIONS
            RESERVATIONS -> NOTIFICATIONS
            NOTIFICATIONS -> VOUCHERS
            VOUCHERS -> SHOP
            SHOP -> LOGIN
            else -> LOGIN
        }
    }
}
