/*
 * Same forwarding wrapper as the first: invoking it with an event calls the held view model's
 * onEvent with that event.
 */
package pl.melrinex.user_ui.show.ui

import pl.melrinex.user_ui.show.UserProfileUIEvent
import pl.melrinex.user_ui.show.UserProfileViewModel

private class UserProfileOnEvent2(private val receiver: UserProfileViewModel) : Function1<UserProfileUIEvent, Unit> {
    override fun invoke(event: UserProfileUIEvent) {
        receiver.onEvent(event)
    }
}
