package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain

/**
 * Joins every property's selected ids in list order, keeping duplicates.
 */
val List<PropertyUI>.selectedOptionsIds: List<String>
    get() = flatMap { it.selectedOptionsIds }

val List<PropertyUI>.hasSelectedOptionsIds: Boolean
    get() = selectedOptionsIds.isNotEmpty()
