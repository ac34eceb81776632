/*
 * Turns a cart response into the Cart domain model. The response holds a list of blocks, each
 * tagged with a block name and carrying raw JSON. CartMapper looks up each known block, decodes
 * its JSON into the matching DTO with the injected Json instance, and passes that DTO to one of
 * the nested mapper objects. The nested objects keep no state and only copy or rename fields,
 * handing nested product lists to ProductMapper, so the outer class's Json configuration is the
 * only shared state. Absent blocks become empty lists or nulls, so a Cart is built even when
 * sections are left out.
 */
package pl.melrinex.cart_data.mapper

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import pl.melrinex.cart_api.model.CartGiftCardDto
import pl.melrinex.cart_api.model.CartGiftDto
import pl.melrinex.cart_api.model.CartGiftWrapperDto
import pl.melrinex.cart_api.model.CartProductDto
import pl.melrinex.cart_api.model.CartSelectedGiftDto
import pl.melrinex.cart_api.model.CartShippingDto
import pl.melrinex.cart_api.model.CartSummaryDto
import pl.melrinex.cart_api.model.CartTotalsDto
import pl.melrinex.cart_api.model.CartVoucherDto
import pl.melrinex.cart_api.model.CartVoucherItemDto
import pl.melrinex.cart_api.model.GetCartResponseDto
import pl.melrinex.cart_data.domain.Cart
import pl.melrinex.cart_data.domain.CartGift
import pl.melrinex.cart_data.domain.CartGiftCard
import pl.melrinex.cart_data.domain.CartGiftWrapper
import pl.melrinex.cart_data.domain.CartProduct
import pl.melrinex.cart_data.domain.CartSelectedGift
import pl.melrinex.cart_data.domain.CartShipping
import pl.melrinex.cart_data.domain.CartSummary
import pl.melrinex.cart_data.domain.CartTotals
import pl.melrinex.cart_data.domain.CartVoucher
import pl.melrinex.cart_data.domain.CartVoucherItem
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.product_data.domain.ProductType
import pl.melrinex.product_data.mapper.ProductMapper

/**
 * The Json instance sets how strict decoding is, such as whether unknown keys in a block's data
 * are accepted, and every block in mapToTarget is decoded through it.
 */
class CartMapper(private val json: Json) : ModelMapper<GetCartResponseDto, Cart> {

    // Each cart block is identified by its "block" key and decoded from its raw JSON data.
    override fun mapToTarget(model: GetCartResponseDto): Cart {
        // Each property runs its own linear find over the block list, so only the first block with
        // a given name is used and later duplicates are ignored. A decode failure, such as a block
        // whose JSON doesn't fit the DTO, throws from decodeFromJsonElement and stops the whole
        // mapping, not just that field.
        return Cart(
            allowUseGiftcard = model.allowUseGiftcard,
            allowUseDiscount = model.allowUseDiscount,
            useSimplePayment = model.useSimplePayment,
            isFreeOrder = model.isFreeOrder,
            cartProducts = model.cartListItemDto.find { it.block == "products" }?.let {
                CartProductMapper.mapToTargetList(json.decodeFromJsonElement(it.dataJsonElement))
            } ?: emptyList(),
            cartGiftsWrapper = model.cartListItemDto.find { it.block == "bestkit_gifts" }?.let {
                CartGiftWrapperMapper.mapToTarget(
                    model = json.decodeFromJsonElement(it.dataJsonElement)
                )
            },
            cartVouchers = model.cartListItemDto.find { it.block == "vouchers" }?.let {
                CartVoucherMapper.mapToTarget(model = json.decodeFromJsonElement(it.dataJsonElement))
            },
            cartSummary = model.cartListItemDto.find { it.block == "summary" }?.let {
                CartSummaryMapper.mapToTarget(model = json.decodeFromJsonElement(it.dataJsonElement))
            },
            cartShipping = model.cartListItemDto.find { it.block == "shipping" }?.let {
                CartShippingMapper.mapToTarget(model = json.decodeFromJsonElement(it.dataJsonElement))
            },
            cartSelectedGift = model.cartListItemDto.find { it.block == "selectedgift" }?.let {
                CartSelectedGiftMapper.mapToTarget(model = json.decodeFromJsonElement(it.dataJsonElement))
            },
            cartBestSellerList = model.cartListItemDto.find { it.block == "bestsellers" }?.let {
                ProductMapper.mapToTargetList(json.decodeFromJsonElement(it.dataJsonElement))
            } ?: emptyList(),
            cartGiftCard = model.cartListItemDto.find { it.block == "giftcards" }?.let {
                GiftCardMapper.mapToTarget(model = json.decodeFromJsonElement(it.dataJsonElement))
            },
            productTypes = model.cartListItemDto.find { it.block == "product_types" }?.let {
                ProductTypeMapper.mapToTargetList(json.decodeFromJsonElement(it.dataJsonElement))
            } ?: emptyList(),
            cartTotals = model.cartListItemDto.find { it.block == "totals" }?.let {
                CartTotalsMapper.mapToTarget(json.decodeFromJsonElement(it.dataJsonElement))
            }
        )
    }

    /**
     * Copies fields one to one but renames several: idProduct becomes productId, coverImage
     * becomes image, totalWt becomes totalPrice, priceWt becomes unitPrice and reduction becomes
     * unitReduction.
     */
    object CartProductMapper : ModelMapper<CartProductDto, CartProduct> {

        override fun mapToTarget(model: CartProductDto): CartProduct {
            return CartProduct(
                id = model.id,
                productId = model.idProduct,
                name = model.name,
                image = model.coverImage,
                totalPrice = model.totalWt,
                unitPrice = model.priceWt,
                unitReduction = model.reduction,
                quantity = model.quantity,
                voucherDiscountName = model.voucherDiscountName,
                voucherDiscountAmount = model.voucherDiscountAmount
            )
        }
    }

    /**
     * Copies the block's amount and converts the nested gifts through CartGiftMapper.
     */
    object CartGiftWrapperMapper : ModelMapper<CartGiftWrapperDto, CartGiftWrapper> {

        override fun mapToTarget(model: CartGiftWrapperDto): CartGiftWrapper {
            return CartGiftWrapper(
                amount = model.amount,
                list = CartGiftMapper.mapToTargetList(model.list)
            )
        }
    }

    /**
     * Each gift's product list is converted by ProductMapper, the same mapper used for the
     * bestsellers block.
     */
    object CartGiftMapper : ModelMapper<CartGiftDto, CartGift> {

        override fun mapToTarget(model: CartGiftDto): CartGift {
            return CartGift(
                cartAmount = model.cartAmount,
                name = model.name,
                productList = ProductMapper.mapToTargetList(model.productsListDto)
            )
        }
    }

    /**
     * The DTO's added list becomes cartVoucherList, and allowed is copied unchanged.
     */
    object CartVoucherMapper : ModelMapper<CartVoucherDto, CartVoucher> {

        override fun mapToTarget(model: CartVoucherDto): CartVoucher {
            return CartVoucher(
                allowed = model.allowed,
                cartVoucherList = CartVoucherItemMapper.mapToTargetList(model.added)
            )
        }
    }


    object CartVoucherItemMapper : ModelMapper<CartVoucherItemDto, CartVoucherItem> {

        override fun mapToTarget(model: CartVoucherItemDto): CartVoucherItem {
            return CartVoucherItem(
                name = model.name,
                type = model.type,
                idCartRule = model.idCartRule,
                voucherDiscountAmount = model.voucherDiscountAmount
            )
        }
    }


    /**
     * Copies all six summary fields unchanged, including grossOrderTotal.
     */
    object CartSummaryMapper : ModelMapper<CartSummaryDto, CartSummary> {

        override fun mapToTarget(model: CartSummaryDto): CartSummary {
            return CartSummary(
                amount = model.amount,
                label = model.label,
                products = model.products,
                type = model.type,
                value = model.value,
                grossOrderTotal = model.grossOrderTotal
            )
        }
    }

    /**
     * Unlike the mappers above, this one and the two below take and return nullable types, so a
     * null DTO passes through as null and no CartShipping is built.
     */
    object CartShippingMapper : ModelMapper<CartShippingDto?, CartShipping?> {

        override fun mapToTarget(model: CartShippingDto?): CartShipping? {
            return model?.let {
                CartShipping(
                    amount = it.amount,
                    label = it.label,
                    selected = it.selected,
                    type = it.type,
                    value = it.value
                )
            }
        }
    }

    /**
     * The DTO's product field goes to ProductMapper.mapToTargetList and becomes productList, while
     * isDeleted is copied as is.
     */
    object CartSelectedGiftMapper : ModelMapper<CartSelectedGiftDto?, CartSelectedGift?> {

        override fun mapToTarget(model: CartSelectedGiftDto?): CartSelectedGift? {
            return model?.let {
                CartSelectedGift(
                    isDeleted = it.isDeleted,
                    productList = ProductMapper.mapToTargetList(it.product)
                )
            }
        }
    }

    /**
     * Only the balance is carried over, and a null DTO gives a null gift card.
     */
    object GiftCardMapper : ModelMapper<CartGiftCardDto?, CartGiftCard?> {

        override fun mapToTarget(model: CartGiftCardDto?): CartGiftCard? {
            return model?.let {
                CartGiftCard(
                    balance = it.balance
                )
            }
        }
    }

    /**
     * Hands each string to ProductType.fromString, so how an unknown string is handled depends on
     * that method.
     */
    object ProductTypeMapper : ModelMapper<String, ProductType> {

        override fun mapToTarget(model: String): ProductType {
            return ProductType.fromString(model)
        }
    }

    /**
     * Copies the two shipping prices and the two order totals without any arithmetic, so the
     * domain values are exactly the decoded ones.
     */
    object CartTotalsMapper : ModelMapper<CartTotalsDto, CartTotals> {

        override fun mapToTarget(model: CartTotalsDto): CartTotals {
            return CartTotals(
                selectedShippingPrice = model.selectedShippingPrice,
                minShippingPrice = model.minShippingPrice,
                orderTotalAfterDiscounts = model.orderTotalAfterDiscounts,
                orderTotalBeforeDiscounts = model.orderTotalBeforeDiscounts
            )
        }
    }
}
