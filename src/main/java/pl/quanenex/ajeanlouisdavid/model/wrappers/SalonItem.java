/*
 * Wraps one salon record with the list state around it: the default-salon flag, the distance, the
 * opening-hours text and a coordinate. Setters for the bindable values call notifyPropertyChanged
 * so bound views refresh. containsSearchText filters items by lower-casing and accent-stripping
 * both the query and the salon's street, name and city before substring matching. Two items are
 * equal when their salon id strings match. Four of the fields can be written to a Parcel and read
 * back.
 */
package pl.quanenex.ajeanlouisdavid.model.wrappers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.orhanobut.logger.Logger;

import java.text.Normalizer;

import pl.melrinex.base.contract.SalonItemContract;
import pl.melrinex.base.contract.SalonWWWContract;
import pl.quanenex.ajeanlouisdavid.BR;
import pl.quanenex.ajeanlouisdavid.api.model.www.Coordinates;
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww;
import pl.quanenex.ajeanlouisdavid.model.salon.SalonSalesforce;
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.ComparableListItem;

public class SalonItem extends BaseItem implements SalonItemContract, ComparableListItem<SalonWww> {
    private final SalonWww salon;
    private boolean defaultSalon;
    /**
     * Distance in metres, judging by the 1000 threshold in getDistanceAsString; null means unknown
     * and renders as an empty string.
     */
    private Float distance;
    private int lastPostion = 0;
    public String hours;
    public ObservableField<String> query;
    public Coordinates geolocationl;

    /**
     * Every item starts as non-default; distance may be null.
     */
    public SalonItem(SalonWww salon, Float distance, String hour, Coordinates geoLocation) {
        this.salon = salon;
        this.defaultSalon = false;
        this.distance = distance;
        this.hours = hour;
        this.geolocationl = geoLocation;
    }


    /**
     * Leaves distance null and hours as an empty string.
     */
    public SalonItem(SalonWww salon, Coordinates geoLocation) {
        this(salon, null, "", geoLocation);
    }

    public SalonItem(SalonWww salon, String hour, Coordinates geoLocation) {
        this(salon, null, hour, geoLocation);
    }

    @Override
    public SalonWww getComparableAttr() {
        return salon;
    }

    public int getLastPostion() {
        return lastPostion;
    }

    public void setLastPostion(int lastPostion) {
        this.lastPostion = lastPostion;
    }

    public SalonWww getSalon() {
        return salon;
    }

    @Bindable
    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
        notifyPropertyChanged(BR.hours);
    }

    @Bindable
    public boolean isFranchise() {
        // Reads through the nested salon record, so both salon and its inner getSalon() must be
        // non-null.
        return salon.getSalon().isFranchise();
    }

    @Bindable
    public boolean isDefaultSalon() {
        return defaultSalon;
    }

    public void setDefaultSalon(boolean defaultSalon) {
        this.defaultSalon = defaultSalon;
        notifyPropertyChanged(BR.defaultSalon);
    }

    @Bindable
    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    @Override
    public ItemType getType() {
        return ItemType.SALON_ITEM;
    }

    /**
     * Example: 850f gives "850 m" and 1500f gives "2 km", because %.0f rounds 1.5 up. The branch
     * tests the raw value, so 999.6f gives "1000 m".
     */
    public String getDistanceAsString() {
        if (distance == null) {
            return "";
        } else if (distance < 1000) {
            return String.format("%.0f m", distance);
        } else {
            return String.format("%.0f km", distance / 1000f);
        }
    }

    public String getFullAddress() {
        // A null street or city shows up as the text "null".
        return salon.getSalonStreet() + ", " + salon.getCityName();
    }

    public void setQuery(ObservableField<String> query) {
        this.query = query;
    }

    /**
     * A null or empty query matches every item. Example: the query "Krakow" matches the city
     * "Kraków", because both sides are lower-cased and accent-stripped before contains is called.
     */
    public boolean containsSearchText(String searchText) {
        if (searchText == null || searchText.isEmpty()) {
            return true;
        }
        boolean b1 = false, b2 = false, b3 = false;
        // The query goes through the same lower-case-then-normalize steps as each field, so both
        // sides are compared in the same form.
        searchText = searchText.toLowerCase();
        searchText = getNormalizerString(searchText);

        Logger.d(searchText);

        // A null field counts as no match rather than failing.
        if (salon.getSalonStreet() != null) {
            String salonStreet = getNormalizerString(salon.getSalonStreet().toLowerCase());
            b1 = salonStreet.contains(searchText);
        }
        if (salon.getSalonName() != null) {
            String salonName = getNormalizerString(salon.getSalonName().toLowerCase());
            b2 = salonName.contains(searchText);
        }
        if (salon.getCityName() != null) {
            String cityName = getNormalizerString(salon.getCityName().toLowerCase());
            b3 = cityName.contains(searchText);
        }

        return b1 || b2 || b3;
    }


    // Strips diacritics so that searching ignores accents
    private String getNormalizerString(String value) {
        // NFD splits an accented letter into its base letter plus combining marks, and the regex
        // deletes the marks, so "é" becomes "e".
        return Normalizer.normalize(value, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SalonItem that = (SalonItem) o;

        // Equality uses only the id string; an item whose salon or id is null is equal to no other
        // instance.
        return salon != null && salon.getSalonIdString() != null
                && salon.getSalonIdString().equals(that.salon.getSalonIdString());

    }

    public Coordinates getGeolocationl() {
        return geolocationl;
    }

    @Override
    public int hashCode() {
        // A null salon hashes to 0.
        return salon != null ? salon.hashCode() : 0;
    }

    /**
     * Reads values in the same order writeToParcel writes them. lastPostion, query and
     * geolocationl are not in the parcel, so they keep their defaults.
     */
    protected SalonItem(Parcel in) {
        this.salon = in.readParcelable(SalonSalesforce.class.getClassLoader());
        this.defaultSalon = in.readByte() != 0;
        // readValue pairs with writeValue, so a null distance comes back as null.
        this.distance = (Float) in.readValue(Float.class.getClassLoader());
        this.hours = in.readString();
    }

    public static final Parcelable.Creator<SalonItem> CREATOR = new Parcelable.Creator<SalonItem>() {
        @Override
        public SalonItem createFromParcel(Parcel source) {
            return new SalonItem(source);
        }

        @Override
        public SalonItem[] newArray(int size) {
            return new SalonItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.salon, flags);
        // The boolean travels as a byte, 1 or 0, and is read back as nonzero.
        dest.writeByte(this.defaultSalon ? (byte) 1 : (byte) 0);
        dest.writeValue(this.distance);
        dest.writeString(this.hours);
    }

    @Override
    public String toString() {
        return "SalonItem{" +
                "salon=" + salon +
                ", defaultSalon=" + defaultSalon +
                ", distance=" + distance +
                ", lastPostion=" + lastPostion +
                ", hours='" + hours + '\'' +
                ", query=" + query +
                ", geolocationl=" + geolocationl +
                '}';
    }

    @Override
    public SalonWWWContract getContractSalonWww() {
        return salon;
    }
}
