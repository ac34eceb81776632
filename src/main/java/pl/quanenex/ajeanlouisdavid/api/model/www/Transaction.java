/*
 * Represents one loyalty points transaction with its date, reason and points. Jackson reads the
 * date through LocalDateDeserializer, and Android components pass the object around as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order: reason, then points. The date is not parceled, so a copy rebuilt from a Parcel has a
 * null date.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.joda.time.LocalDate;

import pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem;
import pl.quanenex.ajeanlouisdavid.util.jackson.LocalDateDeserializer;

public class Transaction extends BaseItem implements Parcelable {


    @JsonProperty("date")
    @JsonDeserialize(converter = LocalDateDeserializer.class)
    private LocalDate date;

    @JsonProperty("reason")
    private String reason;

    @JsonProperty("points")
    private TransactionPoints points;

    public Transaction() {
    }

    public Transaction(LocalDate date, String reason, TransactionPoints points) {
        this.date = date;
        this.reason = reason;
        this.points = points;
    }

    protected Transaction(Parcel in) {
        reason = in.readString();
        points = in.readParcelable(TransactionPoints.class.getClassLoader());
    }

    public LocalDate getDate() {
        return date;
    }

    /**
     * Formats the date as a two-digit month, a two-digit day and then the year, separated by dots;
     * with a null date, as on a parceled copy, it throws NullPointerException.
     */
    public  String getDateStr(){
        return date.toString("MM.dd.YYYY");
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public TransactionPoints getPoints() {
        return points;
    }

    public void setPoints(TransactionPoints points) {
        this.points = points;
    }

    @Override
    public String toString() {
        return "Transaction{" +
                "date=" + date +
                ", reason='" + reason + '\'' +
                ", points=" + points +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
        dest.writeParcelable(points, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel; it delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    @Override
    public ItemType getType() {
        return ItemType.UNKNOWN;
    }
}
