/*
 * Turns a checkout response made of named blocks into the Checkout domain model.
 * CheckoutMapper.mapToTarget looks up each block by its exact name, decodes that block's JSON with
 * the injected Json instance, and hands the decoded DTO to a per-part mapper. The nested objects
 * here map the customer, addresses, carrier, payment method and order summary, while the cart
 * module's mappers handle products, vouchers, gift, shipping, product types, gift cards and
 * totals. A missing block leaves its field null, except product types, which become an empty list.
 * The nested mappers hold no state and copy fields one to one, with few conversions.
 */
package pl.melrinex.checkout_data.mapper

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import pl.melrinex.cart_api.model.CartGiftCardDto
import pl.melrinex.cart_api.model.CartProductDto
import pl.melrinex.cart_api.model.CartSelectedGiftDto
import pl.melrinex.cart_api.model.CartShippingDto
import pl.melrinex.cart_api.model.CartTotalsDto
import pl.melrinex.cart_api.model.CartVoucherDto
import pl.melrinex.cart_data.domain.CartGiftCard
import pl.melrinex.cart_data.domain.CartProduct
import pl.melrinex.cart_data.domain.CartSelectedGift
import pl.melrinex.cart_data.domain.CartShipping
import pl.melrinex.cart_data.domain.CartTotals
import pl.melrinex.cart_data.domain.CartVoucher
import pl.melrinex.cart_data.mapper.CartMapper.CartProductMapper
import pl.melrinex.cart_data.mapper.CartMapper.CartSelectedGiftMapper
import pl.melrinex.cart_data.mapper.CartMapper.CartShippingMapper
import pl.melrinex.cart_data.mapper.CartMapper.CartTotalsMapper
import pl.melrinex.cart_data.mapper.CartMapper.CartVoucherMapper
import pl.melrinex.cart_data.mapper.CartMapper.GiftCardMapper
import pl.melrinex.cart_data.mapper.CartMapper.ProductTypeMapper
import pl.melrinex.checkout_api.model.CheckoutAddressDeliveryDto
import pl.melrinex.checkout_api.model.CheckoutCarrierDto
import pl.melrinex.checkout_api.model.CheckoutCustomerDto
import pl.melrinex.checkout_api.model.CheckoutOrderSummaryDto
import pl.melrinex.checkout_api.model.CheckoutParcelLockerResponseDto
import pl.melrinex.checkout_api.model.CheckoutPaymentMethodDto
import pl.melrinex.checkout_api.model.CheckoutResponseDto
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.domain.CheckoutCarrier
import pl.melrinex.checkout_data.domain.CheckoutCustomer
import pl.melrinex.checkout_data.domain.CheckoutOrderSummary
import pl.melrinex.checkout_data.domain.CheckoutParcelLocker
import pl.melrinex.checkout_data.domain.CheckoutParcelLockerAddressDetails
import pl.melrinex.checkout_data.domain.CheckoutParcelLockerLocation
import pl.melrinex.checkout_data.domain.CheckoutPaymentMethod
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.product_data.domain.ProductType

/**
 * The Json instance is used only to decode block payloads; the nested mapper objects below do not
 * use it and can be called on their own.
 */
class CheckoutMapper(
    private val json: Json,
) : ModelMapper<CheckoutResponseDto, Checkout> {
    // Each part of the checkout comes as a named block whose data is decoded on its own
    override fun mapToTarget(model: CheckoutResponseDto): Checkout = with(model) {
        // The lazy delegate returns the block list on first read. Every lookup below scans this
        // same list with find, starting from the front and stopping at the first block whose name
        // matches.
        val checkoutBlocksMap by lazy { checkoutListItemDto }

        // find returns the first block named exactly "customer", so later duplicates are ignored
        // and a missing block gives null. The target type is non-nullable, so a block whose data
        // is JSON null fails to decode, and the exception leaves mapToTarget instead of giving a
        // null customer.
        val customer: CheckoutCustomer? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "customer" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CheckoutCustomerDto>(
                    json = canidate.dataJsonElement
                ).let(CustomerMapper::mapToTarget)
            }

        // Names are matched case-sensitively, so "Products" would not match. The whole list is
        // mapped in one call: an empty JSON array gives an empty list, while a missing block gives
        // null.
        val cartProducts: List<CartProduct>? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "products" }
            ?.let { canidate ->
                json.decodeFromJsonElement<List<CartProductDto>>(
                    json = canidate.dataJsonElement
                ).let(CartProductMapper::mapToTargetList)
            }

        // Decoded as one voucher object, not a list, into the cart's voucher model. As with
        // customer, JSON null data here fails decoding.
        val vouchers: CartVoucher? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "vouchers" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CartVoucherDto>(
                    json = canidate.dataJsonElement
                ).let(CartVoucherMapper::mapToTarget)
            }

        // Decoding to a nullable DTO lets a block with JSON null data map to null, the same as a
        // missing block, because AddressDeliveryMapper passes null through.
        val addressDelivery: CheckoutAddressDelivery? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "addressDelivery" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CheckoutAddressDeliveryDto?>(
                    json = canidate.dataJsonElement
                ).let(AddressDeliveryMapper::mapToTarget)
            }

        // The invoice address reuses the delivery DTO, mapper and domain type, and only the block
        // name differs. The isInvoice flag is therefore read from each payload separately.
        val addressInvoice: CheckoutAddressDelivery? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "addressInvoice" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CheckoutAddressDeliveryDto?>(
                    json = canidate.dataJsonElement
                ).let(AddressDeliveryMapper::mapToTarget)
            }

        // The carrier also maps its nested parcel locker when the payload has one; see
        // CarrierMapper.
        val carrier: CheckoutCarrier? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "carrier" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CheckoutCarrierDto?>(
                    json = canidate.dataJsonElement
                ).let(CarrierMapper::mapToTarget)
            }

        // The block name must be spelled "paymentmethodSelected" with this exact casing; a payload
        // using any other spelling leaves paymentMethod null.
        val paymentMethod: CheckoutPaymentMethod? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "paymentmethodSelected" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CheckoutPaymentMethodDto?>(
                    json = canidate.dataJsonElement
                ).let(PaymentMethodMapper::mapToTarget)
            }

        // The lower-case name "selectedgift" must match exactly. The decoded gift goes through the
        // cart module's CartSelectedGiftMapper.
        val selectedGift: CartSelectedGift? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "selectedgift" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CartSelectedGiftDto?>(
                    json = canidate.dataJsonElement
                ).let(CartSelectedGiftMapper::mapToTarget)
            }

        // There is no DTO or mapper here: the data is read as a bare JSON string. JSON null gives
        // null, and an object or array payload fails decoding.
        val orderComment: String? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "orderComment" }
            ?.let { canidate ->
                json.decodeFromJsonElement<String?>(
                    json = canidate.dataJsonElement
                )
            }

        // A nullable DTO again, so JSON null data and a missing block both give null.
        val orderSummary: CheckoutOrderSummary? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "orderSummary" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CheckoutOrderSummaryDto?>(
                    json = canidate.dataJsonElement
                ).let(CheckoutOrderSummaryMapper::mapToTarget)
            }

        // The shipping summary block feeds the cart's shipping model and is stored as
        // cartShipping.
        val shippingSummary: CartShipping? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "shippingSummary" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CartShippingDto?>(
                    json = canidate.dataJsonElement
                ).let(CartShippingMapper::mapToTarget)
            }

        // The payload is a JSON array of plain strings, each converted by ProductTypeMapper.
        // Because of orEmpty, this is the only block-backed field that is never null: with no
        // "product_types" block it becomes an empty list.
        val productTypes: List<ProductType> = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "product_types" }
            ?.let { canidate ->
                json.decodeFromJsonElement<List<String>>(
                    json = canidate.dataJsonElement
                ).let(ProductTypeMapper::mapToTargetList)
            }.orEmpty()

        // Gift cards decode as a single nullable object, so JSON null data gives null.
        val giftCards: CartGiftCard? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "giftcards" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CartGiftCardDto?>(
                    json = canidate.dataJsonElement
                ).let(GiftCardMapper::mapToTarget)
            }

        // Totals decode to a non-nullable DTO, so the block must carry an object. A missing block
        // still gives null totals.
        val totals: CartTotals? = checkoutBlocksMap
            .find { checkoutBlock -> checkoutBlock.block == "totals" }
            ?.let { canidate ->
                json.decodeFromJsonElement<CartTotalsDto>(
                    json = canidate.dataJsonElement
                ).let(CartTotalsMapper::mapToTarget)
            }


        // The three flags are copied straight from the response, and every other field comes from
        // the blocks above. Several values are renamed here, for example vouchers becomes
        // cartVouchers and orderComment becomes comment.
        Checkout(
            allowUseGiftcard = model.allowUseGiftcard,
            useSimplePayment = model.useSimplePayment,
            isFreeOrder = model.isFreeOrder,
            checkoutCustomer = customer,
            checkoutAddressDelivery = addressDelivery,
            checkoutAddressInvoice = addressInvoice,
            checkoutCarrier = carrier,
            checkoutPaymentMethod = paymentMethod,
            checkoutOrderSummary = orderSummary,
            comment = orderComment,
            cartProducts = cartProducts,
            cartVouchers = vouchers,
            cartShipping = shippingSummary,
            cartSelectedGift = selectedGift,
            productTypes = productTypes,
            cartGiftCard = giftCards,
            cartTotals = totals,
        )
    }

    /**
     * Takes a non-nullable DTO. CarrierMapper calls it only after checking parcelLocker for null.
     */
    object ParcelLockerMapper : ModelMapper<CheckoutParcelLockerResponseDto, CheckoutParcelLocker> {
        override fun mapToTarget(model: CheckoutParcelLockerResponseDto): CheckoutParcelLocker = with(model) {
            // The DTO's nested address is flattened into two lines on the locker itself. Address
            // details and coordinates are copied field by field into their own domain objects.
            CheckoutParcelLocker(
                name = name,
                locationDescription = locationDescription,
                addressLine1 = address.line1,
                addressLine2 = address.line2,
                addressDetails = CheckoutParcelLockerAddressDetails(
                    city = addressDetails.city,
                    buildingNumber = addressDetails.buildingNumber,
                    flatNumber = addressDetails.flatNumber,
                    postCode = addressDetails.postCode,
                    province = addressDetails.province,
                    street = addressDetails.street,
                ),
                location = CheckoutParcelLockerLocation(
                    latitude = location.latitude,
                    longitude = location.longitude,
                ),
                distance = distance,
            )
        }
    }

    /**
     * Nullable in and out, so it can be passed straight to let after decoding a nullable DTO.
     */
    object CarrierMapper : ModelMapper<CheckoutCarrierDto?, CheckoutCarrier?> {
        /**
         * run on a null model skips the body and returns null.
         */
        override fun mapToTarget(model: CheckoutCarrierDto?): CheckoutCarrier? = model?.run {
            // parcelLockerName is copied as is next to the mapped parcelLocker, which stays null
            // when the carrier has no locker.
            CheckoutCarrier(
                id = id,
                name = name,
                parcelLockerName = parcelLockerName,
                parcelLocker = parcelLocker?.let(ParcelLockerMapper::mapToTarget)
            )
        }
    }

    object CheckoutOrderSummaryMapper : ModelMapper<CheckoutOrderSummaryDto?, CheckoutOrderSummary?> {
        /**
         * Copies the five summary fields unchanged; a null input gives null.
         */
        override fun mapToTarget(model: CheckoutOrderSummaryDto?): CheckoutOrderSummary? = model?.run {
            CheckoutOrderSummary(
                amount = amount,
                label = label,
                type = type,
                value = value,
                grossOrderTotal = grossOrderTotal
            )
        }
    }

    /**
     * Unlike the other nested mappers here, this one is not nullable, matching the non-nullable
     * decode of the customer block.
     */
    object CustomerMapper : ModelMapper<CheckoutCustomerDto, CheckoutCustomer> {
        override fun mapToTarget(model: CheckoutCustomerDto): CheckoutCustomer = CheckoutCustomer(
            email = model.email,
            firstname = model.firstname,
            lastname = model.lastname,
            phone = model.phone,
        )
    }

    object AddressDeliveryMapper : ModelMapper<CheckoutAddressDeliveryDto?, CheckoutAddressDelivery?> {
        /**
         * A null DTO gives null, which is how a JSON null address block ends up as a null address.
         */
        override fun mapToTarget(model: CheckoutAddressDeliveryDto?): CheckoutAddressDelivery? = model?.run {
            // isInvoice is true only for the exact string "1", so "0", "true" or null all give
            // false. company and vatNumber become "" when null, so callers never see null in those
            // two fields.
            CheckoutAddressDelivery(
                id = idAddress,
                firstname = firstname,
                lastname = lastname,
                phoneMobile = phoneMobile,
                address1 = address1,
                address2 = address2,
                postcode = postcode,
                city = city,
                isInvoice = isInvoice == "1",
                company = company.orEmpty(),
                vatNumber = vatNumber.orEmpty(),
            )
        }
    }

    object PaymentMethodMapper : ModelMapper<CheckoutPaymentMethodDto?, CheckoutPaymentMethod?> {
        /**
         * Copies id, name and type unchanged; a null input gives null.
         */
        override fun mapToTarget(model: CheckoutPaymentMethodDto?): CheckoutPaymentMethod? = model?.run {
            CheckoutPaymentMethod(
                id = id,
                name = name,
                type = type,
            )
        }
    }
}
