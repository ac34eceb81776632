package pl.melrinex.core.error

/**
 * Any failure that is not an API error, so ErrorHandler can pass every throwable on as a JldError.
 */
class OtherError(throwable: Throwable) : JldError(throwable)
