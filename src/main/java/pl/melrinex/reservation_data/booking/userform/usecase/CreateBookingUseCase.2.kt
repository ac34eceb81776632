package pl.melrinex.reservation_data.booking.userform.usecase

/**
 * HTTP response header that carries the URI of the newly created resource.
 */
private const val HEADER_LOCATION = "Location"

private const val RESERVATION_ID_PREFIX = "/api/visits/"
