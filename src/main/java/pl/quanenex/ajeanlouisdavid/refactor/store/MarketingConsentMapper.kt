/*
 * Maps a marketing consent between the domain model and the API model by translating its channel
 * enum and copying the granted flag unchanged.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import pl.melrinex.core.mapper.BiModelMapper
import pl.melrinex.user_data.domain.UserMarketingChannel
import pl.melrinex.user_data.domain.UserMarketingConsent
import pl.quanenex.ajeanlouisdavid.api.model.www.MarketingConsent
import pl.quanenex.ajeanlouisdavid.api.model.www.MarketingConsentType

object MarketingConsentMapper : BiModelMapper<UserMarketingConsent, MarketingConsent> {
    override fun mapToTarget(
        model: UserMarketingConsent,
    ): MarketingConsent {
        // The when is an expression, so it must cover every channel, and a new enum value has to
        // be mapped here and in mapFromTarget.
        val marketingConsentType = when (model.channel) {
            UserMarketingChannel.EMAIL -> MarketingConsentType.EMAIL
            UserMarketingChannel.TELEMARKETING -> MarketingConsentType.TELEMARKETING
        }

        // The API model is built empty, and its fields are set afterwards.
        return MarketingConsent().apply {
            channel = marketingConsentType
            granted = model.granted
        }
    }

    override fun mapFromTarget(model: MarketingConsent): UserMarketingConsent {
        // A null channel from the API makes requireNotNull throw IllegalArgumentException rather
        // than produce a consent without a channel.
        val channel = when (requireNotNull(model.channel)) {
            MarketingConsentType.EMAIL -> UserMarketingChannel.EMAIL
            MarketingConsentType.TELEMARKETING -> UserMarketingChannel.TELEMARKETING
        }

        return UserMarketingConsent(
            channel = channel,
            granted = model.granted,
        )
    }
}
