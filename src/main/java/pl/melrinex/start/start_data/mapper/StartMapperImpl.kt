/*
 * Turns the start response into a list of typed sections. Each raw entry's type string picks the
 * serializer and mapper that decode its JSON payload, and entries of unknown type are dropped. The
 * surviving sections keep the server's entry order. The injected Json instance does all decoding,
 * so its configuration decides how strictly payloads are parsed.
 */
package pl.melrinex.start.start_data.mapper

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import pl.melrinex.blog_api.model.BlogCategoriesPsdata
import pl.melrinex.blog_data.mapper.BlogCategoryMapper
import pl.melrinex.product_api.model.ProductDto
import pl.melrinex.product_data.mapper.ProductMapper
import pl.melrinex.start.start_data.domain.StartSection
import pl.melrinex.start_api.model.BrandDto
import pl.melrinex.start_api.model.Psdata
import pl.melrinex.start_api.model.SliderDto
import pl.melrinex.start_api.model.StartResponseDto
import pl.melrinex.ytlinks_api.model.YtLinkDto
import pl.melrinex.ytlinks_data.mapper.YtLinkMapper

class StartMapperImpl(
    private val json: Json
) : StartMapper {

    /**
     * Fills a mutable list and returns it as the result. An empty psdata gives an empty list, and
     * three entries with one unknown type give two sections.
     */
    override fun mapToTarget(model: StartResponseDto) = mutableListOf<StartSection<*>>().apply {
        model.psdata.forEach { psdata ->
            parseServerResponse(psdata = psdata)?.let { section -> this.add(section) }
        }

    }

    /**
     * Returns null for any type string not matched exactly below, so the caller skips that entry.
     * Errors thrown by decodeFromJsonElement when a payload does not fit the chosen DTO are not
     * caught here and reach the caller of mapToTarget. Only the blog categories branch reorders
     * its elements, sorting them by position in ascending order; every other section keeps the
     * element order of its payload.
     */
    private fun parseServerResponse(
        psdata: Psdata
    ): StartSection<*>? =

        when (psdata.type) {

            "blog/categories" ->
                psdata.title.let { title ->
                    StartSection.SectionCategory(
                        title = title,
                        elements = BlogCategoryMapper.mapToTargetList(
                            json.decodeFromJsonElement(
                                ListSerializer(BlogCategoriesPsdata.serializer()),
                                psdata.dataListString
                            )
                        ).sortedBy { category -> category.position }
                    )
                }

            "slider/products" ->
                psdata.title.let { title ->
                    StartSection.SectionProduct(
                        title = title,
                        elements = ProductMapper.mapToTargetList(
                            json.decodeFromJsonElement(
                                ListSerializer(ProductDto.serializer()),
                                psdata.dataListString
                            )
                        )
                    )
                }

            "slider/images" -> psdata.title.let { title ->
                StartSection.SectionSlider(
                    title = title,
                    elements = SliderMapper.mapToTargetList(
                        json.decodeFromJsonElement(
                            ListSerializer(SliderDto.serializer()),
                            psdata.dataListString
                        )
                    )
                )
            }

            "slider/brand" -> psdata.title.let { title ->
                StartSection.SectionBrand(
                    title = title,
                    elements = BrandMapper.mapToTargetList(
                        json.decodeFromJsonElement(
                            ListSerializer(BrandDto.serializer()),
                            psdata.dataListString
                        )
                    )
                )
            }

            "slider/youtubevideo" -> psdata.title.let { title ->
                StartSection.SectionVideo(
                    title = title,
                    elements = YtLinkMapper.mapToTargetList(
                        json.decodeFromJsonElement(
                            ListSerializer(YtLinkDto.serializer()),
                            psdata.dataListString
                        )
                    )
                )
            }

            else -> null
        }

}
