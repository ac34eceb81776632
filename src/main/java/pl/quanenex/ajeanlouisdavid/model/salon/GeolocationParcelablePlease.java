/*
 * Writes a Geolocation to a Parcel and reads it back, in a fixed order: id, then latitude and
 * longitude. Before each nullable coordinate a flag byte is written, so a null coordinate comes
 * back as null instead of a number.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

import android.os.Parcel;

public class GeolocationParcelablePlease {

    public static void writeToParcel(Geolocation target, Parcel dest, int flags) {
        dest.writeLong(target.id);
        dest.writeByte((byte) (target.latitude != null ? 1 : 0));
        if (target.latitude != null) dest.writeDouble(target.latitude);
        dest.writeByte((byte) (target.longitude != null ? 1 : 0));
        if (target.longitude != null) dest.writeDouble(target.longitude);
    }

    public static void readFromParcel(Geolocation target, Parcel in) {
        target.id = in.readLong();
        // The reads have to follow the write order exactly (long, flag, double, flag, double), or
        // the later fields read the wrong bytes.
        boolean latitudeNonNull = in.readByte() == 1;
        if (latitudeNonNull) target.latitude = in.readDouble();
        else target.latitude = null;
        boolean longitudeNonNull = in.readByte() == 1;
        if (longitudeNonNull) target.longitude = in.readDouble();
        else target.longitude = null;
    }
}
