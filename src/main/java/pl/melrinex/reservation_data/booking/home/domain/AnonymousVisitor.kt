/*
 * Serializable holder of a visitor's name, surname and phone number.
 */
package pl.melrinex.reservation_data.booking.home.domain

import kotlinx.serialization.Serializable

@Serializable
data class AnonymousVisitor(
        val name: String,
        val surname: String,
        val phone: String)
