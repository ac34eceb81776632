/*
 * Shows a product image in a bottom sheet stretched to the display height, with a close button.
 * newInstance stores the image URI in the arguments, and show adds the fragment under its class
 * name as tag. The show listener set in onCreateDialog then sizes the container, expands the
 * sheet, wires the close button and loads the image.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pl.quanenex.ajeanlouisdavid.R

class ShopWareProductZoomDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.AppBottomSheetWhiteDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_shop_ware_product_zoom, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Views are looked up only once the dialog is shown, since the layout from onCreateView is
        // placed into the dialog after this method returns.
        dialog.setOnShowListener {
            // set the dialog root container height manually to match the device height
            val metrics = resources.displayMetrics
            // width holds the display height in pixels, for example 2340 on a 1080 by 2340
            // portrait screen, and that value becomes the container height.
            val width = metrics.heightPixels
            val containerView =
                dialog.findViewById<ViewGroup>(R.id.dialog_shop_ware_product_zoom_container)
            val layoutParams = containerView.layoutParams
            layoutParams.height = width
            containerView.layoutParams = layoutParams
            val bottomSheetBehavior = BottomSheetBehavior.from(
                (containerView.parent as ViewGroup)
            )
            // Expanded so the sheet opens at full height rather than stopping at its peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.findViewById<View>(R.id.dialog_shop_ware_product_zoom_close)
                .setOnClickListener { dialog.dismiss() }
            // requireArguments throws IllegalStateException if the fragment was created without
            // arguments, so instances need to come from newInstance.
            dialog.findViewById<SimpleDraweeView>(R.id.dialog_shop_ware_product_zoom_image)
                .setImageURI(requireArguments().getString(KEY_SHOP_WARE_PRODUCT_ZOOM_IMAGE))
        }
        return dialog
    }

    fun show(fragmentManager: FragmentManager) =
        show(fragmentManager, ShopWareProductZoomDialogFragment::class.simpleName)

    companion object {

        private const val KEY_SHOP_WARE_PRODUCT_ZOOM_IMAGE = "KEY_SHOP_WARE_PRODUCT_ZOOM_IMAGE"

        fun newInstance(uri: String) = ShopWareProductZoomDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_SHOP_WARE_PRODUCT_ZOOM_IMAGE, uri)
            }
        }

    }

}
