/*
 * Abstract flow use case, taking no parameters, whose result is a DataState wrapping a menu and
 * its keyword list; Data adds lookups that scan the menu's listings in order.
 */
package pl.melrinex.shopping_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.shopping_data.domain.ShoppingKeyword
import pl.melrinex.shopping_data.domain.ShoppingListing
import pl.melrinex.shopping_data.domain.ShoppingMenu

abstract class ShoppingMenuUseCase :
    FlowUseCase<DataState<ShoppingMenuUseCase.Data>, Unit>() {
    data class Data(
        val shoppingMenu: ShoppingMenu,
        val keywordList: List<ShoppingKeyword>,
    ) {

        /**
         * Returns the first listing with an equal id, or null if none matches; a null argument
         * matches a listing whose id is also null.
         */
        fun findShoppingListingByCategory(categoryId: String?): ShoppingListing? =
            shoppingMenu.shoppingListingList.find { listing ->
                listing.idCategory == categoryId
            }

        fun findShoppingListingBySeo(seoId: String?): ShoppingListing? =
            shoppingMenu.shoppingListingList.find { listing ->
                listing.idSeo == seoId
            }

        fun findShoppingListingByManufacturer(manufacturerId: String?): ShoppingListing? =
            shoppingMenu.shoppingListingList.find { listing ->
                listing.idManufacturer == manufacturerId
            }

        /**
         * Name comparison ignores case, so "Shoes" finds a listing named "shoes".
         */
        fun findShoppingListingByName(name: String?): ShoppingListing? =
            shoppingMenu.shoppingListingList.find { listing -> listing.name.equals(name, true) }
    }
}
