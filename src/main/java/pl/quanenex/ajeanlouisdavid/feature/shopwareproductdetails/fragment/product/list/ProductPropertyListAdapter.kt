/*
 * Displays product properties as label and value rows in a RecyclerView list adapter. Item
 * comparison for list diffs is handed to ComparableItemCallback, and each row shows the property
 * name beside the names of all its options.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter


import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.PropertyUI
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableItemCallback

private val android.view.View.attr_label: android.widget.TextView
    get() = findViewById(R.id.attr_label)
private val android.view.View.attr_value: android.widget.TextView
    get() = findViewById(R.id.attr_value)

class ProductPropertyListAdapter :
    ListAdapter<PropertyUI, ProductPropertyListAdapter.ProductAttributeViewHolder>(ComparableItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAttributeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val root = layoutInflater.inflate(R.layout.item_shop_ware_product_detail_property, parent, false)
        return ProductAttributeViewHolder(root)
    }

    override fun onBindViewHolder(holder: ProductAttributeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class ProductAttributeViewHolder(containerView: View) : BaseViewHolder<PropertyUI>(containerView) {
        override fun bind(listItem: PropertyUI, position: Int) = with(requireContainerView()) {
            attr_label.text = listItem.name
            // Joins the option names with the default ", " separator, so options named Red and
            // Blue show as "Red, Blue", and a property with no options shows an empty value.
            attr_value.text = listItem.options.map { it.name }.joinToString()
        }
    }
}
