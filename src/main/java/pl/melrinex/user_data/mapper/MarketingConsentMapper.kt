/*
 * Converts marketing consents in both directions between the response model and the domain model.
 */
package pl.melrinex.user_data.mapper

import pl.melrinex.core.mapper.BiModelMapper
import pl.melrinex.user_api.model.MarketingConsentResponseDto
import pl.melrinex.user_data.domain.UserMarketingChannel
import pl.melrinex.user_data.domain.UserMarketingConsent

internal object MarketingConsentMapper : BiModelMapper<MarketingConsentResponseDto, UserMarketingConsent> {
    override fun mapToTarget(model: MarketingConsentResponseDto): UserMarketingConsent {
        // The channel must match one of the two strings exactly, including case; any other value
        // throws IllegalArgumentException, so one unexpected channel stops the whole mapping.
        val channel = when (model.channel) {
            "Email" -> UserMarketingChannel.EMAIL
            "Telemarketing" -> UserMarketingChannel.TELEMARKETING
            else -> throw IllegalArgumentException("Unsupported channel ${model.channel}")
        }
        return UserMarketingConsent(
            channel = channel,
            granted = model.granted,
        )
    }

    /**
     * The reverse mapping writes the enum's value property as the channel string.
     */
    override fun mapFromTarget(model: UserMarketingConsent): MarketingConsentResponseDto {
        return MarketingConsentResponseDto(
            channel = model.channel.value,
            granted = model.granted,
        )
    }
}
