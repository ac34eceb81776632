package pl.melrinex.shopping_data.domain

/**
 * These are compile-time constants, inlined wherever they are used.
 */
const val CATEGORY_VOUCHERS = "Karnety"
const val LIST_TYPE_CATEGORY = "category"
const val LIST_TYPE_MANUFACTURER = "manufacturer"
const val LIST_TYPE_SEO = "seo"
const val LIST_TYPE_SEARCH = "search"
