/*
 * Declares a ListItem type that adds no members of its own.
 */
package pl.quanenex.ajeanlouisdavid.widgets.list

class FooterButton : ListItem
