/*
 * Its only action writes zero to the messages counter in the cache.
 */
package pl.melrinex.message.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.melrinex.cache.CacheManager
import pl.melrinex.cache.manager.CounterCacheManager
import pl.melrinex.core.viewmodel.BaseViewModel

class MessageViewModel @Inject constructor(
    private val cacheManager: CacheManager
) : BaseViewModel() {

    /**
     * Opening the messages clears the counter behind the Profile tab's messages badge.
     */
    fun resetMessagesState(): Job = viewModelScope.launch {
        // Launched in viewModelScope, so the write is cancelled if the view model is cleared
        // before it finishes.
        cacheManager.insertCounterValue(CounterCacheManager.KEY_MESSAGES, 0)
    }
}
