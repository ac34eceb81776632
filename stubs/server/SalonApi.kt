/*
 * Replacement server, salon catalogue (salon API): cities, salons, their opening hours, services
 * and price books (R1, R2, R4-R7 in the API notes), all computed from data.json.
 */
package stubs.server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object SalonApi : ApiGroup {
    override fun register(routes: Routes) {
        // R1; "grouped" gives the city groups, otherwise every city that has a salon
        routes.get("/api/cities") { call ->
            if ("grouped" in call.query) ok(call.store.cities.sortedBy { it.order ?: Int.MAX_VALUE }.map { cityJson(it) })
            else ok(call.store.salons.filter { it.enabled }.map { it.city }.distinct().sorted().map { obj("name" to it, "order" to null) })
        }

        // R2, one entry a day from dateFrom to dateTo
        routes.get("/api/opening-hours") { call ->
            val salon = call.store.salon(call.query["salonId"]) ?: fail(404, "NOT_FOUND", "salon")
            val from = date(call.query["dateFrom"]) ?: call.now.toLocalDate()
            val to = date(call.query["dateTo"]) ?: from.plusDays(6)
            if (to.isBefore(from) || from.plusDays(62).isBefore(to)) fail(400, "INVALID_VALUE", "date range")
            ok(generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { day ->
                val hours = openingHours(salon, day)
                obj(
                    "date" to day.toString(), "salonId" to salon.id, "open" to (hours != null),
                    "from" to hours?.first?.toString(), "to" to hours?.second?.toString(),
                )
            }.toList())
        }

        // R4, the salon's services with their prices
        routes.get("/api/salon-prices/{salonId}") { call ->
            val salon = call.store.salon(call.param("salonId")) ?: fail(404, "NOT_FOUND", "salon")
            ok(obj(
                "items" to call.store.services.filter { it.id in salon.services }.sortedWith(compareBy({ it.category }, { it.order })).map {
                    obj(
                        "name" to it.name, "shortDescription" to it.shortDescription, "longDescription" to it.description,
                        "price" to it.price, "originalPrice" to it.originalPrice, "sex" to it.sex,
                        "serviceCategory" to it.category.uppercase(), "serviceId" to it.id,
                    )
                },
                "notes" to call.store.priceNotes,
            ))
        }

        // R5
        routes.get("/api/salons/{salonId}") { call ->
            ok(salonDetailsJson(call, call.store.salon(call.param("salonId")) ?: fail(404, "NOT_FOUND", "salon")))
        }

        // R6; disabled=true lists the disabled salons too
        routes.get("/api/salons") { call ->
            val withDisabled = call.query["disabled"] == "true"
            ok(call.store.salons.filter { withDisabled || it.enabled }.map { salonDetailsJson(call, it) })
        }

        // R7, the services of the salons in a city (all services without one)
        routes.get("/api/services") { call ->
            val city = call.query["city"]?.takeIf { it.isNotBlank() }
            val offered = call.store.salons.filter { it.enabled && (city == null || inCity(it, city)) }.flatMap { it.services }.toSet()
            ok(obj("services" to call.store.services.filter { it.id in offered }.sortedBy { it.order ?: Int.MAX_VALUE }.map { serviceJson(it) }))
        }
    }

    fun date(value: String?): LocalDate? = value?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

    fun inCity(salon: Salon, city: String): Boolean =
        (salon.cityGroup ?: salon.city).equals(city.trim(), ignoreCase = true) || salon.city.equals(city.trim(), ignoreCase = true)

    /** Opening and closing time on [day], or null when the salon is closed. */
    fun openingHours(salon: Salon, day: LocalDate): Pair<LocalTime, LocalTime>? {
        if (day.toString() in salon.closedDays) return null
        val range = salon.hours.getOrNull(day.dayOfWeek.ordinal - DayOfWeek.MONDAY.ordinal) ?: return null
        return LocalTime.parse(range.substringBefore('-').trim()) to LocalTime.parse(range.substringAfter('-').trim())
    }

    fun cityJson(city: City) = obj("name" to city.name, "order" to city.order)

    fun cityOf(call: Call, salon: Salon): City =
        call.store.cities.find { it.name.equals(salon.cityGroup ?: salon.city, ignoreCase = true) } ?: City(salon.city)

    fun serviceJson(service: Service) = obj(
        "id" to service.id, "name" to service.name, "order" to service.order, "duration" to service.duration,
        "category" to service.category, "promoted" to service.promoted, "sex" to service.sex,
        "promotingMessage" to service.promotingMessage, "description" to service.description,
        "price" to obj("value" to service.price),
    )

    /** The short salon form of visits and slots (SalonDto). */
    fun salonJson(salon: Salon, suggested: Boolean = false) = obj(
        "id" to salon.id, "name" to salon.name, "services" to salon.services,
        "location" to obj("city" to salon.city, "address" to listOf(salon.street), "department" to salon.department, "postcode" to salon.postcode),
        "suggestedSalon" to suggested,
    )

    /** The salon form of the user profile (SalonResponseDto). */
    fun salonOfUserJson(salon: Salon) = obj("id" to salon.id, "city" to salon.city, "name" to salon.name, "services" to salon.services)

    fun salonDetailsJson(call: Call, salon: Salon) = obj(
        "salon" to obj(
            "id" to salon.id, "name" to salon.name, "street" to salon.street, "address" to listOf(salon.street),
            "postcode" to salon.postcode,
            "location" to obj(
                "coordinates" to coordinates(salon), "department" to salon.department, "city" to salon.city,
                "cityGroup" to (salon.cityGroup ?: salon.city), "postcode" to salon.postcode, "address" to listOf(salon.street),
            ),
            "enabled" to salon.enabled, "services" to salon.services, "coordinates" to coordinates(salon),
            "images" to salon.images.map { absoluteUrl(call, it) }, "franchise" to salon.franchise,
            "google" to obj(
                "locationLink" to null, "placeId" to null,
                "rating" to salon.googleRating, "reviews" to salon.googleReviews.size,
                "reviewsData" to salon.googleReviews.map { r ->
                    JsonObject(r + ("authorImage" to JsonPrimitive(absoluteUrl(call, r.text("authorImage").orEmpty()))))
                }, "reviewsLink" to null, "reviewsPerScore" to null,
            ),
            "description" to salon.description,
        ),
        "city" to cityJson(cityOf(call, salon)),
    )

    private fun coordinates(salon: Salon) = obj("latitude" to salon.latitude, "longitude" to salon.longitude)
}

/** A path of data.json made absolute on the server the app talks to; full URLs stay. */
fun absoluteUrl(call: Call, path: String): String =
    if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) path else call.baseUrl + path.trimStart('/')
