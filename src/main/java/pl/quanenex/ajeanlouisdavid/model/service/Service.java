/*
 * Holds a salon service with its name, category, duration, display order, family, description and
 * image. It is sent through a Parcel by the helper class, which fills an empty instance.
 */
package pl.quanenex.ajeanlouisdavid.model.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A salon service as the older API sends it. Service_Table stores it and
 * ServiceParcelablePlease parcels it, both through the fields below.
 */
public class Service implements Parcelable {

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel source) {
            // Created empty and filled field by field, which is why a no-argument constructor must
            // exist.
            Service target = new Service();
            ServiceParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    String name;
    String categoryCode;
    /**
     * Integer, not int, so both counts can be null; a caller that unboxes them to int gets a
     * NullPointerException when a value is absent.
     */
    Integer durationInMinutes;
    Integer displayOrder;
    String family;
    String description;
    String image;

    public String getName() {
        return name;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public Integer getDurationInMinutes() {
        return durationInMinutes;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getFamily() {
        return family;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ServiceParcelablePlease.writeToParcel(this, dest, flags);
    }
}
