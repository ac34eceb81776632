package pl.melrinex.start.start_data.usecase

/**
 * Number of leading API sections placed before the special section.
 */
private const val SECTION_INDEX_SEPARATOR = 1
