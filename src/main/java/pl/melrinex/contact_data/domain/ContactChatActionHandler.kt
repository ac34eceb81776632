/*
 * Turns a chat action's title and optional link into a handler that gives the button label and
 * where to navigate. The factory parses the link and tries ordered rules: a salons path, a
 * reservation cancel link, a reservation edit link, any valid URL, then a fallback. Every handler
 * returns its title unchanged as the label. Only the destination differs between handlers.
 */
package pl.melrinex.contact_data.domain

import android.content.Context
import android.net.Uri
import pl.melrinex.base.env.Environment
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.Nowhere
import pl.melrinex.base.navigator.WebDestination

sealed class ContactChatActionHandler {
    abstract fun getActionName(context: Context): String
    abstract val navDestination: NavDestination

    companion object {
        fun chatActionHandlerFactory(title: String, link: String?, environment: Environment): ContactChatActionHandler {
            // A null link always gives Default, whose destination is Nowhere.
            return if (link == null) {
                Default(title)
            } else {
                val uri = Uri.parse(link)
                // Order matters: isOtherLink accepts any URL that passes isValidUrl, so the
                // specific checks must run first. For example, a valid link ending in /salons
                // matches Salons before OtherLink.
                when {
                    isSalonLink(uri, environment) -> Salons(title)
                    isReservationCancelIdLink(uri, environment) -> Reservations(title)
                    isReservationEditIdLink(uri, environment) -> Reservations(title)
                    isOtherLink(uri, environment) -> OtherLink(title, link)
                    else -> Default(title)
                }
            }
        }

        /**
         * The list builds every condition before all { it } runs, and the link matches only when
         * each one is true.
         */
        private fun isSalonLink(uri: Uri, environment: Environment): Boolean = listOf(
            isValidUrl(uri, environment),
            uri.lastPathSegment == "salons",
        ).all { it }

        /**
         * Needs exactly two path segments, one of them wizyty, and a raw query of exactly cancel,
         * as in /wizyty/123?cancel.
         */
        private fun isReservationCancelIdLink(uri: Uri, environment: Environment): Boolean = listOf(
            isValidUrl(uri, environment),
            uri.query == "cancel",
            uri.pathSegments.contains("wizyty"),
            uri.pathSegments.size == 2,
        ).all { it }

        /**
         * Same shape as the cancel check but with no query at all. Any other query value falls
         * through to OtherLink.
         */
        private fun isReservationEditIdLink(uri: Uri, environment: Environment): Boolean = listOf(
            isValidUrl(uri, environment),
            uri.query == null,
            uri.pathSegments.contains("wizyty"),
            uri.pathSegments.size == 2,
        ).all { it }

        private fun isOtherLink(uri: Uri, environment: Environment): Boolean = isValidUrl(uri, environment)

        // Scheme and host are only checked against the configuration in production.
        private fun isValidUrl(uri: Uri, environment: Environment) = when {
            // Outside production every link counts as valid, so any link that misses the specific
            // rules becomes OtherLink.
            environment.isProd -> listOf(
                uri.scheme == environment.pragmatistsConfig.scheme,
                uri.host == environment.pragmatistsConfig.host,
            ).all { it }

            else -> true
        }
    }

    class Default(private val title: String) : ContactChatActionHandler() {
        override fun getActionName(context: Context) = title
        override val navDestination: NavDestination get() = Nowhere
    }

    class Salons(private val title: String) : ContactChatActionHandler() {
        override fun getActionName(context: Context) = title
        override val navDestination get() = IntegrationDestination.Home.Salons
    }

    class Reservations(private val title: String) : ContactChatActionHandler() {
        override fun getActionName(context: Context) = title
        override val navDestination: NavDestination get() = IntegrationDestination.Home.Reservations
    }

    class OtherLink(private val title: String, private val link: String) : ContactChatActionHandler() {
        override fun getActionName(context: Context) = title
        /**
         * The raw link string, not the parsed Uri, goes to the web destination.
         */
        override val navDestination get() = WebDestination.Uri(link)
    }
}
