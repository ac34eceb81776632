/*
 * Builds dotted log tag strings by appending a category segment to one shared private prefix, so
 * every public tag starts with that same prefix.
 */
package pl.melrinex.base.log

object JldTag {
    private const val APP_LOG_NAME = "jld_tag."
    private const val BASE_LOG = APP_LOG_NAME + "log."
    const val ACTIVITY = BASE_LOG + "activity."
    const val ANALYTIC = BASE_LOG + "analytic."
    const val ERROR = BASE_LOG + "error."
    const val FRAGMENT = BASE_LOG + "fragment."
    const val LIFECYCLE = BASE_LOG + "lifecycle."
    const val RECEIVER = BASE_LOG + "receiver."
    const val SERVICE = BASE_LOG + "service."
    const val USE_CASE = BASE_LOG + "use_case."
    const val VIEW_MODEL = BASE_LOG + "view_model."
}
