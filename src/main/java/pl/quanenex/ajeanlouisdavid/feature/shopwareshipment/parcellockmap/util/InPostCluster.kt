/*
 * Wraps a parcel point as a map cluster item. Its coordinates become the position and its name
 * serves as both title and snippet; a null z-index leaves ordering to the library.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.util

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI

class InPostCluster(
    val inPostPointUI: InPostPointUI,
    val latitude: Double,
    val longitude: Double
) : ClusterItem {

    override fun getPosition(): LatLng {
        return LatLng(latitude, longitude)
    }

    override fun getTitle(): String {
        return inPostPointUI.name
    }

    override fun getSnippet(): String {
        return inPostPointUI.name
    }

    override fun getZIndex(): Float? = null
}
