/*
 * Turns a HandlePaymentDto into the HandlePaymentUI used by the summary screen, copying
 * redirectUrl and renaming paymentToken to token. The untyped override casts its input and passes
 * it to the typed overload.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.handlepayment.HandlePaymentDto
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.HandlePaymentUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object HandlePaymentEntityMapper : FromEntityMapper<Any?, Any> {
    override fun mapFromEntity(entity: Any?): Any {
        // The cast gives a static type of HandlePaymentDto, so this resolves to the typed overload
        // and does not recurse; a null or other-typed entity makes the cast throw.
        return mapFromEntity(entity as HandlePaymentDto)
    }

    fun mapFromEntity(entity: HandlePaymentDto): HandlePaymentUI {
        return HandlePaymentUI(
            redirectUrl = entity.redirectUrl,
            token = entity.paymentToken
        )
    }
}
