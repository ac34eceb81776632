/*
 * Parcels a PriceListItem: the category string, then a flag byte, then the product list only when
 * it is not null.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

import android.os.Parcel;

import java.util.ArrayList;

public class PriceListItemParcelablePlease {

    public static void writeToParcel(PriceListItem target, Parcel dest, int flags) {
        dest.writeString(target.priceCategory);
        dest.writeByte((byte) (target.products != null ? 1 : 0));
        if (target.products != null) dest.writeList(target.products);
    }

    public static void readFromParcel(PriceListItem target, Parcel in) {
        target.priceCategory = in.readString();
        // The flag keeps a null list apart from an empty one. Items are read into a new ArrayList
        // with the ProductsItem class loader so the list elements can be rebuilt.
        boolean productsNonNull = in.readByte() == 1;
        if (productsNonNull) {
            target.products = new ArrayList<ProductsItem>();
            in.readList(target.products, ProductsItem.class.getClassLoader());
        } else {
            target.products = null;
        }
    }
}
