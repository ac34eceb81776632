/*
 * Models a loyalty promotion that Jackson reads and list views show, with points progress and
 * helpers for data binding. getProgressValue turns acquired over required points into a
 * percentage, and showDetailsText and showPointsView return View visibility constants. showDetails
 * is an observable flag that onArrowDetailsClick toggles, so bound views expand or collapse the
 * details.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.fasterxml.jackson.annotation.JsonProperty;

import pl.quanenex.ajeanlouisdavid.model.wrappers.BaseItem;

public class Promotion extends BaseItem {

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("details")
    private String details;

    public ObservableBoolean showDetails = new ObservableBoolean(false);

    @JsonProperty("pointsRequired")
    private Integer pointsRequired;

    @JsonProperty("pointsAcquired")
    private Integer pointsAcquired;

    @JsonProperty("active")
    private Boolean active;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("details")
    public String getDetails() {
        return details;
    }

    @JsonProperty("details")
    public void setDetails(String details) {
        this.details = details;
    }

    @JsonProperty("pointsRequired")
    public Integer getPointsRequired() {
        return pointsRequired;
    }

    @JsonProperty("pointsRequired")
    public void setPointsRequired(Integer pointsRequired) {
        this.pointsRequired = pointsRequired;
    }

    @JsonProperty("pointsAcquired")
    public Integer getPointsAcquired() {
        return pointsAcquired;
    }

    @JsonProperty("pointsAcquired")
    public void setPointsAcquired(Integer pointsAcquired) {
        this.pointsAcquired = pointsAcquired;
    }

    @JsonProperty("active")
    public Boolean getActive() {
        return active;
    }

    @JsonProperty("active")
    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Example: 30 acquired of 120 required gives (30/120)*100 = 25, and the int cast truncates
     * toward zero; if acquired exceeds required, the result goes above 100. If both are set and
     * required is zero, it returns 100. A null required returns 1000. A null acquired with a
     * non-zero required returns 0.
     */
    public int getProgressValue() {

        if(pointsAcquired != null && pointsRequired != null && pointsRequired != 0){
            return (int) ((Double.valueOf(pointsAcquired) / Double.valueOf(pointsRequired)) * 100 );
        }

        if(pointsAcquired != null && pointsRequired != null && pointsRequired == 0){
            return 100;
        }

        if(pointsRequired == null){
            return 1000;
        }


        return 0;
    }

    @Override
    public ItemType getType() {
        return ItemType.UNKNOWN;
    }

    /**
     * The details text is hidden when details is null or empty and shown otherwise, even if it
     * holds only whitespace.
     */
    public int showDetailsText(){
        if(details == null || TextUtils.isEmpty(details)){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

    /**
     * The points view is hidden when the requirement is null or zero, which are the cases where
     * getProgressValue returns 1000 or can return 100.
     */
    public int showPointsView(){
        if(pointsRequired == null || pointsRequired == 0){
            return View.GONE;
        }
        return View.VISIBLE;
    }

    public void onArrowDetailsClick(View v){
        showDetails.set(!showDetails.get());
    }
}
