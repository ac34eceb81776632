/*
 * Replacement server, the shop's cart (shop REST, P11-P15 in the API notes): products with
 * quantities held to the stock, promo codes, the free gift, gift cards, and the totals computed
 * from them. A guest's cart and favourites are keyed by the device's Guest-Token and move to the
 * customer once the app sends a valid Jld-Token.
 */
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.json.JsonObject

object ShopCartApi : ApiGroup {
    override fun register(routes: Routes) {
        // P11
        routes.get("rest/cart") { call -> ok(cartJson(call, cartOrNull(call) ?: Cart(0))) }

        // P12: one action per body; business results travel in a 200 answer's code and messages
        routes.post("rest/cart") { call ->
            val cart = cartFor(call)
            val product = call.str("id_product")?.let { ShopCatalogApi.product(call, it) ?: return@post result(404, "Produkt nie istnieje") }
            when {
                call.str("add") != null && product != null -> change(cart, product, (cart.line(product.id)?.qty ?: 0) + (call.int("qty") ?: 1))
                call.str("update") != null && product != null -> change(cart, product, call.int("qty") ?: 0)
                call.str("delete") != null && product != null -> change(cart, product, 0)
                call.str("addDiscount") != null -> addPromoCode(call, cart, call.need("discount_name"))
                call.str("deleteDiscount") != null -> {
                    cart.promoCodes.remove(call.str("deleteDiscount"))
                    result(200, null)
                }
                call.bool("removeGift") != null -> {
                    cart.giftRemoved = call.bool("removeGift")!!
                    result(200, null)
                }
                else -> result(400, "Nieznana operacja")
            }
        }

        // P15: checks a card without using it
        routes.post("rest/checkgiftcard") { call ->
            val card = giftCard(call) ?: return@post ok(obj("message" to "Nieprawidłowe dane karty", "success" to false))
            val cart = cartOrNull(call)
            val due = cart?.let { sums(call, it).total } ?: 0.0
            ok(obj(
                "balance" to card.balance, "balance_for_transaction" to round2(minOf(card.balance, due)),
                "expiration_date" to card.expires, "message" to "Saldo karty: ${money(card.balance)}", "success" to true,
            ))
        }

        // P14: pays (part of) the cart with a card
        routes.post("rest/giftcard") { call ->
            val cart = cartFor(call)
            val card = giftCard(call) ?: return@post ok(obj("message" to "Nieprawidłowe dane karty", "success" to false))
            if (!sums(call, cart).giftCardsAllowed) return@post ok(obj("message" to "Tego koszyka nie można opłacić kartą", "success" to false))
            cart.giftCard = card.number
            ok(obj("message" to "Karta podarunkowa została dodana", "success" to true))
        }

        // P13
        routes.delete("rest/giftcard") { call ->
            val cart = cartOrNull(call)
            if (cart?.giftCard == null) return@delete ok(obj("message" to "Brak karty w koszyku", "success" to false))
            cart.giftCard = null
            ok(obj("message" to "Karta podarunkowa została usunięta", "success" to true))
        }
    }

    /**
     * The shop's owner key: "u:<user id>" for a customer, "g:<Guest-Token>" for a guest. A bad
     * Jld-Token is a 401, except on catalogue pages ([lenient]), which then serve the guest.
     */
    fun owner(call: Call, lenient: Boolean = false): String? {
        val guest = call.guestToken()?.let { "g:$it" }
        val user = (if (lenient) runCatching { call.shopUser() }.getOrNull() else call.shopUser()) ?: return guest
        val key = "u:" + user.id
        if (guest != null) mergeGuest(call, guest, key)
        return key
    }

    private fun mergeGuest(call: Call, from: String, to: String) {
        val store = call.store
        store.carts.remove(from)?.let { guestCart ->
            val cart = store.carts.getOrPut(to) { guestCart }
            if (cart !== guestCart) guestCart.lines.forEach { line ->
                ShopCatalogApi.product(call, line.productId)?.let { change(cart, it, (cart.line(it.id)?.qty ?: 0) + line.qty) }
            }
        }
        store.favourites.remove(from)?.let { ids ->
            val list = store.favourites.getOrPut(to) { mutableListOf() }
            ids.filter { it !in list }.forEach { list += it }
        }
    }

    fun cartOrNull(call: Call, lenient: Boolean = false): Cart? = owner(call, lenient)?.let { call.store.carts[it] }

    fun cartFor(call: Call): Cart =
        call.store.carts.getOrPut(owner(call) ?: fail(400, "INVALID_VALUE", "Guest-Token missing")) { Cart(call.store.nextId++) }

    private fun Cart.line(productId: String) = lines.find { it.productId == productId }

    /** Sets the quantity, held to the stock; a partial fill is a 200 with a message. */
    private fun change(cart: Cart, product: Product, wanted: Int): Reply {
        val qty = minOf(wanted, product.quantity).coerceAtLeast(0)
        val line = cart.line(product.id)
        when {
            qty == 0 -> cart.lines.remove(line)
            line == null -> cart.lines += CartLine(product.id, qty)
            else -> line.qty = qty
        }
        return when {
            wanted > 0 && product.quantity == 0 -> result(400, "Produkt jest niedostępny")
            qty < wanted -> result(200, "Dostępna ilość: ${product.quantity}")
            else -> result(200, null)
        }
    }

    private fun addPromoCode(call: Call, cart: Cart, name: String): Reply {
        val code = call.store.shop.promoCodes.find { it.code.equals(name.trim(), ignoreCase = true) }
            ?: return result(404, "Kod rabatowy nie istnieje")
        val sums = sums(call, cart)
        return when {
            !sums.discountsAllowed -> result(400, "Tego koszyka nie obejmują rabaty")
            code.id in cart.promoCodes -> result(400, "Kod rabatowy został już dodany")
            !codeValid(code, call.now) -> result(400, "Kod rabatowy wygasł")
            sums.products < code.minTotal -> result(400, "Minimalna wartość koszyka dla tego kodu to ${money(code.minTotal)}")
            else -> {
                cart.promoCodes += code.id
                result(200, null)
            }
        }
    }

    private fun codeValid(code: PromoCode, now: LocalDateTime) = code.validTo == null || !LocalDate.parse(code.validTo.take(10)).isBefore(now.toLocalDate())

    private fun giftCard(call: Call): GiftCard? = call.store.shop.giftCards.find {
        it.number == call.str("card_number")?.trim() && it.pin == call.str("pin")?.trim() && it.secureCode == call.str("secure_code")?.trim()
    }?.takeIf { !LocalDateTime.parse(it.expires).isBefore(call.now) && it.balance > 0 }

    private fun result(code: Int, message: String?) = ok(obj("code" to code, "messages" to message?.let { listOf(it) }, "success" to (code == 200)))

    /** Everything a cart's answer, the checkout and a new order are computed from. */
    class Sums(
        val items: List<Pair<CartLine, Product>>,
        /** Products at their current (sale) prices, and at their regular prices. */
        val products: Double,
        val regular: Double,
        /** Applied promo codes and what each takes off. */
        val codes: List<Pair<PromoCode, Double>>,
        val carrierPrices: Map<Carrier, Double>,
        val shipping: Double?,
        val giftCard: GiftCard?,
        val discountsAllowed: Boolean,
        val giftCardsAllowed: Boolean,
    ) {
        val discount get() = round2(codes.sumOf { it.second })
        val minShipping get() = carrierPrices.values.minOrNull() ?: 0.0
        val total get() = round2(products - discount + (shipping ?: 0.0))
        val giftCardUsed get() = round2(minOf(giftCard?.balance ?: 0.0, total))
        val toPay get() = round2(total - giftCardUsed)
        val productTypes get() = items.map { it.second.type }.distinct()
        /** Nothing ships (vouchers, gift cards): no delivery step, paid online at once. */
        val simplePayment get() = items.isNotEmpty() && items.all { it.second.type != "PRODUCT_SIMPLE" }
    }

    fun sums(call: Call, cart: Cart): Sums {
        val items = cart.lines.mapNotNull { line -> ShopCatalogApi.product(call, line.productId)?.let { line to it } }
        val products = round2(items.sumOf { (l, p) -> p.finalPrice * l.qty })
        val giftCardsOnly = items.isNotEmpty() && items.all { it.second.type == "PRODUCT_GIFTCARD" }
        var left = products
        val codes = if (giftCardsOnly) emptyList() else cart.promoCodes.mapNotNull { id -> call.store.shop.promoCodes.find { it.id == id } }
            .filter { codeValid(it, call.now) && products >= it.minTotal }
            .map { code ->
                val off = round2(minOf(left, code.percent?.let { products * it / 100 } ?: code.amount ?: 0.0))
                left -= off
                code to off
            }
        val virtualOnly = items.isNotEmpty() && items.all { it.second.type != "PRODUCT_SIMPLE" }
        val freeShipping = virtualOnly || codes.any { it.first.freeShipping }
        val carrierPrices = call.store.shop.carriers.associateWith { c ->
            if (freeShipping || (c.freeFrom != null && products - codes.sumOf { it.second } >= c.freeFrom)) 0.0 else c.price
        }
        return Sums(
            items, products, round2(items.sumOf { (l, p) -> p.price * l.qty }), codes, carrierPrices,
            carrierPrices.entries.find { it.key.id == cart.carrier }?.value ?: 0.0.takeIf { virtualOnly },
            call.store.shop.giftCards.find { it.number == cart.giftCard },
            discountsAllowed = !giftCardsOnly,
            giftCardsAllowed = items.none { it.second.type == "PRODUCT_GIFTCARD" },
        )
    }

    /** The free gift the cart's products have reached (the highest one), whether or not it was declined. */
    fun gift(call: Call, cart: Cart, sums: Sums): Gift? =
        call.store.shop.gifts.sortedBy { it.cartAmount }.lastOrNull { cart.lines.isNotEmpty() && sums.products >= it.cartAmount }

    /** The cart line form (CartProductDto), also the checkout's products block. */
    fun cartProductJson(call: Call, line: CartLine, p: Product, sums: Sums): JsonObject {
        val percent = sums.codes.firstOrNull { it.first.percent != null }?.first
        val total = round2(p.finalPrice * line.qty)
        return obj(
            "active" to "1", "add_to_cart_url" to "", "additional_shipping_cost" to "0.00", "advanced_stock_management" to "0",
            "availability" to if (p.quantity > 0) "available" else "unavailable", "availability_message" to "",
            "available_date" to "0000-00-00", "available_for_order" to "1", "available_later" to "", "available_now" to "",
            "canonical_url" to "", "cart_quantity" to line.qty.toString(),
            "category" to (call.store.shop.categories.find { it.id == p.category }?.name ?: ""), "condition" to false,
            "cover_image" to absoluteUrl(call, p.image), "customizable" to "0", "date_add" to p.dateAdd, "date_upd" to p.dateAdd,
            "delivery_information" to "", "depth" to "0.000000", "description_short" to p.description,
            "discount_amount" to p.salePrice?.let { "%.2f".format(java.util.Locale.ROOT, p.price - it) },
            "discount_to_display" to p.salePrice?.let { money(p.price - it) },
            "discount_type" to p.salePrice?.let { "amount" },
            "id" to p.id, "id_address_delivery" to "0", "id_category_default" to p.category, "id_image" to p.id + "-1",
            "id_manufacturer" to p.manufacturer, "id_product" to p.id, "id_product_attribute" to "0", "id_shop" to "1",
            "id_supplier" to "0", "is_gift" to false,
            "manufacturer_name" to call.store.shop.manufacturers.find { it.id == p.manufacturer }?.name,
            "minimal_quantity" to "1", "name" to p.name, "out_of_stock" to "2", "pack" to "0",
            "price" to money(p.finalPrice), "price_amount" to "%.2f".format(java.util.Locale.ROOT, p.finalPrice),
            "price_with_reduction" to p.finalPrice, "price_with_reduction_without_tax" to round2(p.finalPrice / 1.23),
            "price_wt" to p.finalPrice, "total_wt" to total, "quantity" to line.qty,
            "quantity_available" to p.quantity.toString(), "quantity_discount_applies" to false, "quantity_wanted" to line.qty.toString(),
            "reference" to p.reference, "reference_to_display" to p.reference, "reduction" to round2(p.price - p.finalPrice), "url" to "",
            "voucher_discount_name" to percent?.name, "voucher_discount_amount" to percent?.let { round2(total * it.percent!! / 100) },
        )
    }

    fun voucherItemsJson(sums: Sums) = sums.codes.map { (code, off) ->
        obj("delete_url" to "", "id_cart_rule" to code.id, "name" to code.name,
            "type" to if (code.percent != null) "percent" else "amount", "voucher_discount_amount" to off)
    }

    fun totalsJson(sums: Sums) = obj(
        "min_shipping_price" to sums.minShipping,
        "order_total_after_discounts" to sums.total,
        "order_total_before_discounts" to round2(sums.regular + (sums.shipping ?: 0.0)),
        "selected_shipping_price" to sums.shipping,
    )

    fun shippingJson(call: Call, cart: Cart, sums: Sums) = sums.shipping?.let {
        obj("amount" to it, "label" to (call.store.shop.carriers.find { c -> c.id == cart.carrier }?.name ?: ""),
            "selected" to it, "type" to "shipping", "value" to money(it))
    }

    fun giftCardJson(sums: Sums) = sums.giftCard?.let { obj("balance" to "%.2f".format(java.util.Locale.ROOT, sums.giftCardUsed)) }

    fun cartJson(call: Call, cart: Cart): JsonObject {
        val sums = sums(call, cart)
        val fav = ShopCatalogApi.favourites(call)
        val gifts = call.store.shop.gifts.sortedBy { it.cartAmount }
        val reached = gift(call, cart, sums)
        fun block(name: String, data: Any?) = obj("block" to name, "data" to data)
        val products = { ids: List<String> -> ids.mapNotNull { ShopCatalogApi.product(call, it) }.map { ShopCatalogApi.productJson(call, it, fav) } }
        val inCart = sums.items.map { it.second.id }.toSet()
        val bestsellers = call.store.orders.flatMap { o -> o.lines.map { it.productId } }.groupingBy { it }.eachCount()
            .entries.sortedByDescending { it.value }.map { it.key }.filter { it !in inCart }.take(6)
        return obj(
            "allow_use_giftcard" to sums.giftCardsAllowed,
            "allow_use_discount" to sums.discountsAllowed,
            "use_simple_payment" to sums.simplePayment,
            "is_free_order" to (sums.items.isNotEmpty() && sums.toPay == 0.0),
            "success" to true,
            "psdata" to listOf(
                block("products", sums.items.map { (line, p) -> cartProductJson(call, line, p, sums) }),
                block("bestkit_gifts", obj("amount" to sums.products, "list" to gifts.map {
                    obj("cart_amount" to it.cartAmount, "name" to it.name, "products" to products(it.products))
                })),
                block("vouchers", obj("allowed" to if (sums.discountsAllowed) 1 else 0, "added" to voucherItemsJson(sums))),
                block("summary", obj(
                    "amount" to sums.toPay, "label" to "Razem", "products" to sums.products, "type" to "total",
                    "value" to money(sums.toPay), "gross_order_total" to sums.total,
                )),
                block("shipping", shippingJson(call, cart, sums)),
                block("selectedgift", reached?.let { obj("is_deleted" to cart.giftRemoved, "product" to products(it.products)) }),
                block("bestsellers", products(bestsellers)),
                block("giftcards", giftCardJson(sums)),
                block("product_types", sums.productTypes),
                block("totals", totalsJson(sums)),
            ),
        )
    }
}
