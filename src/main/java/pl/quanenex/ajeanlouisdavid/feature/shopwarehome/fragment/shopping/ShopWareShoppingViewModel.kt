/*
 * Holds the shopping screen's state as private mutable LiveData exposed through read-only getters.
 * The two fetch methods run their use cases through applySchedulers, post Loading when subscribed
 * and then post Data or Error. Both subscriptions are added to compositeDisposable from the base
 * class. Every update goes through postValue, so callers may be on any thread, but the new value
 * reaches value and observers only later on the main thread.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.PropertyUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.usecase.CustomPropertyUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.domain.HomeTabUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.usecase.GetHomeTabsUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

class ShopWareShoppingViewModel : AbstractViewModel() {

    private val _homeTabsLiveData: MutableLiveData<NetworkResult<List<HomeTabUI>>> =
        MutableLiveData()
    val homeTabsLiveData: LiveData<NetworkResult<List<HomeTabUI>>>
        get() = _homeTabsLiveData

    private val _showHomeTabsLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val showHomeTabsLiveData: MutableLiveData<Boolean>
        get() = _showHomeTabsLiveData

    private val _customPropLiveData: MutableLiveData<NetworkResult<List<PropertyUI>>> =
        MutableLiveData()
    val customPropLiveData: LiveData<NetworkResult<List<PropertyUI>>>
        get() = _customPropLiveData

    /**
     * Has no initial value, so observers receive nothing until the first query is posted.
     */
    private val _searchQueryLiveData: MutableLiveData<String> = MutableLiveData()
    val searchQueryLiveData: LiveData<String>
        get() = _searchQueryLiveData

    private val _searchQueryFocusLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val searchQueryFocusLiveData: LiveData<Boolean>
        get() = _searchQueryFocusLiveData

    fun fetchHomeTabs() {
        GetHomeTabsUseCase
            .invoke(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _homeTabsLiveData.postValue(NetworkResult.Loading) }
            .subscribe({
                _homeTabsLiveData.postValue(NetworkResult.Data(it))
            }) {
                _homeTabsLiveData.postValue(NetworkResult.Error(it))
            }.addTo(compositeDisposable)
    }

    fun fetchCustomProperties() {
        CustomPropertyUseCase
            .invoke(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _customPropLiveData.postValue(NetworkResult.Loading) }
            .subscribe({
                _customPropLiveData.postValue(NetworkResult.Data(it))
            }) {
                _customPropLiveData.postValue(NetworkResult.Error(it))
            }.addTo(compositeDisposable)
    }

    /**
     * Returns a list only when the last delivered value is Data. It returns null before any fetch,
     * while Loading is shown and after an Error.
     */
    fun getCustomProperties(): List<PropertyUI>? =
        (customPropLiveData.value as? NetworkResult.Data)?.data

    fun updateHomeTabsVisibility(shouldVisible: Boolean) {
        _showHomeTabsLiveData.postValue(shouldVisible)
    }

    fun updateSearchQuery(searchQuery: String) {
        // The query is posted on every change with no debounce, so a quick "abc" may reach
        // observers as "abc" alone.
        _searchQueryLiveData.postValue(searchQuery)
    }

    fun updateSearchQueryFocus(hasFocus: Boolean) {
        _searchQueryFocusLiveData.postValue(hasFocus)
    }
}
