/*
 * Screen for editing a product filter: it reads the filter from the launching intent, shows its
 * sort orders in an expandable section and its valid properties in a list, then returns a new
 * filter. Both buttons finish with RESULT_OK and the filter under KEY_FILTER; save keeps the
 * user's choices and prices, cancel sends a reset filter.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.product.filter.widget.FilterPriceContainer
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductFilterUi
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductSortOrderUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.list.PropertyListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductfilter.list.SortDirectionListAdapter
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout

@AndroidEntryPoint
class ShopWareProductFilterActivity : Hilt_ShopWareProductFilterActivity() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Read lazily on first access in onCreate; starting the activity without a filter under
     * KEY_FILTER makes this cast of null throw.
     */
    private val productFilter: ProductFilterUi by lazy {
        intent.extras?.getParcelable<ProductFilterUi>(KEY_FILTER) as ProductFilterUi
    }
    /**
     * Both adapters are created in onCreate and read back by the button handlers, so they must not
     * be touched before it runs.
     */
    lateinit var sortDirectionListAdapter: SortDirectionListAdapter
    lateinit var propertyListAdapter: PropertyListAdapter

    override fun provideScreenNameForAnalytics() = "Produkty - filtry"
    override fun specifyContentLayoutResId() = R.layout.activity_filter_shopware_product
    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.filters)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sortFilterView = findViewById<View>(R.id.sort_filter)
        sortDirectionListAdapter = SortDirectionListAdapter(productFilter.sortOrderUI)
        findViewById<RecyclerView>(R.id.filterItemsRecyclerView).adapter = sortDirectionListAdapter
        findViewById<TextView>(R.id.filterNameTextView).text = getString(R.string.label_sort)
        // The sort section offers no clear action, so its clear label is hidden.
        findViewById<TextView>(R.id.clearFilterNameTextView).hide()
        // Tapping the header row expands or collapses the sort list.
        findViewById<ConstraintLayout>(R.id.clickable_group).setOnClickListener {
            findViewById<ExpandableLayout>(R.id.filterExpandableLayout).toggle()
        }

        propertyListAdapter = PropertyListAdapter()
        findViewById<RecyclerView>(R.id.property_list).adapter = propertyListAdapter
        // Only the valid properties are listed; the save and cancel handlers later take the
        // adapter's current list, not the original filter's.
        propertyListAdapter.submitList(productFilter.validPropertyList)

        findViewById<Button>(R.id.saveFiltersButton).setOnClickListener {
            // The result combines the listed properties, the selected sort order and both price
            // bounds from the price widget.
            val filter = ProductFilterUi(
                propertyListAdapter.currentList,
                sortDirectionListAdapter.getSelectedItem(),
                findViewById<FilterPriceContainer>(R.id.filterProductsPrice).getPriceFrom(),
                findViewById<FilterPriceContainer>(R.id.filterProductsPrice).getPriceTo()
            )
            analytics.sendLog("produkty_filtruj")
            finishWithOk(filter)
        }

        // Cancel still finishes with RESULT_OK: it returns the same properties with selections
        // cleared, default sort and no price bounds, so the caller receives a reset filter.
        findViewById<Button>(R.id.cancelButton).setOnClickListener {
            val filter = ProductFilterUi(
                propertyListAdapter.currentList,
                ProductSortOrderUI.DEFAULT,
                null,
                null
            )
            filter.clearSelectedProperties()
            finishWithOk(filter)
        }
    }

    /**
     * Puts the filter in the result intent under KEY_FILTER and closes the screen.
     */
    private fun finishWithOk(ui: ProductFilterUi) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply { putExtra(KEY_FILTER, ui) }
        )
        finish()
    }

    companion object {
        const val KEY_FILTER: String = "ProductFilterActivity:KEY_FILTER"
        const val REQUEST_CODE: Int = 1014

        /**
         * Builds the launch intent; the filter goes under KEY_FILTER, the key that productFilter
         * reads.
         */
        fun intent(context: Context, productFilter: ProductFilterUi) =
            Intent(context, ShopWareProductFilterActivity::class.java).apply {
                putExtra(KEY_FILTER, productFilter)
            }
    }
}
