/*
 * Connects the fragment's paging adapter to the view model's product stream for its categoryId
 * once the view model is initialized. Otherwise it shows a dialog instead. Each emission is
 * submitted to the adapter. The subscription is disposed when the chosen lifecycle owner reaches
 * ON_DESTROY, so it ends with that owner.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.dialog.ShopWareHomeDialog
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers

class FetchDataState : AbstractShopWareCategoryProductFragmentState() {
    override fun onAppliedState(stateContext: ShopWareCategoryProductFragment) {
        super.onAppliedState(stateContext)
        if (stateContext.categoryProductViewModel.checkIsInitialized()) {
            val owner: LifecycleOwner =
                if (stateContext.view != null) stateContext.viewLifecycleOwner else stateContext
            // getValue throws if productCategoryMap has no stream for categoryId. submitData is
            // bound to the fragment's lifecycle even when owner is the view lifecycle owner.
            val disposable = stateContext.categoryProductViewModel.productCategoryMap.getValue(stateContext.categoryId).applySchedulers()
                .subscribe { data ->
                    stateContext.productListAdapter.submitData(
                        stateContext.lifecycle,
                        data
                    )
                }
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
            })
        } else {
            // The dialog is kept on the fragment before show() is called through the safe call.
            stateContext.connectivityDialog =
                ShopWareHomeDialog.createNonInitializedDataDialog(stateContext.requireContext())
            stateContext.connectivityDialog?.show()
        }
    }
}
