/*
 * Installment option cell that shows its interest rate in the top text and uses its installment
 * count as its id.
 */
package com.payu.android.front.sdk.payment_installments.mastercard.offer.model

import android.text.Html
import android.text.Spanned
import com.payu.android.front.sdk.payment_library_core.external.model.InstallmentType

/**
 * @suppress
 */
class InstallmentAdapterInstallment(
        private val interestRate: Float,
        numberOfInstallments: Int,
        totalValue: Float,
        currency: String
) : InstallmentAdapterCell(InstallmentType.INSTALLMENT, numberOfInstallments, totalValue, currency) {

    override fun formatTopBody(additionalText: String): Spanned {
        // The %% yields a literal percent sign, so the text "Rate" with a rate formatted as 5
        // becomes "Rate <b>5%</b>", which is then parsed as HTML.
        return Html.fromHtml(additionalText + String.format(" <b>%1\$s%%</b>", formatValue(interestRate)))
    }

    override val id: String
        get() = numberOfInstallments.toString()

}
