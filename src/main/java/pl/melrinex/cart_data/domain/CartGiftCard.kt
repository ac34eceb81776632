/*
 * Holds a gift card balance, stored as text rather than a number.
 */
package pl.melrinex.cart_data.domain

data class CartGiftCard(val balance: String)
