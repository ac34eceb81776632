/*
 * Shows InPost parcel lockers on a Google map, grouped by a ClusterManager, and returns the chosen
 * point to the caller inside an updated ShippingMethodUI. Callers start it through intent() with a
 * shipping method. The map loads asynchronously and all wiring happens in onMapReady, so googleMap
 * and clusterManager are usable only after that. Camera and marker events become state objects
 * passed to setState, and finishWithOk packs the selected point into the result and closes the
 * screen.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.ShopWareParcelLockViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state.AbstractShopWareParcelLockMapActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state.FetchPointsState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state.ObserverPointsState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state.SelectedMarkerState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.state.SetupMapState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.util.InPostCluster
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.util.InPostIconRendered
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWareParcelLockMapActivity :
    JldStateableActivity<AbstractShopWareParcelLockMapActivityState, ShopWareParcelLockMapActivity>(),
    OnMapReadyCallback {

    companion object {
        const val REQUEST_CODE = 1009
        const val KEY_SHIPPING_METHOD = "ShopWareParcelLockMapActivity:KEY_SHIPPING_METHOD"
        /**
         * Zoom level above which tapping a cluster only pans the camera instead of zooming in.
         */
        private const val SHOP_DETAILS_MAP_ZOOM = 15f
        private const val USER_LOCATION_MAP_ZOOM = 12f

        fun intent(context: Context, shippingMethodUI: ShippingMethodUI): Intent {
            return Intent(context, ShopWareParcelLockMapActivity::class.java).apply {
                putExtra(KEY_SHIPPING_METHOD, shippingMethodUI)
            }
        }
    }

    override fun specifyContentLayoutResId(): Int {
        return R.layout.activity_shop_ware_parcel_lock_map
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)
        toolbar.setTitle(R.string.header_parcel_lock)
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
    }

    val viewModel: ShopWareParcelLockViewModel by viewModels()

    val shippingMethodUI: ShippingMethodUI by lazy {
        // Resolved on first access; if the extra is missing, the non-null cast throws, so the
        // activity must be launched with an intent built by intent().
        intent.extras?.getParcelable<ShippingMethodUI>(KEY_SHIPPING_METHOD) as ShippingMethodUI
    }

    lateinit var locationManager: LocationManager
    /**
     * Assigned only in onMapReady; reading this or clusterManager earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
    lateinit var clusterManager: ClusterManager<InPostCluster>

    var currentMarker: Marker? = null

    /**
     * getMapAsync later calls onMapReady on this activity; the !! throws if the layout has no
     * SupportMapFragment with id map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!.getMapAsync(this)
    }

    /**
     * Sends back a copy of the launch shipping method with the point attached and selected set to
     * true, under the same key, as RESULT_OK.
     */
    fun finishWithOk(inPostPointUI: InPostPointUI) {
        val intent = Intent()
            .apply {
                putExtra(
                    KEY_SHIPPING_METHOD,
                    shippingMethodUI.copy(
                        inPostPointUI = inPostPointUI,
                        selected = true
                    )
                )
            }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        clusterManager = ClusterManager(this, googleMap)
        clusterManager.renderer = InPostIconRendered(this, googleMap, clusterManager)
        // Above zoom 15 the camera only recenters on the cluster; at or below it, it also zooms in
        // one level, e.g. from 12 to 13. Returning true marks the tap as handled.
        clusterManager.setOnClusterClickListener { cluster ->
            val cameraPosition = googleMap.cameraPosition
            if (cameraPosition.zoom > SHOP_DETAILS_MAP_ZOOM) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(cluster.position))
            } else {
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        cluster.position,
                        cameraPosition.zoom + 1
                    )
                )
            }
            true
        }

        // The renderer is cast back to InPostIconRendered, the type set above, to highlight the
        // tapped point before its InPostPointUI is handed to SelectedMarkerState.
        clusterManager.setOnClusterItemClickListener { cluster ->
            (clusterManager.renderer as InPostIconRendered).updateSelectedMarker(cluster)
            setState(SelectedMarkerState(cluster.inPostPointUI))
            true // true, bo sami się ogarniamy z kliknięciami
        }

        googleMap.setOnCameraIdleListener(clusterManager)
        // Marker taps go to clusterManager, which dispatches them to the cluster and item
        // listeners registered above.
        googleMap.setOnMarkerClickListener(clusterManager)

        // Each time the camera stops moving, a new FetchPointsState is passed to setState.
        googleMap.setOnCameraIdleListener {
            setState(FetchPointsState())
        }

        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                this,
                R.raw.style_json
            )
        )

        // Turns off the map toolbar, my-location button and compass.
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false

        // Both states are set only here, after googleMap and clusterManager are assigned, with
        // ObserverPointsState first and SetupMapState second.
        setState(ObserverPointsState())
        setState(SetupMapState())
    }
}
