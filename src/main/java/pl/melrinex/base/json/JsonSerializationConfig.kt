/*
 * Holds a single Json instance built once at first use; SerializerModule hands it to Dagger.
 */
package pl.melrinex.base.json

import kotlinx.serialization.json.Json

/**
 * The one Json setup of the app: network bodies, stored values and previews. Keys the models do
 * not know are skipped.
 */
object JsonSerializationConfig {
    private val json = Json { ignoreUnknownKeys = true }

    fun get(): Json = json
}
