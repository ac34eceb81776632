/*
 * Holds the name and price of one product, read from JSON through Jackson and sent through a
 * Parcel with the helper class. It has no constructor of its own, so the implicit no-argument
 * constructor serves both Jackson and the CREATOR.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One product of a PriceListItem, parcelled through ProductsItemParcelablePlease.
 */
public class ProductsItem implements Parcelable {

    /**
     * Kept as a String, so a price is stored exactly as the JSON gives it.
     */
    @JsonProperty("price")
    String price;
    @JsonProperty("name")
    String name;

    public static final Creator<ProductsItem> CREATOR = new Creator<ProductsItem>() {
        @Override
        public ProductsItem createFromParcel(Parcel source) {
            // Created empty, then filled by the helper from the parcel.
            ProductsItem target = new ProductsItem();
            ProductsItemParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ProductsItem[] newArray(int size) {
            return new ProductsItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProductsItemParcelablePlease.writeToParcel(this, dest, flags);
    }
}
