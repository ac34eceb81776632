/*
 * Tags the given notifications as deleted in the Zenvoto message inbox, then refetches the inbox
 * and maps the active messages into domain notifications. The flow first emits Loading, then Empty
 * when the fetch reports an error and Data when it holds a result. Thrown exceptions are handed to
 * catchEmitDataState.
 */
package pl.melrinex.notification_data.usecase

import com.zenvoto.Zenvoto
import com.zenvoto.core.api.result.Try
import com.zenvoto.mobileengage.api.inbox.InboxResult
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.notification_data.domain.Notification
import pl.melrinex.notification_data.ext.onlyActive
import pl.melrinex.notification_data.mapper.ZenvotoNotificationMapper

class ZenvotoDeleteAndFetchNotificationsUseCase @Inject constructor() :
    DeleteAndFetchNotificationsUseCase() {

    override fun run(params: List<Notification>): Flow<DataState<List<Notification>>> {
        return flow {
            emit(DataState.Loading)

            // Tag every notification as deleted in parallel and wait for all of them
            withContext(currentCoroutineContext()) {
                params.map {
                    async {
                        // Turns the callback-based addTag into a suspend call; the callback's
                        // argument is not inspected, so each call resumes once its callback fires.
                        suspendCoroutine<Unit> { cont ->
                            Zenvoto.messageInbox.addTag("deleted", it.id) {
                                cont.resume(Unit)
                            }
                        }
                    }
                }.awaitAll()
            }

            // The fetch only starts after this pause, so Data arrives at least three seconds after
            // the last tag completes.
            delay(3000)

            // Suspends until fetchMessages calls back with a Try, whose error and result are
            // checked separately below.
            val inboxResult: Try<InboxResult> = suspendCoroutine { cont ->
                Zenvoto.messageInbox.fetchMessages {
                    cont.resume(it)
                }
            }

            if (inboxResult.errorCause != null) {
                emit(DataState.Empty)
            }
            inboxResult.result?.let {
                // The messages are filtered with onlyActive before mapping, so an inbox with no
                // active messages yields Data with an empty list rather than Empty.
                val domainEntityList = ZenvotoNotificationMapper
                    .mapToTargetList(it.messages.onlyActive)

                emit(DataState.Data(domainEntityList))
            }
        }.catchEmitDataState()
    }
}
