/*
 * Empty marker interface with no members; ComparableListItem extends it.
 */
package pl.quanenex.ajeanlouisdavid.util.adapter.holder

interface ListItem
