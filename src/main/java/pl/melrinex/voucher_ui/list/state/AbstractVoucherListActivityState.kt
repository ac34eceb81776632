/*
 * Gives the voucher list screen's states a base typed to VoucherListActivity.
 */
package pl.melrinex.voucher_ui.list.state

import pl.melrinex.core.stateable.ActivityState
import pl.melrinex.voucher_ui.list.VoucherListActivity

abstract class AbstractVoucherListActivityState : ActivityState<VoucherListActivity>()
