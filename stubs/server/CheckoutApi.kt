/*
 * Replacement server, the shop's checkout (shop REST, P16-P33 in the API notes): the checkout
 * summary, addresses, carriers and InPost lockers, the order comment, orders paid on delivery or
 * by gift card (makeorder), and PayU. PayU itself is not reached: POST rest/payu answers with the
 * statuses the app handles and leaves an online order waiting for payment, since the PayU SDK
 * stand-in never completes one. PayU's notification to the shop, POST /payu/notify
 * {"order": {"orderId", "status": "COMPLETED" | "CANCELED"}}, settles it, as a test may do.
 */
package stubs.server

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonObject

object CheckoutApi : ApiGroup {
    override fun register(routes: Routes) {
        // P16
        routes.get("rest/checkout") { call -> ok(checkoutJson(call, call.requireShopUser(), ShopCartApi.cartFor(call))) }

        // P17-P19
        routes.post("rest/ordermessage") { call -> setComment(call, call.need("message")) }
        routes.put("rest/ordermessage") { call -> setComment(call, call.need("message")) }
        routes.delete("rest/ordermessage") { call -> setComment(call, null) }

        // P20
        routes.get("rest/address") { call ->
            val invoice = call.query["is_invoice"] == "1"
            ok(obj("code" to 200, "success" to true, "psdata" to call.requireShopUser().addresses.filter { it.invoice == invoice }.map(::addressJson)))
        }

        // P21, P22: an invoice address has is_invoice 1
        routes.post("rest/address") { call ->
            val user = call.requireShopUser()
            val address = Address(call.store.newId("a-"), invoice = call.int("is_invoice") == 1)
            update(call, address)
            user.addresses += address
            ok(obj("psdata" to addressJson(address)))
        }

        // P23
        routes.put("rest/address") { call ->
            update(call, ownAddress(call, call.str("id_address")))
            ok(obj("code" to 200, "success" to true))
        }

        // P24
        routes.delete("rest/address") { call ->
            val address = ownAddress(call, call.str("id_address"))
            call.requireShopUser().addresses.remove(address)
            ShopCartApi.cartOrNull(call)?.let { cart ->
                if (cart.deliveryAddress == address.id) cart.deliveryAddress = null
                if (cart.invoiceAddress == address.id) cart.invoiceAddress = null
            }
            ok(obj("code" to 200, "success" to true))
        }

        // P25; "0" clears the invoice address
        routes.post("rest/setaddresscheckout") { call ->
            val cart = ShopCartApi.cartFor(call)
            call.str("id_address_delivery")?.let { id -> cart.deliveryAddress = ownAddress(call, id).takeIf { !it.invoice }?.id ?: fail(400, "INVALID_VALUE", "id_address_delivery") }
            call.str("id_address_invoice")?.let { id ->
                cart.invoiceAddress = if (id == "0" || id.isBlank()) null else ownAddress(call, id).takeIf { it.invoice }?.id ?: fail(400, "INVALID_VALUE", "id_address_invoice")
            }
            ok(obj("code" to 200, "success" to true))
        }

        // P26: prices for the current cart (free above a carrier's threshold, or with a free-shipping code)
        routes.get("rest/carriers") { call ->
            val sums = ShopCartApi.sums(call, ShopCartApi.cartFor(call))
            ok(obj("code" to 200, "success" to true, "psdata" to call.store.shop.carriers.sortedBy { it.position }.map { c ->
                obj("name" to c.name, "delay" to c.delay, "is_paczkomat" to if (c.parcelLocker) "1" else "0", "price_with_tax" to sums.carrierPrices[c],
                    "id" to c.id, "id_reference" to c.id, "position" to c.position.toString(), "url" to "")
            }))
        }

        // P27: a locker carrier needs a known locker
        routes.post("rest/carriers") { call ->
            val cart = ShopCartApi.cartFor(call)
            val carrier = call.store.shop.carriers.find { it.id == call.str("id_carrier") } ?: fail(400, "INVALID_VALUE", "id_carrier")
            val locker = call.str("paczkomat_name")?.let { name -> call.store.shop.parcelLockers.find { it.name == name } ?: fail(400, "INVALID_VALUE", "paczkomat_name") }
            if (carrier.parcelLocker && locker == null) fail(400, "INVALID_VALUE", "paczkomat_name is required")
            cart.carrier = carrier.id
            cart.parcelLocker = locker?.name?.takeIf { carrier.parcelLocker }
            ok(obj("code" to 200, "success" to true))
        }

        // P28-P30: by map area, around a point, or by text
        routes.get("rest/inpost") { call ->
            val lockers = call.store.shop.parcelLockers
            val point = call.query["relative_point"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
            fun distance(l: ParcelLocker) = point?.let { metres(it[0], it[1], l.latitude, l.longitude) }
            val found = when (call.query["view"]) {
                "all_map_paginate" -> {
                    val lat = call.query["latitudes"].orEmpty().split(',').mapNotNull { it.toDoubleOrNull() }.sorted()
                    val lon = call.query["longitudes"].orEmpty().split(',').mapNotNull { it.toDoubleOrNull() }.sorted()
                    if (lat.size != 2 || lon.size != 2) fail(400, "INVALID_VALUE", "latitudes, longitudes")
                    lockers.filter { it.latitude in lat[0]..lat[1] && it.longitude in lon[0]..lon[1] }
                }
                "from_destination_with_radius" -> {
                    val max = call.query["max_distance"]?.toDoubleOrNull() ?: 4000.0
                    lockers.filter { (distance(it) ?: 0.0) <= max }.sortedBy { distance(it) }
                }
                "from_destination_search" -> {
                    val text = call.query["search"].orEmpty().trim().lowercase()
                    lockers.filter { l -> listOf(l.name, l.city, l.street, l.postCode).any { it.lowercase().contains(text) } }.sortedBy { distance(it) }
                }
                else -> fail(400, "INVALID_VALUE", "view")
            }.take(call.query["limit"]?.toIntOrNull() ?: call.query["per_page"]?.toIntOrNull() ?: 500)
            ok(obj("psdata" to obj("items" to found.map { lockerJson(it, distance(it)) })))
        }

        // P31: paid on delivery, or in full by the cart's gift card
        routes.post("rest/makeorder") { call ->
            val user = call.requireShopUser()
            val cart = ShopCartApi.cartFor(call)
            val sums = checkOrderable(call, cart)
            val carrier = call.store.shop.carriers.find { it.id == cart.carrier }
            if (sums.toPay > 0 && carrier != null && !carrier.cashOnDelivery) shopError(400, "${carrier.name}: brak płatności przy odbiorze")
            val order = createOrder(call, user, cart, sums, if (sums.toPay == 0.0) "giftcard" else "cash_on_delivery")
            ok(obj("code" to 200, "success" to true, "id_order" to order.id))
        }

        // P32
        routes.get("rest/payu") { call ->
            val user = call.requireShopUser()
            val due = Math.round(ShopCartApi.sums(call, ShopCartApi.cartFor(call)).toPay * 100)
            ok(obj(
                "cardTokens" to user.payuCards.map { JsonObject(it - "cvv") },
                "blikTokens" to emptyList<Any>(), "pexTokens" to emptyList<Any>(),
                "payByLinks" to call.store.shop.payByLinks.filter { p ->
                    (p.text("minAmount")?.toLongOrNull() ?: 0) <= due && due <= (p.text("maxAmount")?.toLongOrNull() ?: Long.MAX_VALUE)
                },
                "status" to obj("statusCode" to "SUCCESS"),
            ))
        }

        // P33: the order is made unless PayU refuses the method
        routes.post("rest/payu") { call ->
            val user = call.requireShopUser()
            val cart = ShopCartApi.cartFor(call)
            val sums = checkOrderable(call, cart)
            if (sums.toPay == 0.0) shopError(400, "Zamówienie jest już opłacone kartą podarunkową")
            val type = call.need("type")
            val value = call.str("value").orEmpty()
            val code = call.str("authorizationCode")
            val appKey = call.bodyOf("blikData")?.text("appKey")
            val shop = call.store.shop
            val link = shop.payByLinks.find { it.text("value") == value && it.text("status") == "ENABLED" }
            val outcome: Pair<String, Boolean> = when {
                type == "CARD_TOKEN" -> user.payuCards.find { it.text("value") == value && it.text("status") == "ACTIVE" }
                    ?.let { (if (it.text("cvv") == "true") "WARNING_CONTINUE_CVV" else "WARNING_CONTINUE_3DS") to true }
                    ?: ("ERROR_VALUE_INVALID" to false)
                type !in setOf("PBL", "BLIK_AMBIGUITY", "BLIK_TOKEN") || link == null -> "ERROR_VALUE_INVALID" to false
                value == "blik" -> when {
                    code == null || !Regex("\\d{6}").matches(code) -> "ERROR_AUTHORIZATION_CODE" to false
                    appKey == null && code in shop.blikAmbiguousCodes -> "ERROR_TOKEN" to false
                    appKey != null && shop.blikApps.none { it.text("appKey") == appKey } -> "ERROR_VALUE_INVALID" to false
                    else -> "SUCCESS" to false
                }
                value == "ap" -> if (code.isNullOrBlank()) "ERROR_AUTHORIZATION_CODE" to false else "SUCCESS" to false
                else -> "SUCCESS" to true
            }
            val (status, redirect) = outcome
            val order = if (status.startsWith("ERROR")) null else createOrder(call, user, cart, sums, "online/payu")
            order?.payuOrderId = order?.let { "PAYU" + it.reference }
            ok(obj(
                "status" to obj(
                    "statusCode" to status, "statusDesc" to status,
                    "codeLiteral" to if (status == "ERROR_TOKEN") "AUTH_TOKEN_NONUNIQUE" else null,
                ),
                "redirectUri" to if (redirect && order != null) call.baseUrl + "payu/pay/" + order.payuOrderId else null,
                "orderId" to order?.payuOrderId,
                "internalId" to order?.id,
                "blikData" to if (status == "ERROR_TOKEN") obj("alternatives" to shop.blikApps) else null,
            ))
        }

        // PayU's notification: the order is paid or cancelled
        routes.post("/payu/notify") { call ->
            val notice = call.bodyOf("order") ?: fail(400, "INVALID_VALUE", "order")
            val order = call.store.orders.find { it.payuOrderId == notice.text("orderId") } ?: fail(404, "NOT_FOUND", "order")
            if (order.paid == "WAITING_FOR_PAYMENT") when (notice.text("status")) {
                "COMPLETED" -> settle(call, order, "PAID", "2")
                "CANCELED" -> cancel(call, order)
                else -> fail(400, "INVALID_VALUE", "status")
            }
            ok(obj("status" to "OK"))
        }
    }

    private fun setComment(call: Call, message: String?): Reply {
        ShopCartApi.cartFor(call).comment = message?.trim()?.takeIf { it.isNotEmpty() }
        return ok(obj("code" to 200, "success" to true))
    }

    private fun ownAddress(call: Call, id: String?): Address =
        call.requireShopUser().addresses.find { it.id == id } ?: fail(404, "NOT_FOUND", "address")

    private val POSTCODE = Regex("^\\d{2}-\\d{3}$")

    /** Takes the fields sent; the address must then be complete for its kind. */
    private fun update(call: Call, a: Address) {
        call.str("firstname")?.let { a.firstname = it.trim() }
        call.str("lastname")?.let { a.lastname = it.trim() }
        call.str("company")?.let { a.company = it.trim().ifEmpty { null } }
        call.str("address1")?.let { a.address1 = it.trim() }
        call.str("city")?.let { a.city = it.trim() }
        call.str("postcode")?.let { a.postcode = it.trim() }
        call.str("phone_mobile")?.let { a.phone = it.trim() }
        call.str("vat_number")?.let { a.vatNumber = it.filter(Char::isLetterOrDigit) }
        call.int("id_country")?.let { a.countryId = it }
        val missing = listOfNotNull(
            "address1".takeIf { a.address1.isBlank() }, "city".takeIf { a.city.isBlank() },
            "postcode".takeIf { !POSTCODE.matches(a.postcode) },
            *(if (a.invoice) arrayOf("company".takeIf { a.company.isNullOrBlank() }, "vat_number".takeIf { a.vatNumber?.length != 10 })
            else arrayOf("firstname".takeIf { a.firstname.isBlank() }, "lastname".takeIf { a.lastname.isBlank() },
                "phone_mobile".takeIf { a.phone.filter(Char::isDigit).length < 9 })),
        )
        if (missing.isNotEmpty()) failWith(422, obj("code" to 422, "success" to false, "messages" to missing.map { "Nieprawidłowe pole: $it" }))
    }

    fun addressJson(a: Address) = obj(
        "address1" to a.address1, "address2" to a.address2, "city" to a.city, "company" to a.company, "firstname" to a.firstname,
        "id_address" to a.id, "is_invoice" to if (a.invoice) "1" else "0", "lastname" to a.lastname, "phone_mobile" to a.phone,
        "postcode" to a.postcode, "vat_number" to a.vatNumber,
    )

    fun lockerJson(l: ParcelLocker, distance: Double? = null) = obj(
        "name" to l.name, "location_description" to l.description, "distance" to distance?.let { Math.round(it).toDouble() },
        "address" to obj("line1" to listOfNotNull(l.street, l.buildingNumber).joinToString(" "), "line2" to "${l.postCode} ${l.city}"),
        "address_details" to obj("building_number" to l.buildingNumber, "city" to l.city, "flat_number" to null,
            "post_code" to l.postCode, "province" to l.province, "street" to l.street),
        "location" to obj("latitude" to l.latitude, "longitude" to l.longitude),
    )

    private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 6371000 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private fun shopError(code: Int, message: String): Nothing =
        failWith(code, obj("code" to code, "success" to false, "messages" to listOf(message)))

    /** The cart can become an order: products in stock, and the delivery chosen unless nothing ships. */
    private fun checkOrderable(call: Call, cart: Cart): ShopCartApi.Sums {
        val sums = ShopCartApi.sums(call, cart)
        if (sums.items.isEmpty()) shopError(400, "Koszyk jest pusty")
        sums.items.firstOrNull { (line, p) -> line.qty > p.quantity }?.let { shopError(409, "Niewystarczająca ilość: ${it.second.name}") }
        if (sums.items.any { it.second.type == "PRODUCT_SIMPLE" }) {
            if (cart.deliveryAddress == null) shopError(400, "Wybierz adres dostawy")
            val carrier = call.store.shop.carriers.find { it.id == cart.carrier } ?: shopError(400, "Wybierz sposób dostawy")
            if (carrier.parcelLocker && cart.parcelLocker == null) shopError(400, "Wybierz paczkomat")
        }
        return sums
    }

    /** Turns the cart into an order: stock and gift card balance are taken, the cart empties. */
    private fun createOrder(call: Call, user: User, cart: Cart, sums: ShopCartApi.Sums, paymentType: String): Order {
        val now = call.now.format(SHOP_DATE)
        val paid = paymentType == "giftcard"
        val percent = sums.codes.firstOrNull { it.first.percent != null }?.first
        val order = Order(
            id = call.store.newId(), reference = (1..9).map { ('A'..'Z').random() }.joinToString(""), userId = user.id, date = now,
            lines = sums.items.map { (line, p) ->
                val total = round2(p.finalPrice * line.qty)
                OrderLine(p.id, p.name, p.image, line.qty, p.finalPrice, total, percent?.name, percent?.let { round2(total * it.percent!! / 100) })
            } + ShopCartApi.gift(call, cart, sums)?.takeIf { !cart.giftRemoved }?.products.orEmpty()
                .mapNotNull { ShopCatalogApi.product(call, it) }.map { OrderLine(it.id, it.name, it.image, 1, 0.0, 0.0) },
            vouchers = ShopCartApi.voucherItemsJson(sums),
            delivery = user.addresses.find { it.id == cart.deliveryAddress },
            invoice = user.addresses.find { it.id == cart.invoiceAddress },
            carrierId = cart.carrier, parcelLocker = cart.parcelLocker, comment = cart.comment,
            shipping = sums.shipping ?: 0.0, total = sums.total, giftCard = sums.giftCard?.number, giftCardAmount = sums.giftCardUsed,
            paymentType = paymentType,
            paid = if (paid) "PAID" else "WAITING_FOR_PAYMENT",
            history = mutableListOf(when {
                paid -> OrderEvent("2", "Płatność przyjęta", now)
                paymentType == "online/payu" -> OrderEvent("1", "Oczekiwanie na płatność PayU", now)
                else -> OrderEvent("3", "Przygotowanie w toku", now)
            }),
        )
        sums.items.forEach { (line, p) -> p.quantity -= line.qty }
        sums.giftCard?.let { it.balance = round2(it.balance - sums.giftCardUsed) }
        call.store.orders += order
        call.store.carts.entries.removeAll { it.value === cart }
        return order
    }

    private fun settle(call: Call, order: Order, paid: String, state: String) {
        order.paid = paid
        order.history += OrderEvent(state, if (paid == "PAID") "Płatność przyjęta" else "Anulowane", call.now.format(SHOP_DATE))
    }

    /** A cancelled order gives back its stock and gift card amount. */
    private fun cancel(call: Call, order: Order) {
        settle(call, order, "CANCELLED", "6")
        order.lines.forEach { line -> ShopCatalogApi.product(call, line.productId)?.let { it.quantity += line.qty } }
        call.store.shop.giftCards.find { it.number == order.giftCard }?.let { it.balance = round2(it.balance + order.giftCardAmount) }
    }

    private fun checkoutJson(call: Call, user: User, cart: Cart): JsonObject {
        val sums = ShopCartApi.sums(call, cart)
        val carrier = call.store.shop.carriers.find { it.id == cart.carrier }
        val locker = call.store.shop.parcelLockers.find { it.name == cart.parcelLocker }
        val gift = ShopCartApi.gift(call, cart, sums)
        val fav = ShopCatalogApi.favourites(call)
        fun block(name: String, data: Any?) = obj("block" to name, "data" to data)
        return obj(
            "id_cart" to cart.id, "id_customer" to (user.id.filter(Char::isDigit).toIntOrNull() ?: 0),
            "allow_use_giftcard" to sums.giftCardsAllowed, "use_simple_payment" to sums.simplePayment,
            "is_free_order" to (sums.items.isNotEmpty() && sums.toPay == 0.0), "success" to true,
            "psdata" to listOf(
                block("customer", obj("email" to (user.email ?: ""), "firstname" to user.firstName, "lastname" to user.lastName, "phone" to user.phone)),
                block("products", sums.items.map { (line, p) -> ShopCartApi.cartProductJson(call, line, p, sums) }),
                block("vouchers", obj("allowed" to if (sums.discountsAllowed) 1 else 0, "added" to ShopCartApi.voucherItemsJson(sums))),
                block("addressDelivery", user.addresses.find { it.id == cart.deliveryAddress }?.let(::addressJson)),
                block("addressInvoice", user.addresses.find { it.id == cart.invoiceAddress }?.let(::addressJson)),
                block("carrier", carrier?.let { c ->
                    val price = sums.carrierPrices[c] ?: c.price
                    obj(
                        "delay" to c.delay, "external_module_name" to "", "extraContent" to "", "grade" to "0", "id" to c.id,
                        "id_reference" to c.id, "is_cod" to if (c.cashOnDelivery) "1" else "0", "is_free" to if (price == 0.0) "1" else "0",
                        "is_module" to "0", "label" to c.name, "logo" to "", "max_depth" to "0", "max_height" to "0", "max_weight" to "0",
                        "max_width" to "0", "name" to c.name, "need_range" to "0", "position" to c.position.toString(), "price" to money(price),
                        "price_with_tax" to price, "price_without_tax" to round2(price / 1.23),
                        "range_behavior" to "0", "shipping_external" to "0", "shipping_handling" to "0", "shipping_method" to "1", "url" to "",
                        "paczkomat" to locker?.let { lockerJson(it) }, "paczkomat_name" to locker?.name,
                    )
                }),
                // the shop's payment for the chosen delivery: on delivery where the carrier takes it, else PayU
                block("paymentmethodSelected", when {
                    carrier?.cashOnDelivery == true -> obj("id" to 1, "name" to "Płatność przy odbiorze", "type" to "cash_on_delivery")
                    carrier != null || sums.simplePayment -> obj("id" to 2, "name" to "PayU", "type" to "online/payu")
                    else -> null
                }),
                block("selectedgift", gift?.let { g ->
                    obj("is_deleted" to cart.giftRemoved, "product" to g.products.mapNotNull { ShopCatalogApi.product(call, it) }.map { ShopCatalogApi.productJson(call, it, fav) })
                }),
                block("orderComment", cart.comment),
                block("orderSummary", obj("amount" to sums.toPay, "label" to "Do zapłaty", "type" to "total", "value" to money(sums.toPay), "gross_order_total" to sums.total)),
                block("shippingSummary", ShopCartApi.shippingJson(call, cart, sums)),
                block("product_types", sums.productTypes),
                block("giftcards", ShopCartApi.giftCardJson(sums)),
                block("totals", ShopCartApi.totalsJson(sums)),
            ),
        )
    }
}
