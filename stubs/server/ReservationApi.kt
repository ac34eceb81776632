/*
 * Replacement server, booking (salon API): free slots computed from the salons' opening hours and
 * the visits already booked, and the visits themselves (R3, R8-R14 in the API notes). A visit is
 * made from a free slot only, and its slot is then taken; the error codes are the ones the app
 * looks for (SLOT_NOT_AVAILABLE, OTHER_RESERVATION_IN_PROGRESS, MINIMUM_DISTANCE_NOT_MET,
 * RESERVATION_LIMIT_EXCEEDED). A visit holds one reservation, which shares the visit's id.
 */
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.math.hypot

object ReservationApi : ApiGroup {
    override fun register(routes: Routes) {
        // R3: one entry per salon of the city that offers the service
        routes.get("/api/reservation-slots") { call ->
            val service = call.store.service(call.query["services"]?.substringBefore(',')) ?: fail(400, "INVALID_VALUE", "services")
            val day = SalonApi.date(call.query["date"]) ?: fail(400, "INVALID_VALUE", "date")
            val city = call.query["city"].orEmpty()
            val location = parseLocation(call.query["location"])
            val preferred = call.user()?.preferredSalon
            val salons = call.store.salons.filter { it.enabled && service.id in it.services && SalonApi.inCity(it, city) }
                .sortedBy { s -> location?.let { hypot(s.latitude - it.first, s.longitude - it.second) } ?: 0.0 }
            ok(salons.map { salon ->
                val free = freeSlots(call, salon, service, day)
                val status = when {
                    !salon.acceptsReservations -> "NO_CUSTOMER_RESERVATIONS_ACCEPTED"
                    free.values.all { it.isEmpty() } -> "NO_SLOTS_AVAILABLE"
                    else -> "AVAILABLE"
                }
                obj(
                    "salon" to SalonApi.salonJson(salon, suggested = salon.id == preferred),
                    "slots" to free.values.flatten().distinct().sorted().map { it.toString() },
                    "slotStatus" to status,
                    "servicePrice" to obj("value" to service.price.toDoubleOrNull()),
                    "hairdressers" to free.map { (h, times) ->
                        obj(
                            "id" to h.id, "name" to h.name, "slots" to times.map { it.toString() },
                            "slotStatus" to if (times.isEmpty()) "NO_SLOTS_AVAILABLE" else "AVAILABLE",
                        )
                    },
                )
            })
        }

        // R8: the user's coming visits
        routes.get("/api/visits") { call ->
            val user = call.requireUser()
            ok(call.store.visits.filter { it.userId == user.id && end(call, it).isAfter(call.now) }
                .sortedBy { it.start }.map { visitJson(call, it) })
        }

        // R11: the user's latest visit that has begun; all null when there is none
        routes.get("/api/visits/last") { call ->
            val user = call.requireUser()
            val last = call.store.visits.filter { it.userId == user.id && !it.startTime.isAfter(call.now) }.maxByOrNull { it.start }
            val salon = last?.let { call.store.salon(it.salonId) }
            val service = last?.let { call.store.service(it.serviceId) }
            ok(obj(
                "id" to last?.id,
                "salon" to salon?.let {
                    obj("id" to it.id, "name" to it.name, "location" to obj("address" to listOf(it.street), "city" to it.city, "postcode" to it.postcode))
                },
                "service" to service?.let { obj("id" to it.id, "name" to it.name) },
            ))
        }

        // R9: a guest's visit is open to anyone who has its id, a user's visit to that user only
        routes.get("/api/visits/{id}") { call -> ok(visitJson(call, visibleVisit(call))) }

        // R10: answers 201 with the new visit's address in Location
        routes.post("/api/visits") { call ->
            val user = call.user()
            val visit = Visit(
                id = call.store.newId("v"), userId = user?.id, salonId = call.need("salonId"), serviceId = call.need("serviceId"),
                hairdresserId = "", start = "", contact = contact(call, user),
            )
            place(call, visit, call.need("dateTime"), call.str("hairdresserId"))
            call.store.visits += visit
            Reply(201, null, mapOf("Location" to "/api/visits/${visit.id}"))
        }

        // R12: moves the visit's reservation (same id twice in the path)
        routes.put("/api/visits/{id}/reservations/{reservationId}") { call ->
            val visit = visibleVisit(call)
            val moved = Visit(
                id = visit.id, userId = visit.userId, salonId = call.str("salonId") ?: visit.salonId,
                serviceId = call.str("serviceId") ?: visit.serviceId, hairdresserId = "", start = "",
                contact = if (call.bodyOf("contact") != null) contact(call, call.user()) else visit.contact, note = visit.note,
            )
            place(call, moved, call.need("startDateTime"), call.str("hairdresserId"))
            call.store.visits[call.store.visits.indexOf(visit)] = moved
            noContent()
        }

        // R13
        routes.put("/api/visits/{id}/note") { call ->
            visibleVisit(call).note = call.str("note")?.takeIf { it.isNotBlank() }
            noContent()
        }

        // R14: cancels a coming visit, which frees its slot
        routes.delete("/api/visits/{id}") { call ->
            val visit = visibleVisit(call)
            if (!visit.startTime.isAfter(call.now)) fail(400, "VISIT_ALREADY_STARTED")
            call.store.visits.remove(visit)
            noContent()
        }
    }

    /** Each hairdresser's free start times at [salon] on [day] for [service]. */
    fun freeSlots(call: Call, salon: Salon, service: Service, day: LocalDate, except: String? = null): Map<Hairdresser, List<LocalTime>> {
        val hairdressers = salon.hairdressers.ifEmpty { listOf(Hairdresser(salon.id + "-H1", "Stylista")) }
        val today = call.now.toLocalDate()
        val hours = SalonApi.openingHours(salon, day)
        if (hours == null || !salon.acceptsReservations || day.isBefore(today) || day.isAfter(today.plusDays(call.store.rules.bookingDays))) {
            return hairdressers.associateWith { emptyList() }
        }
        val (open, close) = hours
        val starts = generateSequence(open) { it.plusMinutes(call.store.rules.slotMinutes) }
            .takeWhile { !it.plusMinutes(service.duration.toLong()).isAfter(close) && !it.isBefore(open) }
            .filter { day.atTime(it).isAfter(call.now) }
            .toList()
        return hairdressers.associateWith { h ->
            starts.filter { t ->
                val start = day.atTime(t)
                val end = start.plusMinutes(service.duration.toLong())
                call.store.visits.none { v ->
                    v.id != except && v.salonId == salon.id && v.hairdresserId == h.id && overlaps(start, end, v.startTime, end(call, v))
                }
            }
        }
    }

    /** Books [visit] at [dateTime] ("yyyy-MM-dd'T'HH:mm") if the slot is free and the contact may have it. */
    private fun place(call: Call, visit: Visit, dateTime: String, hairdresserId: String?) {
        val salon = call.store.salon(visit.salonId) ?: fail(404, "NOT_FOUND", "salon")
        val service = call.store.service(visit.serviceId)?.takeIf { it.id in salon.services }
            ?: fail(400, "INVALID_VALUE", "the salon does not offer this service")
        val start = runCatching { LocalDateTime.parse(dateTime.take(16)) }.getOrElse { fail(400, "INVALID_VALUE", "dateTime") }
        val free = freeSlots(call, salon, service, start.toLocalDate(), except = visit.id)
            .filter { (h, times) -> (hairdresserId == null || h.id == hairdresserId) && start.toLocalTime() in times }
        val hairdresser = free.keys.firstOrNull() ?: fail(400, "SLOT_NOT_AVAILABLE")
        val end = start.plusMinutes(service.duration.toLong())
        val others = call.store.visits.filter { it.id != visit.id && samePhone(it.contact.phone, visit.contact.phone) }
        if (others.any { overlaps(start, end, it.startTime, end(call, it)) }) fail(400, "OTHER_RESERVATION_IN_PROGRESS")
        val gap = call.store.rules.minimumGapMinutes
        if (others.any { it.salonId != salon.id && overlaps(start.minusMinutes(gap), end.plusMinutes(gap), it.startTime, end(call, it)) }) {
            fail(400, "MINIMUM_DISTANCE_NOT_MET")
        }
        if (others.count { it.startTime.isAfter(call.now) } >= call.store.rules.maxUpcomingVisits) fail(400, "RESERVATION_LIMIT_EXCEEDED")
        visit.hairdresserId = hairdresser.id
        visit.selectedHairdresser = hairdresserId
        visit.start = start.toString()
    }

    private fun contact(call: Call, user: User?): Contact {
        val body = call.bodyOf("contact")
        fun field(key: String) = body?.text(key)?.takeIf { it.isNotBlank() }
        return Contact(
            phone = field("phone") ?: user?.phone ?: fail(400, "INVALID_VALUE", "contact.phone is required"),
            firstName = field("firstName") ?: user?.firstName,
            lastName = field("lastName") ?: user?.lastName,
        )
    }

    private fun visibleVisit(call: Call): Visit {
        val visit = call.store.visits.find { it.id == call.param("id") } ?: fail(404, "NOT_FOUND", "visit")
        if (visit.userId != null && visit.userId != call.user()?.id) fail(404, "NOT_FOUND", "visit")
        return visit
    }

    fun end(call: Call, visit: Visit): LocalDateTime =
        visit.startTime.plusMinutes((call.store.service(visit.serviceId)?.duration ?: 60).toLong())

    private fun overlaps(aStart: LocalDateTime, aEnd: LocalDateTime, bStart: LocalDateTime, bEnd: LocalDateTime) =
        aStart.isBefore(bEnd) && bStart.isBefore(aEnd)

    /** "lat,lon", also with the Polish decimal comma ("52,2297,21,0122"). */
    private fun parseLocation(value: String?): Pair<Double, Double>? {
        val parts = value?.split(',')?.map { it.trim() } ?: return null
        val numbers = when (parts.size) {
            2 -> parts
            4 -> listOf(parts[0] + "." + parts[1], parts[2] + "." + parts[3])
            else -> return null
        }.map { it.toDoubleOrNull() ?: return null }
        return numbers[0] to numbers[1]
    }

    fun visitJson(call: Call, visit: Visit): Any {
        val salon = call.store.salon(visit.salonId)!!
        val service = call.store.service(visit.serviceId)!!
        val hairdresser = salon.hairdressers.find { it.id == visit.hairdresserId }
        return obj(
            "id" to visit.id,
            "contact" to obj("phone" to visit.contact.phone, "firstName" to visit.contact.firstName, "lastName" to visit.contact.lastName),
            "reservations" to listOf(obj(
                "id" to visit.id,
                "startDateTime" to visit.startTime.format(ISO_SECONDS),
                "endDateTime" to end(call, visit).format(ISO_SECONDS),
                "service" to SalonApi.serviceJson(service),
                "hairdresser" to hairdresser?.let { obj("id" to it.id, "name" to it.name) },
            )),
            "salon" to SalonApi.salonJson(salon),
            "note" to visit.note,
            "selectedHairdresser" to visit.selectedHairdresser,
        )
    }
}
