/*
 * Declares the conversion of a raw start response into a list of typed sections.
 */
package pl.melrinex.start.start_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.start.start_data.domain.StartSection
import pl.melrinex.start_api.model.StartResponseDto

interface StartMapper : ModelMapper<StartResponseDto, List<StartSection<*>>>
