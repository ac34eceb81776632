/*
 * Holds the notification shown on the detail screen in a state flow that starts empty, and marks
 * that notification as read once it is set. initWithNotification publishes the notification first,
 * then launches the read use case for its id in the view model's scope. The use case's flow is
 * collected only so that it runs, and its values are discarded.
 */
package pl.melrinex.message.details.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.notification_data.domain.Notification
import pl.melrinex.notification_data.usecase.ReadNotificationsUseCase

class MessageDetailViewModel @Inject constructor(
    private val readNotificationsUseCase: ReadNotificationsUseCase,
) : BaseViewModel() {

    private val _notification: MutableStateFlow<DataState<Notification>> =
        MutableStateFlow(DataState.Empty)
    val notification = _notification.asStateFlow()

    fun initWithNotification(
        notification: Notification
    ) {
        _notification.value = DataState.Data(notification)
        readNotification(notification = notification)
    }

    private fun readNotification(
        notification: Notification
    ) = viewModelScope.launch {
        readNotificationsUseCase.invoke(
            params = notification.id
        ).collect()
    }
}
