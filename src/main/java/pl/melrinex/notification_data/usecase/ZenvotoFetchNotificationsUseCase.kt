/*
 * Fetches inbox messages from the Zenvoto SDK and streams them as DataState values. Loading is
 * emitted first. The flow then suspends until the SDK callback returns a Try, reports its error
 * cause, and turns any result into mapped notifications filtered through onlyActive.
 */
package pl.melrinex.notification_data.usecase

import com.zenvoto.Zenvoto
import com.zenvoto.core.api.result.Try
import com.zenvoto.mobileengage.api.inbox.InboxResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.notification_data.domain.Notification
import pl.melrinex.notification_data.ext.onlyActive
import pl.melrinex.notification_data.mapper.ZenvotoNotificationMapper

class ZenvotoFetchNotificationsUseCase @Inject constructor() : FetchNotificationsUseCase() {
    override fun run(params: Unit): Flow<DataState<List<Notification>>> = flow {
        emit(DataState.Loading)

        // Bridge the callback-based inbox API into a suspending call
        val result = suspendCoroutine<Try<InboxResult>> { continuation ->
            Zenvoto.messageInbox.fetchMessages { inboxResultTry ->
                continuation.resume(inboxResultTry)
            }
        }

        // Both checks run independently, so a Try holding both an error cause and a result emits
        // Error followed by Empty or Data.
        result.errorCause?.let {
            emit(DataState.Error(it))
        }

        result.result?.let {
            val activeNotifications = it.messages.onlyActive
            val targetNotifications = ZenvotoNotificationMapper.mapToTargetList(activeNotifications)

            // A list that is empty after filtering and mapping becomes Empty rather than Data with
            // an empty list.
            if (targetNotifications.isEmpty()) emit(DataState.Empty) else emit(DataState.Data(targetNotifications))
        }
    }.catchEmitDataState()
}
