/*
 * Converts BrandModules to and from JSON text for Room, and both directions pass null through as
 * null.
 */
package pl.melrinex.config.brand

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json
import pl.melrinex.config.brand.domain.BrandModules

class BrandModulesConverters {

    /**
     * Unknown keys in stored JSON are skipped, so rows that carry extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @TypeConverter
    fun fromJson(value: String?): BrandModules? =
        value?.takeIf { it.isNotEmpty() }?.let {
            json.decodeFromString(
                deserializer = BrandModules.serializer(),
                string = it
            )
        }

    @TypeConverter
    fun toJson(brandModules: BrandModules?): String? =
        brandModules?.let {
            json.encodeToString(
                serializer = BrandModules.serializer(),
                value = it
            )
        }
}
