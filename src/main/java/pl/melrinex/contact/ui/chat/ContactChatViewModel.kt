/*
 * Holds the chat message list for the UI as a state flow of Event-wrapped DataState values, filled
 * by collecting the get use case. Send, fetch and mark-as-read each launch a coroutine in
 * viewModelScope. Only getChatMessages and sendChatMessage write the list.
 */
package pl.melrinex.contact.ui.chat

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.contact_data.domain.ContactChatMessage
import pl.melrinex.contact_data.usecase.FetchChatMessagesUseCase
import pl.melrinex.contact_data.usecase.GetChatMessagesUseCase
import pl.melrinex.contact_data.usecase.MarkAsReadUseCase
import pl.melrinex.contact_data.usecase.SendChatMessageUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.ext.asDataState
import pl.melrinex.core.viewmodel.BaseViewModel

class ContactChatViewModel @Inject constructor(
    private val fetchChatMessagesUseCase: FetchChatMessagesUseCase,
    private val getChatMessagesUseCase: GetChatMessagesUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val markAsReadUseCase: MarkAsReadUseCase,
) : BaseViewModel() {

    /**
     * Starts as Empty, so observers get a value before getChatMessages runs.
     */
    private val _chatMessagesLiveData =
        MutableStateFlow<Event<DataState<List<ContactChatMessage>>>>(
            Event(DataState.Empty)
        )

    val chatMessageList: MutableStateFlow<Event<DataState<List<ContactChatMessage>>>> =
        _chatMessagesLiveData

    /**
     * Collects until viewModelScope is cancelled. Each emission replaces the value with a fresh
     * Event.
     */
    fun getChatMessages() = viewModelScope.launch {
        getChatMessagesUseCase(Unit)
            .asDataState()
            .collect {
                _chatMessagesLiveData.value = Event(it)
            }
    }

    fun sendChatMessage(messageText: String) = viewModelScope.launch {
        // Nothing in this method clears Loading on success. It is replaced only by the collected
        // get flow or by Error.
        _chatMessagesLiveData.value = Event(DataState.Loading)
        // Any failure while sending or refreshing is reported as an error state
        runCatching {
            sendChatMessageUseCase(messageText)
            // Runs only if sending returned without throwing.
            fetchChatMessagesUseCase(Unit)
        }.onFailure {
            _chatMessagesLiveData.value = Event(DataState.Error(it))
        }
    }

    fun fetchChatMessages() = viewModelScope.launch {
        // The result is discarded and the list is not written here.
        fetchChatMessagesUseCase(Unit)
    }

    fun markAsRead() = viewModelScope.launch {
        markAsReadUseCase(Unit)
    }
}
