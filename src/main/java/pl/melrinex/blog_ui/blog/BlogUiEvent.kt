/*
 * User actions the blog screen reports: choosing a category by its id, or going to a destination.
 */
package pl.melrinex.blog_ui.blog

import pl.melrinex.base.navigator.NavDestination

sealed interface BlogUiEvent {
    data class SelectBlogCategory(val categoryId: String) : BlogUiEvent
    data class Navigate(val destination: NavDestination) : BlogUiEvent
}
