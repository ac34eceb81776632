/*
 * Wraps a value in an Event before posting it to LiveData.
 */
package pl.melrinex.base.ext

import androidx.lifecycle.MutableLiveData

import pl.melrinex.core.datastate.Event

fun <TYPE> MutableLiveData<Event<TYPE>>.postValueEvent(value: TYPE) {
    // postValue can be called from any thread, and only the latest pending value is delivered.
    this.postValue(
        Event(value)
    )
}
