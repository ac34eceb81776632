/*
 * Forwards each search query string to the view model's updateSearchQuery, exposed as a (String)
 * -> Unit callback.
 */
package pl.melrinex.shopping_ui.ui.screen

import pl.melrinex.shopping_ui.ui.HomeShoppingMenuViewModel

internal class UpdateSearchQueryFunction(
    private val viewModel: HomeShoppingMenuViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.updateSearchQuery(query)
    }
}
