/*
 * Picks the first address that is both current billing and current shipping, otherwise null.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain

val List<AddressUI>.selectedAddress: AddressUI?
    get() = firstOrNull { it.isCurrentBilling && it.isCurrentShipping }
