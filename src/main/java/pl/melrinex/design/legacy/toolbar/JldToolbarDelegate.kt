/*
 * Declares the home-button and search-view operations that JldToolbar forwards to; implementers
 * decide how each behaves.
 */
package pl.melrinex.design.legacy.toolbar

interface JldToolbarDelegate {

    fun changeHomeButton(iconResId: Int)
    fun hideHomeButton()
    fun showHomeButton()
    fun openSearchView(listener: ToolbarSearchListener?)
    fun openSearchSalonView(listener: ToolbarSearchListener?)
    fun hideSearchView()
    fun hideSearchSalonView()
}
