/*
 * Copies a blog category API record field for field into the domain BlogCategory, renaming
 * idSimpleblogCategory to id, with no conversion or defaults.
 */
package pl.melrinex.blog_data.mapper

import pl.melrinex.blog_api.model.BlogCategoriesPsdata
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.core.mapper.ModelMapper

object BlogCategoryMapper : ModelMapper<BlogCategoriesPsdata, BlogCategory> {
    override fun mapToTarget(model: BlogCategoriesPsdata): BlogCategory { 
        return BlogCategory(
            id = model.idSimpleblogCategory,
            name = model.name,
            image = model.image,
            position = model.position
        )
    }
}
