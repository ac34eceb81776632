/*
 * Sealed parent of the cart request bodies, so changeCart accepts each kind through one parameter.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface CartBodyDto
