/*
 * Sets how many leading home-page sections come before the special section.
 */
package pl.melrinex.start.start_data.usecase

internal const val SECTION_INDEX_SEPARATOR = 1
