/*
 * Turns one P24 payment method DTO into the UI model used by the bank transfer screen; as a
 * stateless singleton it needs no setup before use.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.p24.paymentmethods.P24PaymentMethodDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.domain.P24PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

/**
 * Field-for-field copy from the P24 DTO to the UI model; no value is converted.
 */
object P24PaymentMethodEntityMapper : FromEntityMapper<P24PaymentMethodDto, P24PaymentMethodUI> {
    /**
     * Selected and status pass through unchanged, so the UI model's selected flag is exactly the
     * DTO's.
     */
    override fun mapFromEntity(entity: P24PaymentMethodDto): P24PaymentMethodUI {
        return P24PaymentMethodUI(
            active = entity.active,
            id = entity.id,
            mediaUrl = entity.mediaUrl,
            mobileMediaUrl = entity.mobileMediaUrl,
            name = entity.name,
            przelewyId = entity.przelewyId,
            selected = entity.selected,
            status = entity.status
        )
    }
}
