/*
 * Parcels a ProductsItem as two strings, price then name; reading has to use that same order.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

import android.os.Parcel;

public class ProductsItemParcelablePlease {

    public static void writeToParcel(ProductsItem target, Parcel dest, int flags) {
        dest.writeString(target.price);
        dest.writeString(target.name);
    }

    public static void readFromParcel(ProductsItem target, Parcel in) {
        target.price = in.readString();
        target.name = in.readString();
    }
}
