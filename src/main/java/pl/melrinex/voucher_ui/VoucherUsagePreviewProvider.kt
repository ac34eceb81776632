/*
 * Supplies four sample VoucherUsage values that the VoucherUsageIndicator preview renders one by
 * one.
 */
package pl.melrinex.voucher_ui

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.voucher_data.domain.VoucherUsage

internal class VoucherUsagePreviewProvider : JldPreviewParameterProvider<VoucherUsage> {
    override val dataValues: Sequence<VoucherUsage> = sequenceOf(
        VoucherUsage(3, 0),
        VoucherUsage(3, 1),
        VoucherUsage(3, 2),
        VoucherUsage(3, 3)
    )
}
