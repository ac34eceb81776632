package pl.quanenex.ajeanlouisdavid.api.model.www

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Stored through City_Table; id is the table's autoincrement key.
 */
@Parcelize
class City(
    @JvmField var id: Long = 0,
    var name: String? = null,
    @field:JsonProperty("order") var orderValue: Int = 0
) : Parcelable
