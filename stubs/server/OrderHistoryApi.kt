/*
 * Replacement server, the customer's shop orders (shop REST, P34-P35 in the API notes): the list,
 * and one order in full, whose is_order_paid the app polls after a PayU payment. The list entries
 * and the order's products are classes missing from the app; their keys here are the shop's
 * snake_case (id_order, date_upd, order_state, total_paid; id_product, name, cover_image,
 * total_wt, product_price_wt, product_quantity, voucher_discount_name, voucher_discount_amount).
 */
package stubs.server

object OrderHistoryApi : ApiGroup {
    override fun register(routes: Routes) {
        // P34 without id_order, P35 with it
        routes.get("rest/orderhistory") { call ->
            val user = call.requireShopUser()
            val mine = call.store.orders.filter { it.userId == user.id }
            val id = call.query["id_order"] ?: return@get ok(obj("psdata" to mine.sortedByDescending { it.date }.map { o ->
                obj(
                    "id_order" to o.id, "reference" to o.reference, "date_add" to o.date, "date_upd" to o.history.last().date,
                    "order_state" to o.history.last().name, "total_paid" to "%.2f".format(java.util.Locale.ROOT, o.total),
                )
            }))
            ok(obj("psdata" to detailJson(call, user, mine.find { it.id == id } ?: fail(404, "NOT_FOUND", "order"))))
        }
    }

    private val STATE_COLOURS = mapOf("1" to "#34209E", "2" to "#32CD32", "3" to "#FF8C00", "5" to "#108510", "6" to "#DC143C")

    private fun detailJson(call: Call, user: User, o: Order): Any {
        val carrier = call.store.shop.carriers.find { it.id == o.carrierId }
        val locker = call.store.shop.parcelLockers.find { it.name == o.parcelLocker }
        fun total(label: String, amount: Double) =
            obj("amount" to "%.2f".format(java.util.Locale.ROOT, amount), "label" to label, "type" to "total", "value" to money(amount))
        return obj(
            "addresses" to obj("delivery" to o.delivery?.let(CheckoutApi::addressJson), "invoice" to o.invoice?.let(CheckoutApi::addressJson)),
            "amounts" to obj(
                "totals" to obj("total" to total("Razem", o.total), "total_paid" to total("Zapłacono", if (o.paid == "PAID") o.total else o.giftCardAmount)),
                "subtotals" to obj("shipping" to obj("amount" to "%.2f".format(java.util.Locale.ROOT, o.shipping))),
            ),
            "customer" to obj("email" to (user.email ?: ""), "firstname" to user.firstName, "lastname" to user.lastName, "phone" to user.phone),
            "details" to obj(
                "date_add" to o.date, "gift_message" to "", "id" to o.id, "is_returnable" to 0, "is_valid" to if (o.paid == "PAID") "1" else "0",
                "is_virtual" to (carrier == null), "recyclable" to false, "reference" to o.reference, "type" to o.paymentType,
                "module" to when (o.paymentType) { "online/payu" -> "payu"; "giftcard" -> "giftcard"; else -> "ps_cashondelivery" },
                "payment" to when (o.paymentType) { "online/payu" -> "PayU"; "giftcard" -> "Karta podarunkowa"; else -> "Płatność przy odbiorze" },
            ),
            "allow_use_giftcard" to true, "use_simple_payment" to false, "orderComment" to o.comment,
            "shipping" to obj(
                "carrier_name" to carrier?.name, "shipping_cost_tax_excl" to round2(o.shipping / 1.23),
                "paczkomat_info" to locker?.let { CheckoutApi.lockerJson(it) },
            ),
            "products" to o.lines.map { l ->
                obj(
                    "id_product" to l.productId, "name" to l.name, "cover_image" to absoluteUrl(call, l.image),
                    "total_wt" to "%.2f".format(java.util.Locale.ROOT, l.total), "product_price_wt" to l.unitPrice,
                    "product_quantity" to l.qty.toString(), "voucher_discount_name" to l.voucherName, "voucher_discount_amount" to l.voucherAmount,
                )
            },
            "products_count" to o.lines.sumOf { it.qty },
            "history" to o.history.withIndex().reversed().map { (i, e) ->
                obj(
                    "canceled" to if (e.state == "6") "1" else "0", "color" to (STATE_COLOURS[e.state] ?: "#777777"), "date_add" to e.date,
                    "deleted" to "0", "delivery" to if (e.state == "5") "1" else "0", "hidden" to "0", "id_employee" to "0",
                    "id_order" to o.id, "id_order_history" to "${o.id}-${i + 1}", "id_order_state" to e.state, "invoice" to "0",
                    "logable" to if (e.state == "2") "1" else "0", "module_name" to "", "order_status" to e.name, "ostate_name" to e.name,
                    "paid" to if (e.state == "2") "1" else "0", "pdf_delivery" to "0", "pdf_invoice" to "0", "send_email" to "1",
                    "shipped" to if (e.state == "5") "1" else "0", "unremovable" to "1",
                )
            },
            "vouchers" to o.vouchers,
            "product_types" to o.lines.mapNotNull { ShopCatalogApi.product(call, it.productId)?.type }.distinct(),
            "is_order_paid" to o.paid,
        )
    }
}
