/*
 * Holds the string values used as analytics event names, user property names and reservation
 * parameter keys. Because each is a const val, its value is inlined at every use site, so changing
 * one needs dependent modules recompiled and changes the name the analytics backends record.
 */
package pl.melrinex.base.analytics.events

object AnalyticEvent {
    /**
     * Used by the default Analytics.sendPurchaseLog. It is not the same as
     * EVENT_PRODUCT_BUY_COMPLETED further down, whose constant name differs by one letter but
     * whose value is a separate event.
     */
    const val EVENT_PRODUCTS_BUY_COMPLETED = "zakupione_produkty"
    const val EVENT_EXPAND_SHOW_RECEIPT = "pokaz_paragon"
    const val EVENT_ADD_TO_CART = "dodanie_do_koszyka"
    const val EVENT_SHOW_CART = "wyswietlenie_koszyk"
    const val EVENT_INIT_CHECKOUT = "zainicjowanie_przejscia_do_kasy"
    const val EVENT_PRODUCT_BUY_COMPLETED = "zakup_produktu"
    const val EVENT_FAVOURITES_SALON_LOG = "ulubiony_salon"
    const val EVENT_CONTACT_EMAIL_LOG = "kontakt_email"
    const val EVENT_CALL_INFO = "zadzwon_infolinia"
    const val EVENT_REGISTER_SUCCESS = "rejestracja_sukces"
    const val EVENT_FILTER = "produkty_filtruj"
    const val EVENT_SEARCH_PRODUCTS = "produkty_szukaj"
    const val EVENT_RESERVATION = "rezerwacje"
    const val EVENT_LOGIN_SUCCESS = "logowanie_sukces"
    const val EVENT_PRODUCT_CATEGORY = "kategoria_produktow"
    const val EVENT_PRICE_BOOK_RESERVATION = "cennik_umow_wizyte"
    const val EVENT_BUY_VOUCHER_MY_VOUCHERS = "kup_karnet_moje_karnety"
    const val EVENT_ADD_FAV_PRODUCT = "ulubione_dodaj_produkt"
    const val EVENT_REMOVE_FAV_PRODUCT = "ulubione_usun_produkt"
    const val EVENT_RESERVATION_ICON = "zarezerwuj_wizyte_głowna_ikona"
    const val EVENT_SHOW_CONTENT = "wyswietlenie_zawartosci"
    const val EVENT_RESERVATION_CHOOSE_CITY = "rezerwacja_wybierz_miasto"
    const val EVENT_RESERVATION_CHOOSE_SALON = "rezerwacja_wybierz_salon"
    const val EVENT_RESERVATION_CHOOSE_SERVICE = "rezerwacja_wybierz_usluge"
    const val EVENT_RESERVATION_VISIT_LAST_VISITS = "zarezerwuj_wizyte_umow_ponownie"
    const val EVENT_RESERVATION_VISIT_NO_VISITS = "zarezerwuj_wizyte_brak_wizyt"
    const val EVENT_SALON_PRICE_LIST_FAVOURITES_SALON = "cennik_ulubiony_salon"
    const val EVENT_RESERVATION_CHOOSE_DATE = "rezerwacja_wybierz_date"
    const val EVENT_RESERVATION_GET_DATA = "rezerwacja_podaj_dane"
    const val EVENT_RESERVATION_CONFIRM = "rezerwacja_potwierdzenie"
    const val EVENT_RESERVATION_SUCCESS = "rezerwacja_sukces"
    const val EVENT_VOUCHER_BUY_COMPLETED = "zakup_karnetu"
    const val EVENT_RESERVATION_CANCEL = "rezerwacja_anuluj"
    const val EVENT_SEND_NOTE_LOG = "prosba_wyslij"

    /*
    *   user property
    * */

    const val EVENT_USER_PROPERTY_LOCATION = "location"
    /**
     * The values in this group are English, while most event values above are Polish. Keep each
     * value exactly as it stands, because a backend records the exact string.
     */
    const val EVENT_USER_PROPERTY_IS_LOGGED_IN = "is_logged_in"

    /*
    *   Reservation param
    * */

    const val PARAM_RESERVATION_ID = "reservation_id"
    /**
     * PARAM_RESERVATION_ID has an English value, while the other reservation keys share the Polish
     * rezerwacja_ prefix. The keys are plain strings, so the compiler does not catch a typo in a
     * value.
     */
    const val PARAM_RESERVATION_CITY = "rezerwacja_miasto"
    const val PARAM_RESERVATION_DATE = "rezerwacja_data"
    const val PARAM_RESERVATION_SALON = "rezerwacja_salon"
    const val PARAM_RESERVATION_SERVICE = "rezerwacja_usluga"
}
