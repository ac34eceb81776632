/*
 * Converts a network YtLinkDto into the YtLink domain model by copying its five fields one to one,
 * with no checks or changes.
 */
package pl.melrinex.ytlinks_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.ytlinks_api.model.YtLinkDto
import pl.melrinex.ytlinks_data.domain.YtLink

object YtLinkMapper: ModelMapper<YtLinkDto, YtLink> {

    override fun mapToTarget(model: YtLinkDto): YtLink =
        with(model) {
            YtLink(
                active = active,
                id = id,
                image = image,
                link = link,
                title = title
            )
        }
}
