/*
 * eventDataStateEmpty is one shared Event, so every user shares its handled flag.
 */
package pl.melrinex.core.datastate

val eventDataStateEmpty = Event(DataState.Empty)

/**
 * The check itself consumes the data, and a Data holding null yields false.
 */
fun DataState<*>.isOneTimeEvent() =
    this is DataState.Data<*> && getDataIfNotHandled() != null
