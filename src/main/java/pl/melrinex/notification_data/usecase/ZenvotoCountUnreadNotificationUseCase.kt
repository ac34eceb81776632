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
import pl.melrinex.notification_data.ext.onlyActive
import pl.melrinex.notification_data.ext.onlyUnread

class ZenvotoCountUnreadNotificationUseCase @Inject constructor() : CountUnreadNotificationUseCase() {
    override fun run(params: Unit): Flow<DataState<Int>> = flow {
        emit(DataState.Loading)

        val result = suspendCoroutine<Try<InboxResult>> { continuation ->
            Zenvoto.messageInbox.fetchMessages { inboxResultTry ->
                continuation.resume(inboxResultTry)
            }
        }

        result.errorCause?.let {
            emit(DataState.Error(it))
        }

        result.result?.let {
            emit(DataState.Data(it.messages.onlyActive.onlyUnread.size))
        }
    }.catchEmitDataState()
}
