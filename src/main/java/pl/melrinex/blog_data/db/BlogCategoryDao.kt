/*
 * Room queries for blog categories: observe every row, insert a batch, or clear the table.
 */
package pl.melrinex.blog_data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.melrinex.blog_data.domain.BlogCategoryEntity

@Dao
interface BlogCategoryDao {

    @Query("SELECT * FROM simple_blog_category")
    fun getBlogCategoriesFlow(): Flow<List<BlogCategoryEntity>>

    /**
     * Default abort conflict strategy: a duplicate id fails the batch.
     */
    @Insert
    suspend fun insertAllBlogCategories(blogCategoryList: List<BlogCategoryEntity>)

    @Query("DELETE FROM simple_blog_category")
    suspend fun deleteAll()
}
