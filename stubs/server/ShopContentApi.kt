/*
 * Replacement server, the shop's content (shop REST, P39-P42 in the API notes): blog categories,
 * posts with their products, and the video links; and the pictures the catalogue names (img/...),
 * drawn here as plain placeholders, one solid colour per file name.
 */
package stubs.server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ShopContentApi : ApiGroup {
    override fun register(routes: Routes) {
        // Banners, product, brand and blog pictures
        routes.get("img/{kind}/{file}") { call ->
            val image = BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB)
            val hue = (call.param("kind") + call.param("file")).hashCode().mod(360) / 360f
            image.createGraphics().apply { color = Color.getHSBColor(hue, 0.45f, 0.85f); fillRect(0, 0, 600, 400); dispose() }
            val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            Reply(200, headers = mapOf("Content-Type" to "image/png"), bytes = png)
        }

        // P39
        routes.get("rest/blogcategories") { call ->
            ok(obj("code" to 200, "success" to true, "psdata" to call.store.shop.blogCategories.map { c ->
                JsonObject(c + listOf("image", "cover").filter { c.text(it) != null }.associateWith { JsonPrimitive(absoluteUrl(call, c.text(it)!!)) })
            }))
        }

        // P40: newest first; pages count from 1, and page 0 is the first page too
        routes.get("rest/blogpostbycategory") { call ->
            val posts = call.store.shop.blogPosts.filter { it.category == call.query["id_category"] }.sortedByDescending { it.date }
            val size = call.query["resultsPerPage"]?.toIntOrNull()?.coerceIn(1, 500) ?: 10
            val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            ok(obj(
                "code" to 200, "success" to true, "totalPosts" to posts.size, "totalPages" to maxOf(1, (posts.size + size - 1) / size),
                "psdata" to posts.drop((page - 1) * size).take(size).map { postJson(call, it) },
            ))
        }

        // P41; each read counts as a view
        routes.get("rest/blogpostbyidblogpost") { call ->
            val post = call.store.shop.blogPosts.find { it.id == call.query["id_blog_post"] }
                ?: failWith(404, obj("code" to 404, "success" to false, "psdata" to emptyList<Any>()))
            post.views++
            ok(obj("code" to 200, "success" to true, "totalPosts" to 1, "totalPages" to 1, "psdata" to listOf(postJson(call, post))))
        }

        // P42: pages count from 0
        routes.get("rest/getytlinks") { call ->
            val videos = call.store.shop.videos
            val size = call.query["size"]?.toIntOrNull()?.coerceIn(1, 500) ?: 10
            val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            ok(obj("code" to 200, "success" to true, "pages" to (videos.size + size - 1) / size, "data" to videos.drop(page * size).take(size)))
        }
    }

    private fun postJson(call: Call, post: BlogPost): JsonObject {
        val fav = ShopCatalogApi.favourites(call)
        return obj(
            "access" to "1", "active" to "1", "allow_comments" to "0", "author" to post.author,
            "banner" to absoluteUrl(call, post.cover), "canonical" to "", "content" to post.content, "cover" to absoluteUrl(call, post.cover),
            "date_add" to post.date, "date_upd" to post.date, "external_url" to "", "featured" to "0", "home_active" to "1", "id_lang" to "1",
            "products" to post.products.mapNotNull { ShopCatalogApi.product(call, it) }.map { ShopCatalogApi.productJson(call, it, fav) },
            "id_simpleblog_author" to "1", "id_simpleblog_category" to post.category, "id_simpleblog_post" to post.id,
            "id_simpleblog_post_type" to "1", "is_featured" to "0", "likes" to "0",
            "link_rewrite" to post.title.lowercase().replace(Regex("[^\\p{L}0-9]+"), "-"),
            "meta_description" to post.shortContent, "meta_keywords" to "", "meta_title" to post.title,
            "short_content" to post.shortContent, "title" to post.title, "video_code" to post.videoCode, "views" to post.views.toString(),
        )
    }
}
