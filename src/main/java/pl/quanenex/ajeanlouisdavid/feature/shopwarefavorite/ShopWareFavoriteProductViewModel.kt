/*
 * Exposes two LiveData streams for the favorites screen: one for the favorite product list and one
 * for the outcome of adding or removing a single favorite. fetchFavoriteProducts runs
 * GetFavoritesUseCase, while changeFavoriteProduct picks the add or delete use case from the
 * product's favorite flag. Each chain posts Loading when it subscribes and writes the returned
 * list size to HawkManager as the stored favorites count. It then posts the result or the error.
 * Every subscription goes into compositeDisposable from AbstractViewModel.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.addTo

import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.usecase.AddProductToWishListUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.usecase.DeleteProductFromWishListUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.usecase.GetFavoritesUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class ShopWareFavoriteProductViewModel : AbstractViewModel() {

    private val _favoriteProductsLiveData = MutableLiveData<NetworkResult<List<ProductUI>>>()
    val favoriteProductsLiveData: LiveData<NetworkResult<List<ProductUI>>> =
        _favoriteProductsLiveData

    /**
     * Each call starts a new subscription, so repeated calls can overlap, and each one posts its
     * own Loading and result. postValue lets the callbacks post from whatever thread they run on.
     */
    fun fetchFavoriteProducts() {
        GetFavoritesUseCase(RxUseCase.None)
            .applySchedulers()
            .doOnSubscribe { _favoriteProductsLiveData.postValue(NetworkResult.Loading) }
            .doOnNext { products ->
                HawkManager.saveFavProductsCount(products.size)
            }
            .subscribe({
                // Data carries the whole list returned by the use case.
                _favoriteProductsLiveData.postValue(NetworkResult.Data(it))
            }, {
                _favoriteProductsLiveData.postValue(NetworkResult.Error(it))
            })
            .addTo(compositeDisposable)
    }

    /**
     * Each toggle state is wrapped in a new Event.
     */
    private val _favoriteToggleLiveData = MutableLiveData<Event<NetworkResult<RxUseCase.None>>>()
    val favoriteToggleLiveData: LiveData<Event<NetworkResult<RxUseCase.None>>> =
        _favoriteToggleLiveData

    /**
     * The product must already carry its new state. If compatIsFavorite is true the product is
     * added to the wish list, otherwise it is removed.
     */
    fun changeFavoriteProduct(newProductUI: ProductUI) {
        if (newProductUI.compatIsFavorite) {
            addToFavoriteProduct(productUI = newProductUI)
        } else {
            deleteFromFavoriteProduct(productUI = newProductUI)
        }
    }

    private fun addToFavoriteProduct(productUI: ProductUI) {
        AddProductToWishListUseCase(productUI)
            .applySchedulers()
            .doOnSubscribe { _favoriteToggleLiveData.postValue(Event(NetworkResult.Loading)) }
            .doOnNext { products ->
                HawkManager.saveFavProductsCount(products.size)
            }
            .subscribe({
                // On success only Empty is posted, not the list. The returned list is used just to
                // update the stored count in doOnNext.
                _favoriteToggleLiveData.postValue(Event(NetworkResult.Empty))
            }, {
                _favoriteToggleLiveData.postValue(Event(NetworkResult.Error(it)))
            })
            .addTo(compositeDisposable)
    }

    private fun deleteFromFavoriteProduct(productUI: ProductUI) {
        DeleteProductFromWishListUseCase(productUI)
            .applySchedulers()
            .doOnSubscribe { _favoriteToggleLiveData.postValue(Event(NetworkResult.Loading)) }
            .doOnNext { products ->
                HawkManager.saveFavProductsCount(products.size)
            }
            .subscribe({
                _favoriteToggleLiveData.postValue(Event(NetworkResult.Empty))
            }, {
                _favoriteToggleLiveData.postValue(Event(NetworkResult.Error(it)))
            })
            .addTo(compositeDisposable)
    }

}
