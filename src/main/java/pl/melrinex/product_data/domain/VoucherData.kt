/*
 * Holds a voucher's details as a Parcelable value and turns them into display text: a shortened
 * description, plus a label-to-text map built from the given Context's string and plural
 * resources. Each map value comes from one private helper that reads a single field.
 */
package pl.melrinex.product_data.domain

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.melrinex.product.product_data.R

@Parcelize
data class VoucherData(
    val description: String,
    val expirationInMonths: Int,
    val images: List<String>,
    val name: String,
    val numberOfEntries: Int,
    val productCode: String,
    val services: List<VoucherService>,
    val sex: List<String>
) : Parcelable {

    /**
     * The ellipsis is always added, even when the description has 100 characters or fewer, so a
     * 10-character text still ends with "...".
     */
    fun getShortDescription(): String = description.take(100) + "..."

    fun getVoucherInfoMap(context: Context): Map<String, String> {
        // mapOf keeps insertion order, so entries come out as visits, services, expiration; if two
        // labels resolve to the same text, the later entry replaces the earlier.
        val infoMap = mapOf<String, String>(
            Pair(context.getString(R.string.label_visit_limit), visitsAmountText(context)),
            Pair(context.getString(R.string.label_voucher_included_services), servicesText()),
            Pair(context.getString(R.string.label_expiration_date), expirationText(context))
        )
        return infoMap
    }

    /**
     * No services gives an empty string.
     */
    private fun servicesText(): String =
        services.joinToString(", ") { it.name }


    private fun visitsAmountText(context: Context): String {
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so 5 selects the form for 5 and fills in 5.
        return context.resources.getQuantityString(
            R.plurals.template_amount_visits,
            numberOfEntries,
            numberOfEntries
        )
    }

    private fun expirationText(context: Context): String {
        return context.resources.getQuantityString(
            R.plurals.template_expiration_in_months,
            expirationInMonths,
            expirationInMonths
        )
    }

}
