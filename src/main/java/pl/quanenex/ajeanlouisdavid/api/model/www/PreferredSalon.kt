/*
 * Describes a salon by id, city, name and service names. The secondary constructor leaves
 * cityGroup null and turns a null service list into an empty one.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www

import java.io.Serializable

data class PreferredSalon(
    var id: String = "",
    var city: String = "",
    var cityGroup: String? = null,
    var name: String = "",
    var services: List<String> = emptyList()
) : Serializable {
    constructor(id: String, city: String, name: String, services: List<String>?) :
        this(id, city, null, name, services.orEmpty())
}
