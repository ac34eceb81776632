/*
 * Room row with key as its primary key; timeStamp defaults to construction time in epoch
 * milliseconds.
 */
package pl.melrinex.cache.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
public data class CounterCacheEntity(
    @PrimaryKey
    val key: String,
    val value: String,
    val timeStamp: Long = System.currentTimeMillis()
)
