/*
 * Matches a salon against a search query. It lowercases both sides and returns true when the city
 * group or city, the address or the name contains the query.
 */
package pl.melrinex.base.contract

fun SalonWWWContract.containsSearchQuery(searchQuery: String): Boolean {
    with(searchQuery.lowercase()) {
        if (contractCityGroupOrCity.lowercase().contains(this)) return true
        if (contractAddress.lowercase().contains(this)) return true
        if (contractSalonName.lowercase().contains(this)) return true
    }
    return false
}
