/*
 * Room row for a blog post, with derived views of its comma-separated category ids and its update
 * timestamp; a list extension filters posts by category.
 */
package pl.melrinex.blog_data.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "simple_blog_post")
data class BlogPostEntity(
    @PrimaryKey val id: String,
    val idSimpleBlogCategory: String,
    val author: String,
    val title: String,
    val dateAdd: String,
    val dateUpd: String,
    val metaTitle: String,
    val metaDescription: String,
    val shortContent: String,
    val content: String,
    val banner: String,
    val bannerThumb: String,
    val bannerWide: String,
    val idProduct: List<IdProduct>
) {

    val allCategoryList: List<String>
        get() = idSimpleBlogCategory.split(",")

    /**
     * Drops the first id, e.g. "3,7,9" gives [7, 9].
     */
    val specificCategoryList: List<String>
        get() = allCategoryList.drop(1)

    val updateTimestamp: Long
        get() = parseDate(dateUpd).time

    val formattedUpdateDate: String
        get() = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(parseDate(dateUpd))

    /**
     * Throws ParseException if dateUpd doesn't match the pattern; parsed in the default time zone.
     */
    private fun parseDate(date: String): Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date)!!
}

/**
 * Matches whole ids, so "1" does not match "11".
 */
fun List<BlogPostEntity>.filterByCategoryId(categoryId: String): List<BlogPostEntity> =
    filter { it.allCategoryList.contains(categoryId) }
