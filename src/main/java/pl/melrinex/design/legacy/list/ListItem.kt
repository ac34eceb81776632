/*
 * Marker interface with no members, extended by ComparableListItem.
 */
package pl.melrinex.design.legacy.list

interface ListItem
