// Stand-in for the PayU SDK's installment offer cell, which no registry serves; the tree holds its
// subclass InstallmentAdapterInstallment.
package com.payu.android.front.sdk.payment_installments.mastercard.offer.model

import android.text.Spanned
import com.payu.android.front.sdk.payment_library_core.external.model.InstallmentType
import java.util.Locale

abstract class InstallmentAdapterCell(
    val installmentType: InstallmentType,
    val numberOfInstallments: Int,
    val totalValue: Float,
    val currency: String,
) {
    abstract val id: String

    abstract fun formatTopBody(additionalText: String): Spanned

    /** Two decimal places, e.g. 1.5 gives "1.50" (the decimal mark follows the locale). */
    protected fun formatValue(value: Float): String = String.format(Locale.getDefault(), "%.2f", value)
}
