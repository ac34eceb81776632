/*
 * Converts a Zenvoto inbox Message into the app's Notification, formatting the timestamp and
 * choosing at most one deep link from the actions. Actions are tried in a fixed order: an app
 * event with a url payload, then any open-external-url action, then a custom event with a url
 * payload. If none match, or actions is null, deepLink is null.
 */
package pl.melrinex.notification_data.mapper

import com.zenvoto.mobileengage.api.action.ActionModel
import com.zenvoto.mobileengage.api.action.AppEventActionModel
import com.zenvoto.mobileengage.api.action.CustomEventActionModel
import com.zenvoto.mobileengage.api.action.OpenExternalUrlActionModel
import com.zenvoto.mobileengage.api.inbox.Message
import org.joda.time.DateTime
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.notification_data.domain.Notification
import pl.melrinex.notification_data.ext.isRead

object ZenvotoNotificationMapper : ModelMapper<Message, Notification> {
    /**
     * receivedAt is treated as seconds and multiplied by 1000 for DateTime, so 90 becomes 90000
     * ms. It is formatted in the default time zone.
     */
    override fun mapToTarget(model: Message) =
        Notification(
            model.id,
            model.title,
            model.body,
            model.isRead(),
            DateTime(model.receivedAt * 1000).toString("yyyy-MM-dd HH:mm"),
            model.imageUrl,
            model.actions?.findAppEventActionModel()?.let {
                // The finder guarantees a url key, but a null or non-String value still throws
                // here; the value is trimmed of surrounding whitespace.
                it.title to (it.payload!!["url"]!! as String).trim()
            }
                ?: model.actions?.findOpenExternalUrlActionModel()?.let { it.title to it.url.toString() }
                ?: model.actions?.findCustomEventActionModel()?.let {
                    it.title to (it.payload!!["url"]!! as String).trim()
                }
        )

    /**
     * Requiring the url key here makes an app event without it fall through to the next action
     * type.
     */
    private fun List<ActionModel>.findAppEventActionModel() =
        firstOrNull { it is AppEventActionModel && it.payload?.containsKey("url") == true } as AppEventActionModel?

    private fun List<ActionModel>.findOpenExternalUrlActionModel() =
        firstOrNull { it is OpenExternalUrlActionModel } as OpenExternalUrlActionModel?

    private fun List<ActionModel>.findCustomEventActionModel() =
        firstOrNull { it is CustomEventActionModel && it.payload?.containsKey("url") == true } as CustomEventActionModel?
}
