/*
 * Groups menu columns, elements and menus into one kotlinx-serializable payload object.
 */
package pl.melrinex.shopping_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingMenuPsDataDto(
    val columns: List<ShoppingMenuColumnDto>,
    val elements: List<ShoppingMenuElementDto>,
    val menus: List<ShoppingMenuMenuDto>
)
