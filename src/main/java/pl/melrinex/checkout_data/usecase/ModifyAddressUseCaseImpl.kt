/*
 * Turns each variant of ModifyAddressUseCase.Params into calls on CheckoutApi that add, edit or
 * delete delivery addresses and invoice data, or that choose which ones the checkout uses. The run
 * flow emits Loading, makes the calls the variant selects, then emits Data carrying the same
 * params and, half a second later, Empty. The two combined variants chain their calls: the id
 * returned by the add call is fed into setCheckoutAddress, so the add must finish first. Any call
 * that throws stops the block before Data is emitted, and the whole flow is passed through
 * catchEmitDataState.
 */
package pl.melrinex.checkout_data.usecase

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.checkout_api.model.CheckoutAddressBodyDto
import pl.melrinex.checkout_api.model.CheckoutInvoiceBodyDto
import pl.melrinex.checkout_api.model.SetCheckoutAddressBodyDto
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState

class ModifyAddressUseCaseImpl @Inject constructor(
    private val checkoutApi: CheckoutApi
) : ModifyAddressUseCase() {

    override fun run(
        params: Params
    ): Flow<DataState<Params>> =
        flow {
            // Loading goes out before any request, so a collector sees it even when the first call
            // fails.
            emit(DataState.Loading)

            // Each branch makes one API call, except the two combined variants, which make two in
            // sequence; the responses of the single calls are discarded.
            when (params) {
                is Params.AddAddress -> {
                    checkoutApi.addAddress(
                        body = CheckoutAddressBodyDto(
                            address1 = params.address1,
                            city = params.city,
                            firstname = params.firstname,
                            idCountry = params.countryId,
                            lastname = params.lastname,
                            phoneMobile = params.phoneMobile,
                            postcode = params.postcode,
                            company = params.company
                        )
                    )
                }

                is Params.EditAddress -> {
                    checkoutApi.editAddress(
                        body = CheckoutAddressBodyDto(
                            address1 = params.address1,
                            city = params.city,
                            firstname = params.firstname,
                            idAddress = params.addressId,
                            idCountry = params.countryId,
                            lastname = params.lastname,
                            phoneMobile = params.phoneMobile,
                            postcode = params.postcode,
                            company = params.company
                        )
                    )
                }

                is Params.DeleteAddress -> {
                    // Only idAddress is set; every other field of the body keeps whatever default
                    // CheckoutAddressBodyDto declares.
                    checkoutApi.deleteAddress(
                        body = CheckoutAddressBodyDto(
                            idAddress = params.addressId,
                        )
                    )
                }

                is Params.AddInvoice -> {
                    // isInvoice is fixed to 1 here, and likewise in EditInvoice and
                    // AddInvoiceAndSetCheckoutAddress.
                    checkoutApi.addInvoice(
                        body = CheckoutInvoiceBodyDto(
                            address1 = params.address1,
                            city = params.city,
                            company = params.company,
                            idCountry = params.countryId,
                            isInvoice = 1,
                            postcode = params.postcode,
                            vatNumber = params.vatNumber
                        )
                    )
                }

                is Params.EditInvoice -> {
                    checkoutApi.editInvoice(
                        body = CheckoutInvoiceBodyDto(
                            address1 = params.address1,
                            city = params.city,
                            company = params.company,
                            idCountry = params.countryId,
                            isInvoice = 1,
                            postcode = params.postcode,
                            vatNumber = params.vatNumber,
                            idAddress = params.addressId
                        )
                    )
                }

                is Params.SetCheckoutAddress -> {
                    // When no invoice is chosen, the literal string "0" is sent as
                    // idAddressInvoice instead of a null.
                    checkoutApi.setCheckoutAddress(
                        SetCheckoutAddressBodyDto(
                            idAddressDelivery = params.addressId,
                            idAddressInvoice = params.invoiceId ?: "0"
                        )
                    )
                }

                is Params.AddAddressAndSetCheckoutAddress -> {
                    // countryId comes from the outer params rather than from addAddress, and the
                    // response is kept because its psdata.idAddress becomes the delivery id below.
                    val addedAddress = checkoutApi.addAddress(
                        body = CheckoutAddressBodyDto(
                            address1 = params.addAddress.address1,
                            city = params.addAddress.city,
                            firstname = params.addAddress.firstname,
                            idCountry = params.countryId,
                            lastname = params.addAddress.lastname,
                            phoneMobile = params.addAddress.phoneMobile,
                            postcode = params.addAddress.postcode,
                            company = params.addAddress.company
                        )
                    )

                    // Only the delivery id is passed, so idAddressInvoice takes the DTO default,
                    // unlike the SetCheckoutAddress branch, which sends "0" when the id is absent.
                    checkoutApi.setCheckoutAddress(
                        SetCheckoutAddressBodyDto(
                            idAddressDelivery = addedAddress.psdata.idAddress,
                        )
                    )
                }

                is Params.AddInvoiceAndSetCheckoutAddress -> {
                    val addedInvoice = checkoutApi.addInvoice(
                        body = CheckoutInvoiceBodyDto(
                            address1 = params.addInvoice.address1,
                            city = params.addInvoice.city,
                            company = params.addInvoice.company,
                            idCountry = params.countryId,
                            isInvoice = 1,
                            postcode = params.addInvoice.postcode,
                            vatNumber = params.addInvoice.vatNumber
                        )
                    )

                    // Mirrors the address case: only idAddressInvoice is set, from the new
                    // invoice's id, and the delivery id keeps the DTO default.
                    checkoutApi.setCheckoutAddress(
                        SetCheckoutAddressBodyDto(
                            idAddressInvoice = addedInvoice.psdata.idAddress,
                        )
                    )
                }
            }

            // The result is the unchanged input, so the collector learns which variant succeeded
            // without any response data.
            emit(DataState.Data(params))

            delay(500)

            // After the 500 ms pause the state resets, so on success a collector sees the sequence
            // Loading, Data, Empty.
            emit(DataState.Empty)
        }.catchEmitDataState()
}
