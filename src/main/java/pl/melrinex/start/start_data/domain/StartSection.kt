/*
 * Typed sections for the start screen. Each subclass fixes the element type, so a `when` over this
 * sealed hierarchy is exhaustive and gives a correctly typed elements list.
 */
package pl.melrinex.start.start_data.domain

import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.product_data.domain.Product
import pl.melrinex.ytlinks_data.domain.YtLink

/**
 * Title and elements are set only through the subclass constructors, because a sealed class cannot
 * be instantiated directly.
 */
sealed class StartSection<T>(
    val title: String,
    val elements: List<T>
) {
    class SectionBrand(title: String, elements: List<Brand>) :
        StartSection<Brand>(title, elements)

    class SectionCategory(title: String, elements: List<BlogCategory>) :
        StartSection<BlogCategory>(title, elements)

    class SectionProduct(title: String, elements: List<Product>) :
        StartSection<Product>(title, elements)

    class SectionSlider(title: String, elements: List<Slider>) :
        StartSection<Slider>(title, elements)

    class SectionSpecial(title: String, elements: List<StartSpecial>) :
        StartSection<StartSpecial>(title, elements)

    class SectionVideo(title: String, elements: List<YtLink>) :
        StartSection<YtLink>(title, elements)
}
