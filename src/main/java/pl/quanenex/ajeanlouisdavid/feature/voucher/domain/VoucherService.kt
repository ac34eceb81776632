/*
 * A service entry within a voucher, with an optional code and name, serialized by Gson under
 * "code" and "name".
 */
package pl.quanenex.ajeanlouisdavid.feature.voucher.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem

class VoucherService(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("name")
        var name: String? = null
) : Serializable, ListItem
