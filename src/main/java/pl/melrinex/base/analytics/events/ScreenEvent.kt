/*
 * Holds human-readable Polish screen titles as plain strings. Unlike the snake_case values in
 * AnalyticEvent, these contain spaces, capitals and diacritics. Nested screens follow a "Section -
 * subsection - detail" pattern, with the parts joined by space-hyphen-space.
 */
package pl.melrinex.base.analytics.events

object ScreenEvent {
    const val SCREEN_NAME_HOME = "Strona główna"
    const val SCREEN_NAME_NOTIFICATION = "Powiadomienia"
    const val SCREEN_NAME_ORDER_HISTORY = "Zamówienia"
    const val SCREEN_NAME_CART = "Koszyk"
    const val SCREEN_NAME_CART_SHIPMENT = "Koszyk - podaj dane"
    const val SCREEN_NAME_CART_SUMMARY = "Koszyk - podsumowanie"
    const val SCREEN_NAME_REORDER = "Zamów ponownie"
    const val SCREEN_NAME_PRODUCTS_LIST = "Produkty - lista"
    /**
     * The product and voucher detail screens share this prefix and differ only in the last
     * segment, so matching on the prefix groups both.
     */
    const val SCREEN_NAME_PRODUCTS_DETAILS = "Produkt - szczegóły - produkt"
    const val SCREEN_NAME_PRODUCTS_FILTERS = "Produkty - filtry"
    /**
     * The city picker appears twice, once under the salon section and once under reservation, so
     * the two titles tell the same screen apart by flow.
     */
    const val SCREEN_NAME_LIST_CITY = "Salony - wybierz miasto"
    const val SCREEN_NAME_LIST_CITY_BOOKING = "Rezerwacja - wybierz miasto"
    const val SCREEN_NAME_LIST_SALON_FOR_CITY = "Salony - salony dla wybranego miasta"
    const val SCREEN_NAME_MAP_SALON = "Salony - mapa"
    const val SCREEN_NAME_LIST_SALON_NEAR = "Salony - w pobliżu"
    const val SCREEN_NAME_OUR_VIDEOS = "Nasze filmy"
    const val SCREEN_NAME_BLOG = "Blog"
    const val SCREEN_NAME_SEARCH_SALON = "Wyszukaj salon"
    const val SCREEN_NAME_FAV_SALON = "Ulubione - salon"
    const val SCREEN_NAME_FAV_PRODUCT = "Ulubione - produkty"
    /**
     * Several reservation screens share the "Rezerwacja - " prefix but are declared among other
     * sections. Their order here carries no meaning.
     */
    const val SCREEN_NAME_SEND_NOTE = "Rezerwacja - napisz prośbę"
    const val SCREEN_NAME_OPINIONS_SALON = "Salon szczegóły - opinie"
    const val SCREEN_NAME_INFO_SALON = "Salon szczegóły - info"
    const val SCREEN_NAME_PRICE_BOOK_SALON = "Salon szczegóły - cennik"
    const val SCREEN_NAME_LIST_SERVICES_BOOKING = "Rezerwacja - wybierz usługę"
    const val SCREEN_NAME_RESERVATION_BOOKING = "Rezerwacja - wybierz termin"
    const val SCREEN_NAME_RESERVATION_CALENDAR = "Rezerwacja - kalendarz"
    const val SCREEN_NAME_USER_DATA_BOOKING = "Rezerwacja - podaj dane"
    const val SCREEN_NAME_SUMMARY_BOOKING = "Rezerwacja - podsumowanie"
    const val SCREEN_NAME_RESERVATION_DETAILS = "Moje rezerwacje - szczegóły rezerwacji"
    const val SCREEN_NAME_MY_PAYMENTS = "Moje płatności"
    const val SCREEN_NAME_PROMOTIONS = "Promocje"
    const val SCREEN_NAME_MY_RESERVATION = "Moje rezerwacje"
    const val SCREEN_NAME_PRODUCT_VOUCHER_DETAILS = "Produkt - szczegóły - karnet"
    const val SCREEN_NAME_VOUCHERS = "Moje karnety"
    const val SCREEN_NAME_VOUCHER_DETAILS = "Szczegóły karnetu"
    const val SCREEN_NAME_LOYALTY_POINTS = "Moje punkty"
    const val SCREEN_NAME_ABOUT = "O Jean Louis David"
    const val SCREEN_NAME_CONTACT = "Kontakt"
    const val SCREEN_NAME_LOGIN = "Ekran logowania"
    const val SCREEN_NAME_EDIT_PROFILE = "Edytuj profil"
    const val SCREEN_NAME_EDIT_EMAIL = "Edytuj email"
    const val SCREEN_NAME_PROFILE = "Profil"
    /**
     * Each value must stay unique, since two constants with equal strings would merge two screens
     * into one in any report keyed by title.
     */
    const val SCREEN_NAME_PROFILE_QR_CODE = "Ekran profilu - podgląd kodu QR"
}
