/*
 * Holds a brand's name and module flags, timestamped at construction unless a timestamp is
 * supplied.
 */
package pl.melrinex.config.brand.domain

data class BrandConfigEntity(
    val name: String,
    val brandModules: BrandModules,
    val timeStamp: Long = System.currentTimeMillis()
)
