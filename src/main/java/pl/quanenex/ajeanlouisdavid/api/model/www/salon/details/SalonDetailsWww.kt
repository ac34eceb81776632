/*
 * Describes a salon as the server sends it and passes it between screens as a Parcelable.
 * @Parcelize writes the constructor properties, including the nested Location. @JvmOverloads adds
 * a no-argument constructor, and the JSON name franchise fills isFranchise.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www.salon.details

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import pl.melrinex.base.contract.SalonWWWDetailsContract
import pl.quanenex.ajeanlouisdavid.api.model.www.Coordinates

@Parcelize
class SalonDetailsWww @JvmOverloads constructor(
    var id: String? = null,
    var name: String? = null,
    var street: String? = null,
    var services: List<String> = emptyList(),
    var coordinates: Coordinates? = null,
    var images: List<String>? = null,
    var location: Location? = null,
    @JsonProperty("franchise")
    var isFranchise: Boolean? = null
) : SalonWWWDetailsContract {

    /**
     * Derived from services on each read, so nothing extra is written to the parcel.
     */
    @IgnoredOnParcel
    override val contractServiceList: List<String>
        get() = services

    @Parcelize
    class Location(
        var city: String? = null,
        var cityGroup: String? = null,
        var address: List<String>? = null
    ) : Parcelable
}
