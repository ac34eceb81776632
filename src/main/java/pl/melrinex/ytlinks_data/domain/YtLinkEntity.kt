/*
 * One row of the link table, keyed by id, so a REPLACE insert overwrites a row with the same id.
 */
package pl.melrinex.ytlinks_data.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class YtLinkEntity(
    @PrimaryKey val id: String,
    val active: String,
    val image: String,
    val link: String,
    val title: String
)
