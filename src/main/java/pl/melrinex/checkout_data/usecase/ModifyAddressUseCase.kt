/*
 * Declares an abstract flow use case parameterised with DataState<Params> and Params, where Params
 * is a sealed set of address and invoice requests. The requests cover adding, editing, deleting,
 * choosing the checkout address or invoice, and combined add-then-select requests. Subclasses
 * supply the behaviour for each variant.
 */
package pl.melrinex.checkout_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class ModifyAddressUseCase :
    FlowUseCase<DataState<ModifyAddressUseCase.Params>, ModifyAddressUseCase.Params>() {

    sealed interface Params {

        /**
         * This is a getter with no backing field, so every variant reports the same fixed value,
         * and data class equality and copy ignore it because it is not a constructor property.
         */
        val countryId: Int
            get() = 14

        data class AddAddress(
            val firstname: String,
            val lastname: String,
            val address1: String,
            val city: String,
            val postcode: String,
            val phoneMobile: String,
            val company: String?,
        ) : Params

        data class EditAddress(
            val addressId: String,
            val firstname: String,
            val lastname: String,
            val address1: String,
            val city: String,
            val postcode: String,
            val phoneMobile: String,
            val company: String?,
        ) : Params

        /**
         * Unlike AddAddress, company is non-null and there are no name or phone fields.
         */
        data class AddInvoice(
            val address1: String,
            val city: String,
            val company: String,
            val postcode: String,
            val vatNumber: String,
        ) : Params

        /**
         * Same fields as AddInvoice plus addressId, which identifies the record to change.
         */
        data class EditInvoice(
            val addressId: String,
            val address1: String,
            val city: String,
            val company: String,
            val postcode: String,
            val vatNumber: String,
        ) : Params

        data class DeleteAddress(
            val addressId: String
        ) : Params

        /**
         * Both ids default to null, so a caller can set just the address, just the invoice, or
         * both.
         */
        data class SetCheckoutAddress(
            val addressId: String? = null,
            val invoiceId: String? = null,
        ) : Params {
            companion object {
                /**
                 * Kept as a String so it can be passed directly as invoiceId.
                 */
                const val REMOVE_INVOICE_ID = "0"
            }
        }

        /**
         * Wraps a whole AddAddress instead of repeating its fields, so both requests share one
         * field set.
         */
        data class AddAddressAndSetCheckoutAddress(
            val addAddress: AddAddress
        ) : Params

        data class AddInvoiceAndSetCheckoutAddress(
            val addInvoice: AddInvoice
        ) : Params
    }
}
