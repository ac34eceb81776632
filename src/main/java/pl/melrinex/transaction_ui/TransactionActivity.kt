/*
 * Shows the transaction screen in the app theme, driven by a view model scoped to this activity;
 * Hilt fills userStore before onCreate's body runs.
 */
package pl.melrinex.transaction_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.user_data.store.UserStore

@AndroidEntryPoint
class TransactionActivity : Hilt_TransactionActivity() {

    @Inject
    lateinit var userStore: UserStore

    /**
     * Created lazily on first access inside setContent, through the Hilt-wrapped factory of the
     * base class.
     */
    private val transactionViewModel by viewModels<TransactionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                TransactionScreen(transactionViewModel)
            }
        }
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, TransactionActivity::class.java)
    }
}
