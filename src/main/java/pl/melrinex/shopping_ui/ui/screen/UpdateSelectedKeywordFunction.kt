/*
 * Passes a possibly null ShoppingKeyword straight to the view model's selection update, so screens
 * can hold selection as one (ShoppingKeyword?) -> Unit callback.
 */
package pl.melrinex.shopping_ui.ui.screen

import pl.melrinex.shopping_data.domain.ShoppingKeyword
import pl.melrinex.shopping_ui.ui.HomeShoppingMenuViewModel

internal class UpdateSelectedKeywordFunction(
    private val viewModel: HomeShoppingMenuViewModel
) : (ShoppingKeyword?) -> Unit {
    // A null keyword clears the selection
    override fun invoke(keyword: ShoppingKeyword?) {
        viewModel.updateSelectedKeyword(keyword)
    }
}
