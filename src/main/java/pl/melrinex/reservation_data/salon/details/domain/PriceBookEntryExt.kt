/*
 * Selects price-book entries by an exact, case-sensitive serviceCategory string and splits
 * hairdressing entries by the sex list. toFlattenSex keeps the list size and order, and running it
 * before the male and female filters places each entry in only one of them.
 */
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

// An entry offered for both sexes is kept only once, under its first sex.
fun flatBySex(item: PriceBookEntry): List<PriceBookEntry> {
    // Only entries with exactly two sexes are collapsed, so ["F","M"] becomes ["F"] and then
    // appears only in the female list. Other sizes pass unchanged.
    return if (item.sex.size == 2) {
        // copy keeps every other field and replaces only sex. The order of the list decides the
        // result, so ["M","F"] becomes ["M"].
        val first = item.copy(sex = listOf(item.sex[0]))
        listOf(first)
    } else {
        // Lists of size 0, 1 or 3 and more are returned as they are.
        listOf(item)
    }
}
