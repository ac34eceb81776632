/*
 * Compares an expected and an actual value for one named field.
 */
package pl.melrinex.reservation_data.booking.userform.usecase

internal data class PotentialDiscrepancy(
	private val expected: String?,
	private val actual: String?,
	val field: String
) {
	/**
	 * Two nulls count as equal, but null versus any string is a discrepancy.
	 */
	val isDiscrepancy: Boolean = actual != expected
	val requireExpected = expected ?: "null"
	val requireActual = actual ?: "null"
}
