/*
 * Hosts the promotions screen: on creation it sets the Compose content, starts a promotions fetch
 * on the view model, and reports a fixed analytics screen name.
 */
package pl.melrinex.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionActivity : Hilt_PromotionActivity() {
    private val promotionsViewModel by viewModels<PromotionViewModel>()

    override val analyticScreenName: String get() {
        return "Promocje"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = promotionActivityContent)
        // Runs on every onCreate, so recreating the activity fetches again through the retained
        // view model.
        promotionsViewModel.fetchPromotions()
    }

    companion object {
        fun intent(context: Context) = Intent(context, PromotionActivity::class.java)
    }
}
