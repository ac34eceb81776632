/*
 * Loads salons for the search screen, keeps those in the requested city and wraps each one in a
 * SalonItem. When the device location is known, each item gets its distance from the device, and
 * the list is sorted by that distance. The full list is held in items and pushed through
 * _itemsLive. VisibleItemsLive maps every push through getFilteredItems against the shared
 * searchText, so each edit of the text re-posts the full list and re-filters it. Clicking an item
 * returns the salon to the calling screen as the activity result.
 */
package pl.quanenex.ajeanlouisdavid.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.api.model.www.Coordinates;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;
import pl.quanenex.ajeanlouisdavid.base.ItemClickListener;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;
import pl.quanenex.ajeanlouisdavid.repository.SalonManager;
import pl.quanenex.ajeanlouisdavid.repository.SalonRepository;
import pl.quanenex.ajeanlouisdavid.util.StringCompareUtil;

public class SalonSearchViewModel extends BaseViewModel implements ItemClickListener<SalonItem>
{

    /**
     * Holds the full, unfiltered list of loaded items. Text changes re-post this list rather than
     * the filtered one.
     */
    public final ObservableList<SalonItem> items = new ObservableArrayList<>();
    // data binding variable ids
    public final ItemBinding<SalonItem> itemBinding = ItemBinding.<SalonItem>of(8, R.layout.item_salon_list)
            .bindExtra(3, this);
    /**
     * One instance is shared by every SalonItem through setQuery, so item.query always reads the
     * current search text.
     */
    public ObservableField<String> searchText = new ObservableField<>();
    private final MutableLiveData<List<SalonItem>> _itemsLive = new MutableLiveData<>();
    /**
     * Each value posted to _itemsLive is passed through getFilteredItems. The visible list
     * therefore changes only on a post, not on a direct change to items.
     */
    public final LiveData<List<SalonItem>> VisibleItemsLive = Transformations.map(_itemsLive, this::getFilteredItems);

    private Location deviceLocation;
    /**
     * Starts from the SalonManager default and is overwritten by the activity through
     * setOnlineReservationsDisabled.
     */
    private boolean onlineReservationsDisabled = SalonManager.ONLY_ONLINE_RESERVATION;
    private String city;

    @Override
    public void onViewModelCreated()
    {
        super.onViewModelCreated();
        searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // postValue can be called from any thread, and the latest posted list wins if
                // several posts arrive before delivery.
                _itemsLive.postValue(items);
            }
        });

        sendScreenNameEvent(getActivity(), "Wyszukaj salon");
        showBackButton.set(true);
        titleText.set(getString(R.string.toolbar_find_salon));
        // The list loads with the current field values, so the city and location must already be
        // set for the filter and the distances to use them.
        showSalonList(onlineReservationsDisabled);
    }

    private void showSalonList(boolean onlineReservationsDisabled)
    {
        // The fetch is subscribed on the io scheduler, and observeOn comes before the operators
        // below, so filtering, mapping, sorting and adding to items all run on the main thread.
        SalonRepository.INSTANCE.getSalons(onlineReservationsDisabled).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable(io.reactivex.Observable::fromIterable)
                .filter(www -> city.isEmpty() || city.equals(www.getCityName()) || www.getCityGroup() != null && city.equals(www.getCityGroup()))
                .map(www ->
                {
                    SalonItem salonItem;
                    // A distance is computed only when the salon has coordinates and a device
                    // location is known. Any other item gets none and ends up after all items that
                    // have one.
                    if (www.getSalonCoordinatesLatLng() != null && deviceLocation != null)

                    {
                        salonItem = new SalonItem(www, calculateDistance(deviceLocation, www.getSalonCoordinates()), null, www.getSalonCoordinates());
                    } else
                    {
                        salonItem = new SalonItem(www, www.getSalonCoordinates());
                    }
                    salonItem.setQuery(searchText);
                    return salonItem;
                })
                .sorted((o1, o2) ->
                {
                    if (o1.getDistance() != null && o2.getDistance() != null)
                    {
                        return Float.compare(o1.getDistance(), o2.getDistance());
                    }
                    return StringCompareUtil.comparePolishCharacters(o1.getSalon().getSalonName(), o2.getSalon().getSalonName());
                })
                .sorted(new SalonItemComparator.StatusComparator())
                .toList()
                .subscribe(salonItems ->
                {
                    // The items are appended to the existing list, and the loaded list is posted
                    // so the visible list is built once with the current query.
                    items.addAll(salonItems);
                    _itemsLive.postValue(salonItems);
                }, throwable -> Log.e("SalonSearchViewModel", "Loading salons failed", throwable));
    }


    /**
     * Builds a Location from the salon coordinates and returns Android's distanceTo, the
     * approximate distance in meters.
     */
    private float calculateDistance(@Nonnull Location objectLocation, @Nonnull Coordinates geolocation)
    {
        Location objectLocation1 = new Location("gps");
        objectLocation1.setLatitude(geolocation.getLatitude());
        objectLocation1.setLongitude(geolocation.getLongitude());

        return objectLocation.distanceTo(objectLocation1);
    }

    @Override
    public void onRemoveClick(SalonItem salonItem)
    {
    }

    @Override
    public void onBackArrowClick(View v)
    {
        getActivity().finish();
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void location(Location objectLocation)
    {
        this.deviceLocation = objectLocation;
    }

    @Override
    public void onItemClick(SalonItem salonItem)
    {
        Intent intent = getActivity().getIntent();
        intent.putExtra(SalonSearchActivity.SALON_ID_EXTRA, salonItem.getSalon().getSalonIdString());
        intent.putExtra(SalonSearchActivity.SALON_EXTRA, salonItem.getSalon().toSalonItem());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public void setOnlineReservationsDisabled(boolean onlineReservationsDisabled)
    {
        this.onlineReservationsDisabled = onlineReservationsDisabled;
    }

    public boolean getOnlineReservationsDisabled()
    {
        return onlineReservationsDisabled;
    }

    /**
     * Builds a new list on each call with the items whose containsSearchText accepts the current
     * shared query. An empty input gives an empty result.
     */
    private List<SalonItem> getFilteredItems(List<SalonItem> items)
    {
        List<SalonItem> filteredItems = new ArrayList<>();
        for (SalonItem item : items)
        {
            if (item.containsSearchText(item.query.get()))
            {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }
}
