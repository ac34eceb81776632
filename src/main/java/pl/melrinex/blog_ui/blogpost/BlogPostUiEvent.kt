/*
 * Its sole case, Navigate, carries the destination a one-off event should open.
 */
package pl.melrinex.blog_ui.blogpost

import pl.melrinex.base.navigator.NavDestination

sealed interface BlogPostUiEvent {
    data class Navigate(val destination: NavDestination) : BlogPostUiEvent
}
