/*
 * Holds the points earned and spent in one transaction, which Jackson maps from the in and out
 * fields and which are parceled as two ints. The values are stored as primitive ints, so the
 * Integer constructor and setters unbox their arguments and throw NullPointerException on null.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TransactionPoints implements Parcelable {

    /**
     * Stays 0 when the field is absent from the JSON.
     */
    @JsonProperty("in")
    private int inPoints;

    @JsonProperty("out")
    private int outPoints;


    public TransactionPoints() {
    }

    public TransactionPoints(Integer inPoints, Integer outPoints) {
        this.inPoints = inPoints;
        this.outPoints = outPoints;
    }

    protected TransactionPoints(Parcel in) {
        inPoints = in.readInt();
        outPoints = in.readInt();
    }

    public Integer getInPoints() {
        return inPoints;
    }

    /**
     * Example: 15 gives "+ 15"; getOutPointsStr does the same with a minus sign.
     */
    public String getInPointsStr(){
        return String.format("+ %d",inPoints);
    }

    public void setInPoints(Integer inPoints) {
        this.inPoints = inPoints;
    }

    public Integer getOutPoints() {
        return outPoints;
    }

    public String getOutPointsStr(){
        return String.format("- %d",outPoints);
    }

    public void setOutPoints(Integer outPoints) {
        this.outPoints = outPoints;
    }

    @Override
    public String toString() {
        return "TransactionPoints{" +
                "inPoints=" + inPoints +
                ", outPoints=" + outPoints +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: in points first, then out points.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(inPoints);
        dest.writeInt(outPoints);
    }

    public static final Creator<TransactionPoints> CREATOR = new Creator<TransactionPoints>() {
        @Override
        public TransactionPoints createFromParcel(Parcel in) {
            return new TransactionPoints(in);
        }

        @Override
        public TransactionPoints[] newArray(int size) {
            return new TransactionPoints[size];
        }
    };
}
