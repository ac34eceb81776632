/*
 * Room row with key as its primary key; timeStamp is stored in the column timestamp and defaults
 * to construction time in epoch milliseconds.
 */
package pl.melrinex.cache.domain

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
public data class NetworkCacheEntity(
    @PrimaryKey
    val key: String,
    val data: String,
    @ColumnInfo(name = "timestamp")
    val timeStamp: Long = System.currentTimeMillis()
)
