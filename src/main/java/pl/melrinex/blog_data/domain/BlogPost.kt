/*
 * Models a blog post and its products, and derives category lists and update dates from its raw
 * strings.
 */
package pl.melrinex.blog_data.domain

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pl.melrinex.product_data.domain.Product

data class BlogPost(
    val id: String,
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
    val productList: List<Product>,
) {

    /**
     * Splits on commas without trimming, so "3, 7" gives "3" and " 7".
     */
    val allCategoryList: List<String>
        get() = idSimpleBlogCategory.split(",")

    /**
     * Drops the first id, so "3,7,9" gives [7, 9].
     */
    val specificCategoryList: List<String>
        get() = allCategoryList.drop(1)

    val updateTimestamp: Long
        get() = dateUpd.parseDate().time

    val formattedUpdateDate: String
        get() = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            .format(dateUpd.parseDate())

    /**
     * Needs the yyyy-MM-dd HH:mm:ss pattern; any other dateUpd throws ParseException from both
     * date properties.
     */
    private fun String.parseDate(): Date =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .parse(this)!!
}

/**
 * Matches exact ids, including the first one that specificCategoryList drops.
 */
fun List<BlogPost>.filterByCategoryId(categoryId: String): List<BlogPost> {
    return filter { it.allCategoryList.contains(categoryId) }
}
