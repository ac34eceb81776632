/*
 * Room database for blog posts and categories with one DAO each; post product lists are stored as
 * text via IdProductTypeConverter.
 */
package pl.melrinex.blog_data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.blog_data.domain.BlogPostEntity

@Database(entities = [BlogPostEntity::class, BlogCategoryEntity::class], version = BlogDatabase.VERSION, exportSchema = false)
@TypeConverters(IdProductTypeConverter::class)
abstract class BlogDatabase : RoomDatabase() {

    abstract fun blogPostDao(): BlogPostDao

    abstract fun blogCategoryDao(): BlogCategoryDao

    companion object {
        const val NAME = "blog-database"
        /**
         * Entity changes need a higher value, or Room rejects the opened database.
         */
        const val VERSION = 1
    }
}
