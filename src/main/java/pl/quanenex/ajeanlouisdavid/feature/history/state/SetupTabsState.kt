/*
 * Builds the history screen's two tabs, points and payments, and then hands control to
 * RefreshUserDataState. Applying this state attaches a TabsAdapter to the view pager and links the
 * tab layout to that pager. The next state is set only after the tabs exist, so it starts from a
 * screen whose tabs are already set up.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.state

import androidx.viewpager.widget.ViewPager
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.TransactionsHistoryActivity
import pl.quanenex.ajeanlouisdavid.feature.history.orders.HistoryOfOrdersFragment
import pl.quanenex.ajeanlouisdavid.feature.history.points.HistoryOfPointsFragment
import pl.quanenex.ajeanlouisdavid.widgets.layout.tab.JldTabLayout
import pl.quanenex.ajeanlouisdavid.widgets.layout.tab.TabsAdapter

class SetupTabsState : AbstractTransactionsActivityState() {

  override fun onAppliedState(stateContext: TransactionsHistoryActivity) {
    super.onAppliedState(stateContext)
    setupTabs()
    // Hands control to the points-refresh state once the tab views are wired.
    stateContext.setState(RefreshUserDataState())
  }

  private fun setupTabs() {
    // The same pager is looked up again below, so both calls act on one view.
    stateContext.findViewById<ViewPager>(R.id.pointsHistoryTabViewPager).adapter = createTabAdapter()
    stateContext.findViewById<JldTabLayout>(R.id.pointsHistoryTabLayout)
        .setupWithViewPager(stateContext.findViewById(R.id.pointsHistoryTabViewPager))
  }

  private fun createTabAdapter(): TabsAdapter {
    // Tabs are added in order, points first and payments second. Each tab gets a title, an icon
    // and a lambda that builds its fragment.
    return TabsAdapter(stateContext.supportFragmentManager).apply {
      addTabDefinition(
          stateContext.getString(R.string.label_points),
          R.drawable.icon_24_points_default
      ) { HistoryOfPointsFragment() }
      addTabDefinition(
          stateContext.getString(R.string.label_payments),
          R.drawable.icon_24_payment_default
      ) { HistoryOfOrdersFragment() }
    }
  }
}
