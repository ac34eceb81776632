/*
 * Stores a salon's position as an id plus latitude and longitude. The Parcelable CREATOR fills an
 * empty instance from a parcel, and writeToParcel delegates to the same helper class.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A salon's position, stored through Geolocation_Table and parcelled through
 * GeolocationParcelablePlease; both read the package-private fields directly.
 */
public class Geolocation extends BaseModel implements Parcelable {

    long id;
    /**
     * Boxed, so latitude and longitude can be null, and the getters return null in that case.
     */
    Double latitude;
    Double longitude;

    public static final Creator<Geolocation> CREATOR = new Creator<Geolocation>() {
        @Override
        public Geolocation createFromParcel(Parcel source) {
            // The CREATOR needs the no-argument constructor so that it can fill the fields
            // afterwards.
            Geolocation target = new Geolocation();
            GeolocationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Geolocation[] newArray(int size) {
            return new Geolocation[size];
        }
    };

    public Geolocation() {
    }

    public Geolocation(long id, Double latitude, Double longitude) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GeolocationParcelablePlease.writeToParcel(this, dest, flags);
    }
}
