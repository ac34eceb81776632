/*
 * Row model for a city. It holds an optional map position (LatLng) and a fixed order number.
 * Identity, hashing and the comparable attribute all use the city name alone.
 */
package pl.quanenex.ajeanlouisdavid.model.wrappers;

import com.google.android.gms.maps.model.LatLng;

import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem;

public class CityListItem extends BaseItem implements ComparableListItem<String> {
    private final int order;
    private String city;
    private LatLng latLng;

    public CityListItem(String city, int order) {
        this.city = city;
        this.order = order;
    }

    /**
     * With no order given, Integer.MAX_VALUE is stored. No int is larger, so the item sits after
     * every explicitly ordered one when items are ranked by ascending order.
     */
    public CityListItem(String city) {
        this.city = city;
        order = Integer.MAX_VALUE;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public String getComparableAttr() {
        return city;
    }

    @Override
    public ItemType getType() {
        return ItemType.CITY_ITEM;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CityListItem that = (CityListItem) o;

        // Only city decides equality. order and latLng are ignored, so "Krakow" with order 1
        // equals "Krakow" with order 5. Two null cities are equal.
        return city != null ? city.equals(that.city) : that.city == null;

    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal items hash the same. A null city hashes
        // to 0.
        return city != null ? city.hashCode() : 0;
    }
}
