/*
 * Supplies a view pager with product pages, each holding a left product and an optional right
 * product, and repeats the page list MULTIPLE_PAGES times so scrolling seems endless. Pages enter
 * through add, addAll and clear, and each of these calls notifyDataSetChanged so the pager rereads
 * getCount. instantiateItem maps a repeated position back to a page, inflates one layout and binds
 * both halves to the click and cart callbacks. startPosition and getRealPosition convert between
 * the repeated range and the real page index.
 */
package pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.products

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import pl.melrinex.base.analytics.AnalyticsComposition
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.showOrHide
import pl.quanenex.ajeanlouisdavid.refactor.ext.setScaledImageUri
import pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.infinity.AbstractInfinityPagerAdapter
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountDisplay

class ProductsSliderAdapter(
    val context: Context,
    val productClickListener: (ProductUI) -> Unit = {},
    val productCartListener: (ProductUI) -> Unit = {}
): AbstractInfinityPagerAdapter() {
    val items: MutableList<ProductPage> = ArrayList()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The modulo maps repeated positions onto real pages, e.g. with 3 pages position 1501
        // shows page 1. With an empty list getCount is 0, so the pager asks for no position.
        val page = items[position % items.size]
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_new_home_products,
            container,
            false
        ) as ViewGroup

        showImage(view.rootView.findViewById<SimpleDraweeView>(R.id.leftImage), page.leftProduct.compatFirstImage)
        view.rootView.findViewById<TextView>(R.id.leftNameTextView).text = page.leftProduct.compatName
        (view.rootView.findViewById<View>(R.id.leftPriceTextView) as AmountDisplay).setAmount(value = page.leftProduct.compatPrice, shouldUseProminentColor = page.leftProduct.compatHasRegularPrice)
        (view.rootView.findViewById<View>(R.id.leftPriceCrossedTextView) as AmountDisplay).setAmount(value = page.leftProduct.compatRegularPrice)
        view.rootView.findViewById<View>(R.id.left_product_unavailable_container).setVisible(!page.leftProduct.compatHasPositiveStock)

        // The safe cast means a tap does nothing when the left product is not a ProductUI.
        view.rootView.findViewById<View>(R.id.leftProductContainer).setOnClickListener {
            (page.leftProduct as? ProductUI)?.let { product -> productClickListener(product) }
        }
        view.rootView.findViewById<View>(R.id.leftProductCartImage).setVisible(page.leftProduct.compatCanDisplayCart)
        // The cart callback runs before the analytics log, and neither runs unless the product is
        // a ProductUI.
        view.rootView.findViewById<View>(R.id.leftProductCartImage).setOnClickListener {
            (page.leftProduct as? ProductUI)?.let { product ->
                productCartListener(product)
                AnalyticsComposition(context).sendLog("dodanie_do_koszyka")
            }
        }

        // The right half is hidden when the page has no second product. The bindings below still
        // run, using empty-string, null and false fallbacks.
        view.findViewById<View>(R.id.rightProductContainer).showOrHide(show = page.rightProduct != null)
        showImage(view.rootView.findViewById<SimpleDraweeView>(R.id.rightImage), page.rightProduct?.compatFirstImage ?: "")
        view.rootView.findViewById<TextView>(R.id.rightNameTextView).text = page.rightProduct?.compatName ?: ""
        (view.rootView.findViewById<View>(R.id.rightPriceTextView) as AmountDisplay).setAmount(value = page.rightProduct?.compatPrice, shouldUseProminentColor = page.rightProduct?.compatHasRegularPrice ?: false)
        (view.rootView.findViewById<View>(R.id.rightPriceCrossedTextView) as AmountDisplay).setAmount(value = page.rightProduct?.compatRegularPrice)

        // The unavailable overlay and the container click are set only for a present right
        // product. Otherwise the views keep their layout defaults.
        page.rightProduct?.let { rightProduct ->
            view.rootView.findViewById<View>(R.id.right_product_unavailable_container).setVisible(!rightProduct.compatHasPositiveStock)
            view.rootView.findViewById<View>(R.id.rightProductContainer).setOnClickListener {
                (rightProduct as? ProductUI)?.let { product ->
                    productClickListener(product)
                }
            }
        }

        view.rootView.findViewById<View>(R.id.rightProductCartImage).setVisible(page.rightProduct?.compatCanDisplayCart ?: false)
        view.rootView.findViewById<View>(R.id.rightProductCartImage).setOnClickListener {
            (page.rightProduct as? ProductUI)?.let { product ->
                productCartListener(product)
                AnalyticsComposition(context).sendLog("dodanie_do_koszyka")
            }
        }

        container.addView(view)
        return view
    }

    fun showImage(view: SimpleDraweeView, imageUrl: String) {
        // The decode is resized to the device's full screen width on both axes, e.g. 1080x1080 on
        // a 1080px-wide screen.
        val size = Resources.getSystem().displayMetrics.widthPixels
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
            .setResizeOptions(ResizeOptions(size, size))
            .build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .build()

        view.controller = controller
        view.setScaledImageUri(imageUrl)
    }

    // This removes the same view that instantiateItem added and returned as the page key.
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated view itself, so identity equality ties a view to
        // its page.
        return view == `object`
    }

    override fun getCount(): Int {
        // For example, 4 pages give 4000 positions.
        return items.size * MULTIPLE_PAGES
    }

    override val realCount: Int
        get() {
            // This is the number of distinct pages, not the repeated count.
            return items.size
        }

    // Each mutation notifies the pager so that getCount and the bound pages stay in step with
    // items.
    fun add(item: ProductPage) {
        items.add(item)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addAll(productPageList: List<ProductPage>) {
        items.addAll(productPageList)
        notifyDataSetChanged()
    }

    override val startPosition: Int
        get() {
            // This starts in the middle of the repeated range so the user can scroll both ways.
            // For example, 4 pages give 2000, which maps to real page 0.
            return items.size * (MULTIPLE_PAGES / 2)
        }

    override fun getRealPosition(position: Int): Int {
        // The size check avoids a division by zero on an empty list and returns 0 instead.
        return if (items.size > 0) position % items.size else 0
    }

    companion object {
        // Number of repeated copies of the pages, used to emulate endless scrolling
        const val MULTIPLE_PAGES = 1000
    }
}
