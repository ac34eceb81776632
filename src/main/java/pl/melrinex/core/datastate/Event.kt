/*
 * handled is set on the first contentIfNotHandled read and is never reset, so later reads get null
 * while content stays readable.
 */
package pl.melrinex.core.datastate

/**
 * Wraps a value for one-shot handling: contentIfNotHandled gives it on the first read only, while
 * content always gives it.
 */
class Event<out TYPE>(val content: TYPE) {

    private var handled = false

    val contentIfNotHandled: TYPE?
        get() = if (handled) {
            null
        } else {
            handled = true
            content
        }
}
