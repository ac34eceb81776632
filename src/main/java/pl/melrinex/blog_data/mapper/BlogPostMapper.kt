/*
 * Builds the domain BlogPost from a blog post API record, copying most fields unchanged and
 * passing the attached products to ProductMapper; only the short summary and the banner fields are
 * reshaped.
 */
package pl.melrinex.blog_data.mapper

import androidx.core.text.HtmlCompat
import pl.melrinex.blog_api.model.BlogPostPsdata
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.product_data.mapper.ProductMapper

object BlogPostMapper : ModelMapper<BlogPostPsdata, BlogPost> {
    override fun mapToTarget(model: BlogPostPsdata): BlogPost {
        // shortContent is parsed as HTML in legacy mode and turned into trimmed plain text, while
        // content keeps its markup; missing banner URLs become empty strings instead of null.
        return BlogPost(
            id = model.idSimpleblogPost,
            idSimpleBlogCategory = model.idSimpleblogCategory,
            author = model.author,
            title = model.title,
            dateAdd = model.dateAdd,
            dateUpd = model.dateUpd,
            metaTitle = model.metaTitle,
            metaDescription = model.metaDescription,
            shortContent = HtmlCompat.fromHtml(model.shortContent, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim(),
            content = model.content, 
            banner = model.banner ?: "",
            bannerThumb = model.bannerThumb ?: "",
            bannerWide = model.bannerWide ?: "",
            productList = ProductMapper.mapToTargetList(model.products)
        )
    }
}
