/*
 * Shows the details of one voucher. intent() stores the voucher as a Parcelable extra, and
 * onCreate reads it back, casts it to Voucher and renders VoucherDetailsScreen inside
 * MelriNexTheme.
 */
package pl.melrinex.voucher_ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.base.contract.VoucherContract
import pl.melrinex.base.ui.compose.JldActivity
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.voucher_data.domain.Voucher

@AndroidEntryPoint
class VoucherDetailsActivity : Hilt_VoucherDetailsActivity() {

    companion object {
        private const val EXTRA_VOUCHER_DETAILS = "VoucherDetailsActivity:EXTRA_VOUCHER_DETAILS"

        fun intent(context: Context, voucher: VoucherContract): Intent =
            Intent(context, VoucherDetailsActivity::class.java).apply {
                // The cast throws ClassCastException when the VoucherContract implementation is
                // not Parcelable.
                putExtra(EXTRA_VOUCHER_DETAILS, voucher as Parcelable)
            }
    }

    override val analyticScreenName: String = "Szczegóły karnetu"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the extra is missing or is not a Voucher, so launch only through intent()
        // with a Voucher.
        val data = intent.extras!!.getParcelable<Parcelable>(EXTRA_VOUCHER_DETAILS) as Voucher
        setContent {
            MelriNexTheme {
                VoucherDetailsScreen(data)
            }
        }
    }
}
