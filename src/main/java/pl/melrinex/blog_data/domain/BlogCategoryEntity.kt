/*
 * Room row for a blog category that also serves as a comparable list item.
 */
package pl.melrinex.blog_data.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.melrinex.design.legacy.list.ComparableListItem

@Entity(tableName = "simple_blog_category")
data class BlogCategoryEntity(
    @PrimaryKey val id: String,
    val name: String,
    val image: String,
    val position: String
) : ComparableListItem<String> {

    /**
     * Items are matched by id alone.
     */
    override val comparableAttr: String get() = id
}
