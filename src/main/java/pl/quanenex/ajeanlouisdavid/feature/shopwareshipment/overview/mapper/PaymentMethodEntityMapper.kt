/*
 * Converts a payment method from the shop API into the model shown by the payment list adapter.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.paymentmethod.PaymentMethodDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object PaymentMethodEntityMapper : FromEntityMapper<PaymentMethodDto, PaymentMethodUI> {

    override fun mapFromEntity(entity: PaymentMethodDto): PaymentMethodUI {
        // shortName is used twice: once passed as it is, and once parsed into the attributes that
        // supply the row's icon.
        return PaymentMethodUI(
                entity.id,
                entity.name,
                entity.shortName,
                entity.description,
                attributes = PaymentMethodUI.PaymentMethodAttributes.parseFromServerString(entity.shortName)
        )
    }
}
