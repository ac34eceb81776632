/*
 * Holds one blog category, with every field, including position, stored as a String.
 */
package pl.melrinex.blog_data.domain

data class BlogCategory(
        val id: String,
        val name: String,
        val image: String,
        val position: String
)
