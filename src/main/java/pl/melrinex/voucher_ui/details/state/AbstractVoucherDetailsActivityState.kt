/*
 * Common base for states applied to the voucher details activity.
 */
package pl.melrinex.voucher_ui.details.state

import pl.melrinex.core.stateable.ActivityState
import pl.melrinex.voucher_ui.details.VoucherDetailsActivity

abstract class AbstractVoucherDetailsActivityState: ActivityState<VoucherDetailsActivity>()
