/*
 * Shows the user's point balance on the transactions history screen, first from the locally stored
 * user and then from a server fetch. When the state is applied, the cached points are written at
 * once and a user-details request starts. An OK response overwrites the same label with the fresh
 * value.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.state

import android.widget.TextView
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse
import pl.quanenex.ajeanlouisdavid.feature.history.TransactionsHistoryActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class RefreshUserDataState : AbstractTransactionsActivityState() {

  override fun onAppliedState(stateContext: TransactionsHistoryActivity) {
    // The helpers below read the inherited stateContext property, not this parameter.
    super.onAppliedState(stateContext)
    val points = HawkManager.getUser().points
    // The cached value fills the label right away, so it has content while the request runs.
    refreshPointsAndSaveUser(points)
    fetchTransactions()
  }

  private fun fetchTransactions() {
    val resultHandler =
      JldApplication.daggerComponent.subscriberFactory.resultHandler<UserResponse>()
        .onOK { refreshPointsAndSaveUser(it.points) }
        .build()

    // The subscription ends on the activity's DESTROY event, so a late response is not delivered
    // after the screen is gone.
    ApiCaller.request { it.fetchUserDetails() }
      .toObservable()
      .bindUntilEvent(stateContext, ActivityEvent.DESTROY)
      .subscribeWith(resultHandler)
  }

  /**
   * Only sets the points label's text. For example, 120 is shown as "120".
   */
  private fun refreshPointsAndSaveUser(points: Int) {
    stateContext.findViewById<TextView>(R.id.pointsHistoryCustomerPointsTv).text =
        points.toString()
  }
}
