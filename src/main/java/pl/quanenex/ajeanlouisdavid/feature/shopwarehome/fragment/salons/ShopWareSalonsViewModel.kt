/*
 * Holds whether the salon search field has focus, starting as false. It is exposed read-only as
 * LiveData so that observers cannot write to it.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel

class ShopWareSalonsViewModel : AbstractViewModel() {

    private val _searchQueryFocusLiveData = MutableLiveData(false)
    val searchQueryFocusLiveData = _searchQueryFocusLiveData as LiveData<Boolean>

    fun updateSearchQueryFocus(hasFocus: Boolean) {
        // postValue can be called from any thread and is delivered later on the main thread, so
        // quick successive updates may reach observers only as the last value.
        _searchQueryFocusLiveData.postValue(hasFocus)
    }
}
