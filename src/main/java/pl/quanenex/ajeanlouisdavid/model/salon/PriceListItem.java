/*
 * One price category with its products, bound from the JSON keys price_category and products. It
 * is parcelable through PriceListItemParcelablePlease. CREATOR builds an empty item and then fills
 * it from the parcel, so the fields it writes and reads have to stay in step.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PriceListItem implements Parcelable {

    @JsonProperty("price_category")
    String priceCategory;
    @JsonProperty("products")
    List<ProductsItem> products;
    /**
     * Uses the no-argument constructor and then lets the helper set every field from the parcel.
     */
    public static final Creator<PriceListItem> CREATOR = new Creator<PriceListItem>() {
        @Override
        public PriceListItem createFromParcel(Parcel source) {
            PriceListItem target = new PriceListItem();
            PriceListItemParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public PriceListItem[] newArray(int size) {
            return new PriceListItem[size];
        }
    };

    public PriceListItem(String priceCategory, List<ProductsItem> products) {
        this.priceCategory = priceCategory;
        // Keeps the caller's list itself, not a copy, so later changes to that list show up here.
        this.products = products;
    }

    /**
     * Needed by CREATOR, which creates the item first and fills it afterwards.
     */
    public PriceListItem() {
    }

    public String getPriceCategory() {
        return priceCategory;
    }

    public void setPriceCategory(String priceCategory) {
        this.priceCategory = priceCategory;
    }

    public List<ProductsItem> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsItem> products) {
        this.products = products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PriceListItemParcelablePlease.writeToParcel(this, dest, flags);
    }
}
