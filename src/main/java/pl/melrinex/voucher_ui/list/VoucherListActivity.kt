/*
 * Shows the voucher list. onCreate sets Compose content that renders VoucherListScreen inside
 * MelriNexTheme, passes it this activity's view model, and sends its navigation requests to
 * navigator.navigateTo.
 */
package pl.melrinex.voucher_ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class VoucherListActivity : Hilt_VoucherListActivity() {

    override val analyticScreenName: String
        get() = "Moje karnety"

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    val vouchersListViewModel by viewModels<VouchersListViewModel>()

    companion object {

        // Lets Java callers write VoucherListActivity.intent(context) without going through
        // Companion.
        @JvmStatic
        fun intent(context: Context) = Intent(context, VoucherListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MelriNexTheme {
                VoucherListScreen(
                    viewModel = vouchersListViewModel,
                    onNavigate = navigator::navigateTo
                )
            }
        }
    }
}
