/*
 * Replacement server, the shop's catalogue (shop REST, P1-P10 and P36-P38 in the API notes): start
 * page, menu and keywords built from the categories, product listings (category, search,
 * manufacturer, SEO page) with sorting, price and brand filters and paging, product details,
 * recommendations, reorder and favourites.
 */
package stubs.server

import java.text.Normalizer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ShopCatalogApi : ApiGroup {
    override fun register(routes: Routes) {
        // P1
        routes.get("rest/page") { call ->
            val shop = call.store.shop
            val fav = favourites(call)
            ok(obj("code" to 200, "success" to true, "psdata" to listOf(
                section("slider/images", "", shop.sliders.map { withUrls(call, it, "image_url", "image_mobile_url") }),
                section("slider/products", "Nowości", shop.startProducts.mapNotNull { product(call, it) }.map { productJson(call, it, fav) }),
                section("blog/categories", "Blog", shop.blogCategories.map { withUrls(call, it, "image", "cover") }),
                section("slider/brand", "Marki", shop.manufacturers.map { brandJson(call, it) }),
                section("slider/youtubevideo", "Wideo", shop.videos),
            )))
        }

        // P2
        routes.get("rest/advancedMenu") { call -> ok(obj("code" to 200, "psdata" to menu(call))) }

        // P3
        routes.get("rest/keywords") { call ->
            val shop = call.store.shop
            ok(obj("code" to 200, "success" to true, "psdata" to
                shop.categories.map { obj("id_category" to it.id, "type" to "category", "value" to it.name) } +
                shop.manufacturers.map { obj("id_manufacturer" to it.id, "type" to "manufacturer", "value" to it.name) } +
                shop.seo.map { obj("id_seo" to it.id, "type" to "seo", "value" to it.name) }))
        }

        // P4: filters come in the body ({"price": {min, max}, "Marka": [..]}) or as encoded facets
        routes.post("rest/categoryProducts") { call ->
            val category = call.store.shop.categories.find { it.id == call.query["id_category"] } ?: fail(404, "NOT_FOUND", "category")
            val ids = subtree(call, category.id)
            val page = listing(call, call.store.shop.products.filter { it.category in ids })
            ok(obj("psdata" to page - "total" + mapOf(
                "description" to category.description, "label" to category.name, "pagination" to obj("total_items" to page["total"]),
            )))
        }

        // P5
        routes.get("rest/productSearch") { call ->
            val words = plain(call.query["s"].orEmpty()).split(' ').filter { it.isNotBlank() }
            val found = call.store.shop.products.filter { p -> words.isNotEmpty() && words.all { it in searchText(call, p) } }
            ok(obj("code" to 200, "success" to true, "psdata" to listing(call, found) - "total" + mapOf("label" to call.query["s"].orEmpty())))
        }

        // P6
        routes.get("rest/manufacturerProducts") { call ->
            val m = call.store.shop.manufacturers.find { it.id == call.query["id_manufacturer"] } ?: fail(404, "NOT_FOUND", "manufacturer")
            ok(obj("code" to 200, "success" to true, "psdata" to listing(call, call.store.shop.products.filter { it.manufacturer == m.id }) - "total" + mapOf(
                "label" to m.name, "name" to m.name, "logo" to absoluteUrl(call, m.image), "short_description" to m.description,
            )))
        }

        // P7
        routes.get("rest/seoproducts") { call ->
            val seo = call.store.shop.seo.find { it.id == call.query["id_seo"] } ?: fail(404, "NOT_FOUND", "seo page")
            val categories = seo.categories.flatMap { subtree(call, it) }.toSet()
            val products = call.store.shop.products.filter {
                (it.category in categories || it.id in seo.products) && (seo.manufacturer == null || it.manufacturer == seo.manufacturer)
            }
            ok(obj("code" to 200, "success" to true, "psdata" to listing(call, products) - "total"))
        }

        // P8; also remembers the product among the caller's viewed ones
        routes.get("rest/productdetail") { call ->
            val p = product(call, call.query["product_id"]) ?: fail(404, "NOT_FOUND", "product")
            val fav = favourites(call)
            val products = call.store.shop.products
            val viewed = ShopCartApi.owner(call, lenient = true)?.let { call.store.viewed.getOrPut(it) { mutableListOf() } }
            val seen = viewed.orEmpty().filter { it != p.id }.reversed().mapNotNull { product(call, it) }
            viewed?.apply { remove(p.id); add(p.id) }
            val together = call.store.orders.filter { o -> o.lines.any { it.productId == p.id } }
                .flatMap { o -> o.lines.map { it.productId } }.filter { it != p.id }.distinct().mapNotNull { product(call, it) }
            fun list(items: List<Product>) = items.take(10).map { productJson(call, it, fav) }
            ok(obj("code" to 200, "success" to true, "psdata" to obj(
                "product" to productJson(call, p, fav, details = true),
                "accessories" to list(p.accessories.mapNotNull { product(call, it) }),
                "newProducts" to list(products.filter { it.id != p.id }.sortedByDescending { it.dateAdd }),
                "product_in_packs" to emptyList<Any>(), "packs" to emptyList<Any>(),
                "productSameCategory" to list(products.filter { it.id != p.id && it.category == p.category }),
                "purchasedTogether" to list(together),
                "recommendedProducts" to list(products.filter { it.id != p.id && it.manufacturer == p.manufacturer }),
                "viewedProducts" to list(seen),
            )))
        }

        // P9: what goes with the product just put in the cart, less what the cart holds
        routes.post("rest/reko") { call ->
            val p = product(call, call.query["id_product"]) ?: fail(404, "NOT_FOUND", "product")
            val inCart = ShopCartApi.cartOrNull(call, lenient = true)?.lines?.map { it.productId }.orEmpty().toSet()
            val fav = favourites(call)
            val picks = (p.accessories.mapNotNull { product(call, it) } + call.store.shop.products.filter { it.category == p.category })
                .filter { it.id != p.id && it.id !in inCart && it.quantity > 0 }.distinct().take(6)
            ok(obj("code" to 200, "success" to true, "psdata" to picks.map { productJson(call, it, fav) }))
        }

        // P10: the customer's ordered products, newest order first, in 1-based pages
        routes.get("rest/reordercustomer") { call ->
            val user = call.requireShopUser()
            val ids = call.store.orders.filter { it.userId == user.id }.sortedByDescending { it.date }
                .flatMap { o -> o.lines.map { it.productId } }.distinct()
            val fav = favourites(call)
            ok(obj("message" to "", "success" to true, "psdata" to page(call, ids.mapNotNull { product(call, it) }).map { productJson(call, it, fav) }))
        }

        // P36-P38
        routes.get("rest/productfavourite") { call ->
            val fav = favourites(call, lenient = false)
            ok(obj("code" to 200, "success" to true, "data" to fav.mapNotNull { product(call, it) }.map { productJson(call, it, fav) }))
        }
        routes.post("rest/productfavourite") { call ->
            val p = product(call, call.need("id_product")) ?: fail(404, "NOT_FOUND", "product")
            val list = favouriteList(call)
            if (p.id !in list) list += p.id
            ok(obj("code" to 200, "success" to true))
        }
        routes.delete("rest/productfavourite") { call ->
            favouriteList(call).remove(call.query["id_product"])
            ok(obj("code" to 200, "success" to true))
        }
    }

    fun product(call: Call, id: String?): Product? = call.store.shop.products.find { it.id == id }

    fun favourites(call: Call, lenient: Boolean = true): Set<String> =
        ShopCartApi.owner(call, lenient)?.let { call.store.favourites[it] }.orEmpty().toSet()

    private fun favouriteList(call: Call): MutableList<String> =
        call.store.favourites.getOrPut(ShopCartApi.owner(call) ?: fail(400, "INVALID_VALUE", "Guest-Token missing")) { mutableListOf() }

    fun productJson(call: Call, p: Product, favourites: Set<String>, details: Boolean = false): JsonObject {
        val shop = call.store.shop
        return obj(
            "available_for_order" to if (p.quantity > 0) 1 else 0,
            "capacity" to p.capacity,
            "category_name" to (shop.categories.find { it.id == p.category }?.name ?: ""),
            "cover_image" to absoluteUrl(call, p.image),
            "description" to p.description,
            "favourite" to (p.id in favourites),
            "float_price" to p.price,
            "discount_float_price" to p.salePrice,
            "id_product" to p.id,
            "labels" to p.labels,
            "manufacturer_name" to (shop.manufacturers.find { it.id == p.manufacturer }?.name ?: ""),
            "media" to listOfNotNull(p.video?.let { obj("src" to absoluteUrl(call, p.image), "video" to absoluteUrl(call, it)) }) +
                (listOf(p.image) + p.images).map { obj("src" to absoluteUrl(call, it)) },
            "name" to p.name,
            "product_info" to p.info.map { (k, v) -> obj("name" to k, "value" to v) },
            "product_line" to p.productLine,
            "quantity" to p.quantity,
            "regular_price_amount" to p.price,
            "voucher_data" to p.voucher,
            "freeDeliveryFrom" to shop.carriers.mapNotNull { it.freeFrom }.minOrNull(),
            "deliveryInfo" to if (details) shop.carriers.map { deliveryInfoJson(call, it) } else null,
            "product_type" to p.type,
        )
    }

    private fun deliveryInfoJson(call: Call, c: Carrier) = obj(
        "active" to "1", "delay" to c.delay, "deleted" to "0", "external_module_name" to "", "grade" to "0",
        "id_carrier" to c.id, "id_reference" to c.id, "id_tax_rules_group" to "1", "img" to "", "is_cod" to if (c.cashOnDelivery) "1" else "0",
        "is_free" to "0", "is_module" to "0", "max_depth" to "0", "max_height" to "0", "max_weight" to "0", "max_width" to "0",
        "name" to c.name, "position" to c.position.toString(), "price" to c.price, "price_tax_exc" to round2(c.price / 1.23),
        "range_behavior" to "0", "shipping_external" to "0", "shipping_handling" to "0", "shipping_method" to "1", "url" to "",
    )

    private fun section(type: String, title: String, data: List<Any>) = obj("type" to type, "title" to title, "data" to data)

    private fun withUrls(call: Call, o: JsonObject, vararg keys: String) =
        JsonObject(o + keys.filter { o.text(it) != null }.associateWith { JsonPrimitive(absoluteUrl(call, o.text(it)!!)) })

    private fun brandJson(call: Call, m: Manufacturer) = obj(
        "active" to "1", "date_add" to "2024-01-01 10:00:00", "date_upd" to "2024-01-01 10:00:00", "description" to m.description,
        "id_manufacturer" to m.id, "image" to absoluteUrl(call, m.image), "link" to "", "link_rewrite" to plain(m.name).replace(' ', '-'),
        "name" to m.name, "short_description" to m.description,
    )

    /** A category and all below it. */
    fun subtree(call: Call, id: String): Set<String> =
        setOf(id) + call.store.shop.categories.filter { it.parent == id }.flatMap { subtree(call, it.id) }

    private fun plain(text: String): String =
        Normalizer.normalize(text.lowercase().replace('ł', 'l'), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")

    private fun searchText(call: Call, p: Product): String = plain(listOfNotNull(
        p.name, p.description, p.reference, p.productLine,
        call.store.shop.manufacturers.find { it.id == p.manufacturer }?.name,
        call.store.shop.categories.find { it.id == p.category }?.name,
    ).joinToString(" "))

    /** The menu: top categories, their children as columns, grandchildren as elements; then brands and SEO pages. */
    private fun menu(call: Call): Any {
        val shop = call.store.shop
        val menus = mutableListOf<JsonObject>()
        val columns = mutableListOf<JsonObject>()
        val elements = mutableListOf<JsonObject>()
        fun count(categoryId: String) = subtree(call, categoryId).let { ids -> shop.products.count { it.category in ids } }
        fun ids(type: String, id: String) = arrayOf(
            "active" to "1", "active_desktop" to "1", "active_mobile" to "1",
            "id_category" to if (type == "category") id else "0", "id_manufacturer" to if (type == "manufacturer") id else "0",
            "id_seo" to if (type == "seo") id else null, "id_cms" to "0", "id_cms_category" to "0",
            "id_specific_page" to "0", "id_supplier" to "0", "type" to type, "link_facets" to null,
        )
        fun addMenu(name: String, type: String, id: String, total: Int?): String {
            val menuId = (menus.size + 1).toString()
            menus += obj(*ids(type, id), "id_menu" to menuId, "name" to name, "position" to menuId, "total_products" to total?.toString())
            return menuId
        }
        fun addColumn(menuId: String, name: String, type: String, id: String, total: Int?): String {
            val columnId = (columns.size + 1).toString()
            columns += obj(*ids(type, id), "id_menu" to menuId, "id_column" to columnId, "id_wrap" to menuId, "name" to name,
                "position" to columnId, "total_products" to total)
            return columnId
        }
        fun addElement(columnId: String, name: String, type: String, id: String, total: Int?) {
            val elementId = (elements.size + 1).toString()
            elements += obj(*ids(type, id), "id_column" to columnId, "id_element" to elementId, "name" to name,
                "position" to elementId, "total_products" to total)
        }
        for (top in shop.categories.filter { it.parent == null }) {
            val menuId = addMenu(top.name, "category", top.id, count(top.id))
            for (child in shop.categories.filter { it.parent == top.id }) {
                val columnId = addColumn(menuId, child.name, "category", child.id, count(child.id))
                shop.categories.filter { it.parent == child.id }.forEach { addElement(columnId, it.name, "category", it.id, count(it.id)) }
            }
        }
        if (shop.manufacturers.isNotEmpty()) {
            val columnId = addColumn(addMenu("Marki", "category", "0", null), "Marki", "category", "0", null)
            shop.manufacturers.forEach { m -> addElement(columnId, m.name, "manufacturer", m.id, shop.products.count { it.manufacturer == m.id }) }
        }
        if (shop.seo.isNotEmpty()) {
            val columnId = addColumn(addMenu("Polecane", "category", "0", null), "Polecane", "category", "0", null)
            shop.seo.forEach { addElement(columnId, it.name, "seo", it.id, null) }
        }
        return obj("menus" to menus, "columns" to columns, "elements" to elements)
    }

    private class Sort(val field: String, val direction: String, val label: String) {
        val parameter get() = "product.$field.$direction"
    }

    private val SORTS = listOf(
        Sort("position", "asc", "Trafność"), Sort("date_add", "desc", "Nowości"), Sort("name", "asc", "Nazwa, A do Z"),
        Sort("price", "asc", "Cena, rosnąco"), Sort("price", "desc", "Cena, malejąco"),
    )

    /** 1-based page of "resultsPerPage" items; past the end an empty list. */
    private fun <T> page(call: Call, items: List<T>): List<T> {
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = call.query["resultsPerPage"]?.toIntOrNull()?.coerceIn(1, 500) ?: 20
        return items.drop((page - 1) * size).take(size)
    }

    /**
     * One page of a listing, sorted and filtered, with its sort orders and facets ("Cena": the
     * price range, "Marka": the brands). Facets come from the request body or the "facets" query
     * ("Marka-Name1-Name2/Cena-10-50", which is also each filter's nextEncodedFacets). "total"
     * is the number of matching products.
     */
    private fun listing(call: Call, all: List<Product>): Map<String, Any?> {
        val shop = call.store.shop
        val selection = Selection.from(call)
        val sort = SORTS.find { it.parameter == call.query["order"] } ?: SORTS.first()
        val brand = { p: Product -> shop.manufacturers.find { it.id == p.manufacturer }?.name ?: "" }
        val filtered = all.filter { p ->
            (selection.brands.isEmpty() || brand(p) in selection.brands) &&
                (selection.min == null || p.finalPrice >= selection.min) && (selection.max == null || p.finalPrice <= selection.max)
        }
        val sorted = when (sort.field) {
            "date_add" -> filtered.sortedByDescending { it.dateAdd }
            "name" -> filtered.sortedBy { it.name }
            "price" -> if (sort.direction == "asc") filtered.sortedBy { it.finalPrice } else filtered.sortedByDescending { it.finalPrice }
            else -> filtered
        }
        val fav = favourites(call)
        val prices = all.map { it.finalPrice }
        val priceFacet = obj(
            "displayed" to true, "label" to "Cena", "multipleSelectionAllowed" to false, "type" to "price", "widgetType" to "slider",
            "filters" to listOf(obj(
                "active" to (selection.min != null || selection.max != null), "displayed" to true, "label" to "Cena",
                "magnitude" to filtered.size, "type" to "price", "nextEncodedFacets" to selection.copy(min = null, max = null).encoded(),
                "value" to listOf(
                    (selection.min ?: prices.minOrNull() ?: 0.0).toInt().toString(),
                    kotlin.math.ceil(selection.max ?: prices.maxOrNull() ?: 0.0).toInt().toString(),
                ),
            )),
        )
        val brandFacet = obj(
            "displayed" to true, "label" to "Marka", "multipleSelectionAllowed" to true, "type" to "manufacturer", "widgetType" to "checkbox",
            "filters" to all.map(brand).distinct().sorted().map { name ->
                val active = name in selection.brands
                obj(
                    "active" to active, "displayed" to true, "label" to name, "magnitude" to all.count { brand(it) == name },
                    "type" to "manufacturer", "value" to name,
                    "nextEncodedFacets" to selection.copy(brands = if (active) selection.brands - name else selection.brands + name).encoded(),
                )
            },
        )
        return mapOf(
            "products" to page(call, sorted).map { productJson(call, it, fav) },
            "sort_selected" to sort.label,
            "sort_orders" to SORTS.map {
                obj("current" to (it === sort), "direction" to it.direction, "entity" to "product", "field" to it.field,
                    "label" to it.label, "url" to "", "urlParameter" to it.parameter)
            },
            "facets" to listOf(priceFacet, brandFacet),
            "total" to filtered.size,
        )
    }

    private data class Selection(val brands: Set<String> = emptySet(), val min: Double? = null, val max: Double? = null) {
        fun encoded(): String = listOfNotNull(
            brands.sorted().takeIf { it.isNotEmpty() }?.joinToString("-", prefix = "Marka-"),
            if (min != null || max != null) "Cena-${min?.toInt() ?: 0}-${max?.toInt() ?: 0}" else null,
        ).joinToString("/")

        companion object {
            fun from(call: Call): Selection {
                var s = Selection()
                call.query["facets"].orEmpty().split('/').filter { it.isNotBlank() }.forEach { group ->
                    val parts = group.split('-')
                    when (parts[0]) {
                        "Marka" -> s = s.copy(brands = s.brands + parts.drop(1))
                        "Cena" -> s = s.copy(min = parts.getOrNull(1)?.toDoubleOrNull(), max = parts.getOrNull(2)?.toDoubleOrNull()?.takeIf { it > 0 })
                    }
                }
                val facets = call.bodyOf("facets") ?: return s
                (facets["price"] as? JsonObject)?.let { price ->
                    s = s.copy(min = price.text("min")?.toDoubleOrNull(), max = price.text("max")?.toDoubleOrNull())
                }
                (facets["Marka"] as? JsonArray)?.let { labels -> s = s.copy(brands = labels.mapNotNull { (it as? JsonPrimitive)?.content }.toSet()) }
                return s
            }
        }
    }
}
