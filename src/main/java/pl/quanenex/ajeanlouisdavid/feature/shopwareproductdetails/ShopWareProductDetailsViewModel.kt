/*
 * Exposes a product's details and its cross-selling groups as two LiveData streams, each carrying
 * a Loading, Data or Error state. Each fetch method builds its use case from the product id,
 * applies the shared schedulers, posts Loading on subscription and then Data or Error from the
 * outcome, and adds the subscription to compositeDisposable. The two streams are independent, and
 * calling a fetch again starts another subscription alongside any earlier one.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductCrossSellingUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductDetailUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.usecase.GetProductDetailsCrossSellingUseCase
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.usecase.GetProductDetailsUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers

class ShopWareProductDetailsViewModel :
    AbstractViewModel() {

    /**
     * The lazy delegate runs while the object is being built, because the public property below
     * reads it in its initializer.
     */
    private val _productDetails by lazy {
        MutableLiveData<NetworkResult<ProductDetailUI>>()
    }
    val productDetails: LiveData<NetworkResult<ProductDetailUI>> = _productDetails

    private val _productCrossSelling by lazy {
        MutableLiveData<NetworkResult<List<ProductCrossSellingUI>>>()
    }
    val productCrossSelling: LiveData<NetworkResult<List<ProductCrossSellingUI>>> =
        _productCrossSelling

    fun fetchProductDetails(productId: String) {
        GetProductDetailsUseCase(productId)
            .applySchedulers()
            .doOnSubscribe {
                // postValue may be called from any thread; if several values are posted before the
                // main thread handles them, observers see only the last one.
                _productDetails.postValue(NetworkResult.Loading)
            }.subscribe({ data ->
                _productDetails.postValue(NetworkResult.Data(data))
            }, { error ->
                _productDetails.postValue(NetworkResult.Error(error))
            }).addTo(compositeDisposable)
    }

    fun fetchProductCrossSelling(productId: String) {
        GetProductDetailsCrossSellingUseCase(
            GetProductDetailsCrossSellingUseCase.Params(productId, false)
        ).applySchedulers()
            .doOnSubscribe {
                _productCrossSelling.postValue(NetworkResult.Loading)
            }.subscribe({ data ->
                _productCrossSelling.postValue(NetworkResult.Data(data))
            }, { error ->
                _productCrossSelling.postValue(NetworkResult.Error(error))
            }).addTo(compositeDisposable)
    }

}
