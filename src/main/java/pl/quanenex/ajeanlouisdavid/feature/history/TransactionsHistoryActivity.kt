/*
 * Screen showing points and payments history; it starts its state machine in SetupTabsState,
 * supplies its layout and toolbar title, and offers an intent factory for launching it.
 */
package pl.quanenex.ajeanlouisdavid.feature.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.state.AbstractTransactionsActivityState
import pl.quanenex.ajeanlouisdavid.feature.history.state.SetupTabsState
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class TransactionsHistoryActivity : JldStateableActivity<AbstractTransactionsActivityState, TransactionsHistoryActivity>() {
    /**
     * Screen name reported to analytics for this activity.
     */
    override fun provideScreenNameForAnalytics(): String = "Moje punkty"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first state is set only after super.onCreate has run, so the base activity's setup
        // comes before tab setup.
        setState(SetupTabsState())
    }

    override fun specifyContentLayoutResId() = R.layout.activity_points_and_payments_history

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.title_points_payment)
    }

    companion object {
        /**
         * Callers launch the screen with this intent; it carries no extras.
         */
        fun intent(context: Context) = Intent(context, TransactionsHistoryActivity::class.java)
    }
}
