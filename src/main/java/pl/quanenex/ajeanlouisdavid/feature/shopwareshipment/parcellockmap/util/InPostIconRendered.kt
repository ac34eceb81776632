/*
 * Draws parcel points for the clustering library. Single points get a pin bitmap, and grouped
 * points get a bubble drawn from a layout with a count label. It tracks one selected point, shows
 * it with a separate pin, and repaints existing markers when the selection changes.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI

class InPostIconRendered(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<InPostCluster>
) : DefaultClusterRenderer<InPostCluster>(context, map, clusterManager) {

    /**
     * Setting this directly affects only markers rendered afterwards; updateSelectedMarker also
     * repaints markers already on the map.
     */
    var selectedShop: InPostCluster? = null

    /**
     * Both pins are rasterised once at construction and shared by every marker; a missing drawable
     * leaves the icon null, which the map draws as its default marker.
     */
    private val markerIcon = createMarkerIcon(context, R.drawable.in_post_pin)
    private val markerSelectedIcon = createMarkerIcon(context, R.drawable.in_post_pin_selected)

    /**
     * One inflated view is reused for every cluster bubble; each call overwrites its text and
     * copies the result into a new bitmap straight away.
     */
    private val clusterMarkerTemplate =
        LayoutInflater.from(context).inflate(R.layout.widget_shop_ware_map_cluster, null)
            as LinearLayout

    init {
        // Two or more nearby points are enough to form a cluster.
        minClusterSize = 2
    }

    fun updateSelectedMarker(newSelectedShop: InPostCluster?) {
        // Picking the point that is already selected, matched by id, does nothing.
        if (selectedShop != null && selectedShop?.inPostPointUI?.id == newSelectedShop?.inPostPointUI?.id) return
        val previouslySelectedShop = selectedShop
        selectedShop = newSelectedShop

        // The old marker goes back to the normal pin and the new one gets the selected pin;
        // getMarker yields null for points not drawn as single markers, and ?. then skips them.
        getMarker(previouslySelectedShop)?.setIcon(providePinForRestaurant(previouslySelectedShop?.inPostPointUI))
        getMarker(newSelectedShop)?.setIcon(providePinForRestaurant(newSelectedShop?.inPostPointUI))
    }

    override fun onBeforeClusterRendered(cluster: Cluster<InPostCluster>, markerOptions: MarkerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions)

        markerOptions?.icon(createClusterMarkerIcon(cluster))
    }

    override fun onBeforeClusterItemRendered(item: InPostCluster, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)

        markerOptions?.icon(providePinForRestaurant(item?.inPostPointUI))
    }

    private fun providePinForRestaurant(shop: InPostPointUI?): BitmapDescriptor? {
        // This check uses ==, so it relies on equals rather than the id match above; with no
        // selection, any non-null point gets the normal pin.
        return if (shop == selectedShop?.inPostPointUI) markerSelectedIcon else markerIcon
    }

    private fun createClusterMarkerIcon(cluster: Cluster<InPostCluster>): BitmapDescriptor {
        // The label is the library's bucketed count text, which may round a large cluster instead
        // of showing its exact size.
        clusterMarkerTemplate.findViewById<TextView>(R.id.mapClusterNameTv)
            .text = getClusterText(getBucket(cluster))

        val width = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )
        val height = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )
        clusterMarkerTemplate.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // UNSPECIFIED lets the view choose its wrap-content size; layout then sets its bounds, so
        // draw paints that full area into the bitmap.
        clusterMarkerTemplate.measure(width, height)
        clusterMarkerTemplate.layout(
            0,
            0,
            clusterMarkerTemplate.measuredWidth,
            clusterMarkerTemplate.measuredHeight
        )

        val bitmap = Bitmap.createBitmap(
            clusterMarkerTemplate.measuredWidth,
            clusterMarkerTemplate.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        clusterMarkerTemplate.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun createMarkerIcon(context: Context, @DrawableRes iconResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, iconResId)

        if (drawable == null) {
            return null
        }

        // A drawable paints only inside its bounds, so the bounds must match the bitmap size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
