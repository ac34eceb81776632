package pl.melrinex.user_data.store

/**
 * Holds a staged email consent value that is meant to be consumed once.
 */
object PendingEmailConsent {
    /**
     * Shared by every caller; a second write before a read replaces the first staged value.
     */
    var value: Boolean? = null

    /**
     * Reads and clears value.
     * Returns null if nothing staged.
     */
    val maybeValueOnce: Boolean?
        get() = value?.also { value = null }
}
