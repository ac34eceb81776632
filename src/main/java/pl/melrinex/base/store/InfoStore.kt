/*
 * Mutable counters for favourite products, unread notifications and active vouchers.
 */
package pl.melrinex.base.store

interface InfoStore {

    var favProductsCount: Int

    var unreadNotificationCount: Int

    var activeVoucherCount: Int

}
