/*
 * Carries a reservation note as a request body; the note may be null.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www

data class NoteEditReservation(val note: String?)
