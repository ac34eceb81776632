/*
 * Wraps a UserProfileViewModel as a (UserProfileUIEvent) -> Unit function that hands each event
 * unchanged to the view model's onEvent.
 */
package pl.melrinex.user_ui.show.ui

import pl.melrinex.user_ui.show.UserProfileUIEvent
import pl.melrinex.user_ui.show.UserProfileViewModel

private class UserProfileOnEvent1(private val receiver: UserProfileViewModel) : Function1<UserProfileUIEvent, Unit> {
    override fun invoke(event: UserProfileUIEvent) {
        receiver.onEvent(event)
    }
}
