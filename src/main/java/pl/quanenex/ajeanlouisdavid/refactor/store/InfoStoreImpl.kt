/*
 * Stores three badge counts in Hawk under fixed keys. Every read and write goes straight to Hawk,
 * so all instances see the same values.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import com.orhanobut.hawk.Hawk
import pl.melrinex.base.store.InfoStore

/**
 * The badge counts of the older home, kept in Hawk; a count never stored reads as 0.
 */
class InfoStoreImpl : InfoStore {
    companion object {
        /**
         * These strings are the stored keys; changing one makes the counts saved under the old key
         * unreachable.
         */
        private const val FAV_PRODUCTS_COUNT_KEY = "FAV_PRODUCTS_COUNT_KEY"
        /**
         * The stored key differs from the constant's name and must stay as written to keep reading
         * counts saved earlier.
         */
        private const val UNREAD_NOTIFICATION_COUNT_KEY = "NO_READ_NOTIFICATION_KEY"
        private const val ACTIVE_VOUCHER_COUNT_KEY = "ACTIVE_VOUCHER_COUNT_KEY"
    }

    override var favProductsCount: Int
        get() = Hawk.get(FAV_PRODUCTS_COUNT_KEY, 0)
        set(value) { Hawk.put(FAV_PRODUCTS_COUNT_KEY, value) }

    override var unreadNotificationCount: Int
        get() = Hawk.get(UNREAD_NOTIFICATION_COUNT_KEY, 0)
        set(value) { Hawk.put(UNREAD_NOTIFICATION_COUNT_KEY, value) }

    override var activeVoucherCount: Int
        get() = Hawk.get(ACTIVE_VOUCHER_COUNT_KEY, 0)
        set(value) { Hawk.put(ACTIVE_VOUCHER_COUNT_KEY, value) }
}
