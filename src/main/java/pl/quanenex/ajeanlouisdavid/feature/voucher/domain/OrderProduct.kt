/*
 * A voucher product that Gson reads and writes by the serialized names, with display helpers that
 * turn its counts and services into localized text.
 */
package pl.quanenex.ajeanlouisdavid.feature.voucher.domain

import android.content.Context

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.gson.Exclude
import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem

open class OrderProduct(
        @SerializedName("id")
        val id: String,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("price")
        @Exclude
        var unitPrice: BigDecimal,
        @SerializedName("name")
        @Exclude
        var name: String,
        @SerializedName("description")
        @Exclude
        var description: String? = null,
        @SerializedName("expirationInMonths")
        @Exclude
        var expirationInMonths: Int = 0,
        @SerializedName("numberOfEntries")
        @Exclude
        var numberOfEntries: Int = 0,
        @SerializedName("services")
        @Exclude
        var services: List<VoucherService> = emptyList()
) : Serializable, ListItem {

    /**
     * getQuantityString picks the plural form for numberOfEntries and also formats that number
     * into the template, so the default 0 uses the zero-count form.
     */
    fun provideVisitsLimitAsString(context: Context): String {
        return context.resources.getQuantityString(R.plurals.template_amount_visits, numberOfEntries, numberOfEntries)
    }

    fun provideExpirationAsString(context: Context): String {
        return context.resources.getQuantityString(R.plurals.template_expiration_in_months, expirationInMonths, expirationInMonths)
    }

    /**
     * Null names become empty strings, so names "A", null, "B" give "A, , B", and an empty list
     * gives "".
     */
    fun provideServicesAsSingleString(): String =
            services.map { it.name ?: "" }.joinToString(", ")
}
