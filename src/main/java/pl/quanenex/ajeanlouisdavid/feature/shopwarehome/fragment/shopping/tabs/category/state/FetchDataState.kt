package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.dialog.ShopWareHomeDialog
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers

class FetchDataState : AbstractShopWareCategoryProductFragmentState() {
    override fun onAppliedState(stateContext: ShopWareCategoryProductFragment) {
        super.onAppliedState(stateContext)
        // When the view model is not initialized, nothing is fetched and a dialog is shown
        // instead.
        if (stateContext.categoryProductViewModel.checkIsInitialized()) {
            // getValue throws if categoryId has no entry. Each emitted page set replaces the
            // adapter's data, tied to the fragment lifecycle.
            stateContext.categoryProductViewModel.productCategoryMap.getValue(stateContext.categoryId).applySchedulers()
                .subscribe { data ->
                    stateContext.productListAdapter.submitData(
                        stateContext.lifecycle,
                        data
                    )
                }
        } else {
            // Kept on the fragment so the dialog stays reachable after this state returns.
            stateContext.connectivityDialog =
                ShopWareHomeDialog.createNonInitializedDataDialog(stateContext.requireContext())
            stateContext.connectivityDialog?.show()
        }
    }
}
