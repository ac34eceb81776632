/*
 * Room queries for blog posts: a Flow re-emitting the full table on each change, a bulk insert and
 * a full delete.
 */
package pl.melrinex.blog_data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.melrinex.blog_data.domain.BlogPostEntity

@Dao
interface BlogPostDao {

    @Query("SELECT * FROM simple_blog_post")
    fun getBlogPostFlow(): Flow<List<BlogPostEntity>>

    @Insert
    suspend fun insertAllBlogPost(blogPostList: List<BlogPostEntity>)

    @Query("DELETE FROM simple_blog_post")
    suspend fun deleteAll()
}
