/*
 * Holds a salon's details and its city, bound by Jackson to the salon and city keys and
 * Parcelable. Its getters tolerate a missing salon, city or field by returning an empty string, an
 * empty list or null, and the SalonWWWContract methods mostly forward to them. getFullAddress,
 * toPreferredSalon, getContractIsFranchise and getContractSalonCoordinates instead expect their
 * parts to be present. Favourite status is checked against the salon stored through HawkManager.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www.salon.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import pl.melrinex.base.contract.SalonWWWContract;
import pl.melrinex.base.contract.SalonWWWDetailsContract;
import pl.quanenex.ajeanlouisdavid.api.model.www.City;
import pl.quanenex.ajeanlouisdavid.api.model.www.Coordinates;
import pl.quanenex.ajeanlouisdavid.api.model.www.PreferredSalon;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;

public class SalonWww implements SalonWWWContract, Parcelable
{

    /**
     * Parcelable hook that rebuilds instances through the parcel constructor.
     */
    public static final Creator<SalonWww> CREATOR = new Creator<SalonWww>() {
        @Override
        public SalonWww createFromParcel(Parcel source) {
            return new SalonWww(source);
        }

        @Override
        public SalonWww[] newArray(int size) {
            return new SalonWww[size];
        }
    };
    @JsonProperty("salon")
    private SalonDetailsWww salon;
    @JsonProperty("city")
    private City city;

    public SalonWww() {
    }

    public SalonWww(String id) {
        // Only the id is set; city stays null, so the city getters return an empty string.
        this.salon = new SalonDetailsWww(id);

    }

    public SalonWww(String salonId, String salonName, String cityName) {
        this.salon = new SalonDetailsWww(salonId);
        this.salon.setName(salonName);
        this.city = new City();
        this.city.setName(cityName);
    }

    protected SalonWww(Parcel in) {
        // Reads in the order writeToParcel writes, salon then city; changing one side alone
        // misreads the parcel.
        this.salon = in.readParcelable(SalonDetailsWww.class.getClassLoader());
        this.city = in.readParcelable(City.class.getClassLoader());
    }

    @JsonProperty("salon")
    public SalonDetailsWww getSalon() {
        return salon;
    }

    @JsonProperty("salon")
    public void setSalon(SalonDetailsWww salon) {
        this.salon = salon;
    }

    @JsonProperty("city")
    public City getCity() {
        return city;
    }

    public String getCityName() {
        return (city == null || city.getName() == null) ? "" : city.getName();
    }

    public Coordinates getSalonCoordinates() {
        if (salon != null)
            return salon.getCoordinates();
        else
            return null;
    }

    public LatLng getSalonCoordinatesLatLng() {
        // Checks the coordinates too, so getLatLng is never called on null.
        if (salon != null && salon.getCoordinates() != null)
            return salon.getCoordinates().getLatLng();
        else
            return null;
    }

    public String getSalonName() {
        return (salon == null || salon.getName() == null) ? "" : salon.getName();
    }

    public String getSalonStreet() {
        return (salon == null || salon.getStreet() == null) ? "" : salon.getStreet();
    }

    public String getSalonIdString() {
        return (salon == null || salon.getId() == null) ? "" : salon.getId();
    }

    public List<String> getSalonImages() {
        // Returns a new empty list on each call when there are no images.
        return (salon == null || salon.getImages() == null) ? new ArrayList<>() : salon.getImages();
    }

    public String getCityGroup() {
        // Returns null rather than an empty string, which getContractCityGroupOrCity relies on to
        // fall back to the city name.
        return (salon == null || salon.getLocation() == null) ? null : salon.getLocation().getCityGroup();
    }

    @JsonProperty("city")
    public void setCity(City city) {
        this.city = city;
    }

    public String getFullAddress() {
        // A null street or city name prints as the text null.
        return salon.getStreet() + ", " + city.getName();
    }

    public PreferredSalon toPreferredSalon() {
        return new PreferredSalon(this.salon.getId(), this.city.getName(), this.salon.getName(), this.salon.getServices());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SalonItem toSalonItem() {
        return new SalonItem(this, null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.salon, flags);
        dest.writeParcelable(this.city, flags);
    }

    @Override
    public String getContractSalonId() {
        return getSalonIdString();
    }

    @Override
    public String getContractSalonName() {
        return getSalonName();
    }

    @Override
    public String getContractAddress() {
        return getFullAddress();
    }

    @Override
    public Boolean getContractIsFranchise() {
        // Reads salon directly, with no fallback like the one in getSalonName.
        return getSalon().isFranchise();
    }

    @Override
    public boolean getContractIsFavourite() {

        // No stored favourite, or one without an id, means false; otherwise the ids are compared.
        PreferredSalon favSalon = HawkManager.getFavSalon();
        if (favSalon == null || favSalon.getId() == null)
            return false;
        else
            return getSalonIdString().equals(favSalon.getId());
    }

    @Override
    public Pair<Double, Double> getContractSalonCoordinates() {
        LatLng coords = getSalonCoordinatesLatLng();
        // coords is null when the salon has no coordinates, so callers need the coordinates to be
        // set.
        return new Pair<>(coords.latitude, coords.longitude);
    }

    @Override
    public String getContractCityName() {
        return getCityName();
    }

    @Override
    public String getContractCityGroup() {
        return getCityGroup();
    }

    @Override
    public SalonWWWDetailsContract getContractDetails() {
        // Returns the details object itself, which is null when no salon is set.
        return salon;
    }

    @Override
    public String getContractCityGroupOrCity() {
        // For example, a salon with no location gives the city name, or an empty string if the
        // city has no name.
        return this.getContractCityGroup() != null ? this.getContractCityGroup() : getCityName();
    }
}
