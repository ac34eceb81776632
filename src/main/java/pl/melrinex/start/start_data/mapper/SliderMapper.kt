/*
 * Maps a slider DTO to a domain Slider by named arguments, copying the values unchanged;
 * StartMapperImpl uses it for the image slider section.
 */
package pl.melrinex.start.start_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.start.start_data.domain.Slider
import pl.melrinex.start_api.model.SliderDto

object SliderMapper : ModelMapper<SliderDto, Slider> {

    /**
     * Only the mobile image URL is carried over.
     */
    override fun mapToTarget(model: SliderDto) = Slider(
        idSlide = model.idSlide,
        imageMobileUrl = model.imageMobileUrl,
        position = model.position,
        title = model.title,
        url = model.url
    )
}
