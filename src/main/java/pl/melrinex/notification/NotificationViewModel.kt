/*
 * Keeps the notification screen's state in two flows: the notification list wrapped in Event and
 * DataState, and a list of selectable entries built from it. Fetching, deleting and marking as
 * read each produce a new list, and the selectable entries are rebuilt before the wrapped state is
 * emitted. Selection changes update only the selectable flow. The selection getters read that
 * flow's current value each time they are accessed.
 */
package pl.melrinex.notification

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.ext.updateElement
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.notification.domain.SelectableNotification
import pl.melrinex.notification_data.domain.Notification
import pl.melrinex.notification_data.usecase.DeleteAndFetchNotificationsUseCase
import pl.melrinex.notification_data.usecase.FetchNotificationsUseCase

class NotificationViewModel @Inject constructor(
    private val fetchAndReadNotificationsUseCase: FetchNotificationsUseCase,
    private val deleteNotificationUseCase: DeleteAndFetchNotificationsUseCase
) : BaseViewModel() {

    private val _notificationList =
        MutableStateFlow<Event<DataState<List<Notification>>>>(Event(DataState.Empty))
    val notificationList: StateFlow<Event<DataState<List<Notification>>>> = _notificationList.asStateFlow()

    /**
     * Reads content without handling the event, so it yields 0 when the state holds no data or
     * every notification is read.
     */
    val notificationUnreadCount: Flow<Int> = _notificationList.asStateFlow().map {
        it.content.maybeData?.count { notification -> !notification.read } ?: 0
    }

    private val _selectableNotificationsFlow =
        MutableStateFlow<List<SelectableNotification>>(emptyList())

    /**
     * The read-only view is exposed directly. Entries change only through fetch, delete, local
     * read, updateSelection or deselectAll.
     */
    val selectableNotificationsFlow: StateFlow<List<SelectableNotification>> = _selectableNotificationsFlow

    private val selectableNotifications get() = selectableNotificationsFlow.value

    private val selectedNotifications get() = selectableNotifications.filter { it.selected }

    /**
     * This is computed from the current value on each access, so it emits nothing when the
     * selection changes.
     */
    val selectedNotificationsCount get() = selectableNotifications.count { it.selected }

    val hasSelectedNotifications get() = selectedNotifications.isNotEmpty()

    fun fetchNotificationList(): Job = viewModelScope.launch {
        fetchAndReadNotificationsUseCase.invoke(Unit).collect {
            val data = it.maybeData
            // Selectable entries are rebuilt only when the emission carries data. Emissions
            // without data leave the previous entries in place.
            if (data != null) handleFetchedNotificationList(data)
            _notificationList.value = Event(it)
        }
    }

    fun readNotificationLocally(notification: Notification) {
        // Returns without change when no list data is loaded. The read flag changes only in memory
        // and no use case is called, so the next fetch replaces it.
        val list = _notificationList.value.content.maybeData?.toMutableList() ?: return
        // Updates the mutable copy in place
        list.updateElement(element = notification.copy(read = true)) { it.id == notification.id }
        _notificationList.value = Event(DataState.Data(list))
        // New entries are built from the updated list, so current selection flags are not carried
        // over.
        handleFetchedNotificationList(list)
    }

    private fun handleFetchedNotificationList(notifications: List<Notification>) {
        _selectableNotificationsFlow.value = notifications.map {
            SelectableNotification(notification = it)
        }
    }

    fun updateSelection(notification: SelectableNotification) {
        // Flips the flag and replaces the entry that has the same id in the current list, so an
        // older copy from the UI still targets the right element.
        updateElement(notification.copy(selected = !notification.selected))
    }

    fun deselectAll() {
        _selectableNotificationsFlow.value = _selectableNotificationsFlow.value.map {
            it.copy(selected = false)
        }
    }

    private fun updateElement(notification: SelectableNotification) {
        _selectableNotificationsFlow.value = _selectableNotificationsFlow.value.toMutableList()
            .updateElement(element = notification) { it.id == notification.id }
    }

    /**
     * The selection is captured at call time, so later toggles do not change a deletion already
     * running.
     */
    fun deleteSelectedNotifications(): Job = deleteNotificationList(selectedNotifications)

    private fun deleteNotificationList(notifications: List<SelectableNotification>): Job =
        viewModelScope.launch {
            deleteNotificationUseCase.invoke(notifications.map { it.notification }).collect {
                val data = it.maybeData
                // Emissions are handled the same way as in fetchNotificationList.
                if (data != null) handleFetchedNotificationList(data)
                _notificationList.value = Event(it)
            }
        }
}
