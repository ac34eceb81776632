package pl.melrinex.reservation_data.salon.details.domain

private val List<PriceBookEntry>.hairdressersServiceList: List<PriceBookEntry>
    get() = filter { it.serviceCategory == "HAIRDRESSING" }

/**
 * Without flattening, an entry listing both "M" and "F" appears in both lists.
 */
val List<PriceBookEntry>.maleHairdressersServiceList: List<PriceBookEntry>
    get() = hairdressersServiceList.filter { it.sex.contains("M") }

val List<PriceBookEntry>.femaleHairdressersServiceList: List<PriceBookEntry>
    get() = hairdressersServiceList.filter { it.sex.contains("F") }

val List<PriceBookEntry>.cosmeticServiceList: List<PriceBookEntry>
    get() = filter { it.serviceCategory == "COSMETICS" }

val List<PriceBookEntry>.barberServiceList: List<PriceBookEntry>
    get() = filter { it.serviceCategory == "BARBER" }

fun List<PriceBookEntry>.toFlattenSex(): List<PriceBookEntry> = flatMap { flatBySex(it) }

// An entry offered for both sexes gives one copy per sex.
fun flatBySex(item: PriceBookEntry): List<PriceBookEntry> {
    // Only entries with exactly two sexes are split, so ["F","M"] becomes ["F"] and ["M"], one in
    // each list. Other sizes pass unchanged.
    return if (item.sex.size == 2) {
        val first = item.copy(sex = listOf(item.sex[0]))
        val second = item.copy(sex = listOf(item.sex[1]))
        listOf(first, second)
    } else {
        listOf(item)
    }
}
