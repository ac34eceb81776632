/*
 * Shares bottom-navigation and product requests between parts of the home screen as LiveData of
 * Event wrappers. Only this view model writes them, while observers get read-only views.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.melrinex.core.datastate.Event

class ShopWareHomeViewModel : AbstractViewModel() {

    private val _bottomNavLiveData = MutableLiveData<Event<ShopWareBottomNavEntry>>()
    val bottomNavLiveData: LiveData<Event<ShopWareBottomNavEntry>> = _bottomNavLiveData

    private val _productDetailsLiveData = MutableLiveData<Event<ProductUI>>()
    val productDetailsLiveData: LiveData<Event<ProductUI>> = _productDetailsLiveData

    private val _refreshProductListLiveData = MutableLiveData<Event<ProductUI>>()
    val refreshProductListLiveData: LiveData<Event<ProductUI>> = _refreshProductListLiveData

    fun openProductDetails(productUI: ProductUI) {
        // postValue allows calls from any thread. If two posts happen before the main thread runs,
        // only the last product is delivered.
        _productDetailsLiveData.postValue(Event(productUI))
    }

    fun refreshProductList(productUI: ProductUI) {
        _refreshProductListLiveData.postValue(Event(productUI))
    }
}
