/*
 * Shows a given list of salons on a Google map. start packs the salons and an optional city name
 * into the launch intent. onCreate then gives both to the view model and asks the map fragment for
 * its map asynchronously. When the map is ready, onMapReady passes it to the view model, which
 * owns everything shown on the map.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.databinding.ActivitySalonMapBinding;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;

public class SalonMapActivity extends BaseActivity<ActivitySalonMapBinding, SalonMapViewModel>
    implements OnMapReadyCallback, GoogleMap.OnCameraMoveListener {

    public static final String SALON_LIST_EXTRA = "SalonMapActivity:SALON_LIST_EXTRA";
    public static final String CITY_NAME_EXTRA = "SalonMapActivity:CITY_NAME_EXTRA";
    private static final String TAG = "SalonMapActivity";
    /**
     * Starts as true and is cleared on the first camera move. No code in this class sets it back
     * to true.
     */
    private boolean cameraMovedProgrammatically = true;

    /**
     * salons must not be null, because it is copied into an ArrayList. cityName may be null.
     */
    public static void start(Context context, List<SalonItem> salons, @Nullable String cityName) {
        final Intent starter = new Intent(context, SalonMapActivity.class);
        // The extra requires an ArrayList of Parcelables, so any List is copied into one, and each
        // SalonItem must be Parcelable.
        starter.putParcelableArrayListExtra(SALON_LIST_EXTRA, new ArrayList<>(salons));
        starter.putExtra(CITY_NAME_EXTRA, cityName);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout and view model class are given before super.onCreate, so BaseActivity has
        // them when it sets up.
        setupViewModel(R.layout.activity_salon_map, SalonMapViewModel.class);

        super.onCreate(savedInstanceState);

        getViewModel().setSalons(getIntent().getParcelableArrayListExtra(SALON_LIST_EXTRA));
        // Reads the extras bundle directly, so the intent must carry extras, which start always
        // adds. A missing city name yields null.
        getViewModel().setCityName(getIntent().getExtras().getString(CITY_NAME_EXTRA ,null));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Asks for the map asynchronously; onMapReady below receives it once the map is ready.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        getViewModel().onMapReady(googleMap);
    }

    @Override
    public void onCameraMove() {
        // Only the first move changes state. Later moves find the flag already false and do
        // nothing.
        if (cameraMovedProgrammatically) {
            cameraMovedProgrammatically = false;
        }
    }
}
