// Stand-in for maps-compose-utils clustering, which no registry serves: it hands on to the served
// android-maps-utils clustering algorithm and draws each cluster or item as a maps-compose marker.
package com.google.maps.android.compose.clustering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.currentCameraPositionState

/** Clusters are worked out again whenever the whole-number zoom level or the items change. */
@Composable
@GoogleMapComposable
fun <T : ClusterItem> Clustering(
    items: Collection<T>,
    onClusterClick: (Cluster<T>) -> Boolean = { false },
    onClusterItemClick: (T) -> Boolean = { false },
    clusterContent: @Composable (Cluster<T>) -> Unit,
    clusterItemContent: @Composable (T) -> Unit,
) {
    val zoom = currentCameraPositionState.position.zoom.toInt()
    val clusters = remember(items, zoom) {
        NonHierarchicalDistanceBasedAlgorithm<T>().run {
            addItems(items)
            getClusters(zoom.toFloat())
        }
    }
    // Every group of two or more items becomes a cluster marker, while the library's default
    // renderer draws groups of fewer than four as separate items.
    clusters.forEach { cluster ->
        val single = cluster.items.singleOrNull()
        key(single ?: cluster.items.toList()) {
            MarkerComposable(
                single ?: cluster.size,
                state = remember { MarkerState(single?.position ?: cluster.position) },
                onClick = { if (single != null) onClusterItemClick(single) else onClusterClick(cluster) },
            ) {
                if (single != null) clusterItemContent(single) else clusterContent(cluster)
            }
        }
    }
}
