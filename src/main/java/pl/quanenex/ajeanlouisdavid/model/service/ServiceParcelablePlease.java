/*
 * Copies a Service's seven fields into an Android Parcel and back again. A Parcel is read back in
 * write order, so the two methods must handle the fields in the same sequence. Each nullable
 * Integer is written as a presence byte, followed by an int only when the value is non-null.
 */
package pl.quanenex.ajeanlouisdavid.model.service;

import android.os.Parcel;

public class ServiceParcelablePlease {
    public static void writeToParcel(Service model, Parcel dest, int flags) {
        dest.writeString(model.name);
        dest.writeString(model.categoryCode);
        // The presence flag is 1 when an int follows and 0 when it doesn't. The reader consumes
        // the int only after it sees the flag.
        dest.writeByte((byte) (model.durationInMinutes != null ? 1 : 0));
        if (model.durationInMinutes != null) {
            dest.writeInt(model.durationInMinutes);
        }
        dest.writeByte((byte) (model.displayOrder == null ? 0 : 1));
        if (model.displayOrder != null) {
            dest.writeInt(model.displayOrder);
        }
        dest.writeString(model.family);
        dest.writeString(model.description);
        dest.writeString(model.image);
    }

    public static void readFromParcel(Service model, Parcel in) {
        model.name = in.readString();
        model.categoryCode = in.readString();
        // Only a byte equal to 1 counts as present. Any other byte sets the field to null and
        // reads no int, so the next readString starts at the right place.
        boolean hasDurationInMinutes = in.readByte() == 1;
        if (hasDurationInMinutes) {
            model.durationInMinutes = in.readInt();
        } else {
            model.durationInMinutes = null;
        }
        boolean hasDisplayOrder = in.readByte() == 1;
        if (hasDisplayOrder) {
            model.displayOrder = in.readInt();
        } else {
            model.displayOrder = null;
        }
        model.family = in.readString();
        model.description = in.readString();
        model.image = in.readString();
    }
}
