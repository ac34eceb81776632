/*
 * Base class for list row models. It extends data binding's BaseObservable so that bound views can
 * hear of changes. Each subclass reports one ItemType, which lets code tell the kinds of rows
 * apart.
 */
package pl.quanenex.ajeanlouisdavid.model.wrappers;

import androidx.databinding.BaseObservable;

public abstract class BaseItem extends BaseObservable {

    /**
     * One constant for each kind of row. In this document CityListItem returns CITY_ITEM,
     * MyReservationModel returns RESERVATION_ITEM and SalonAndHoursItem returns
     * VISIT_SALON_AND_HOUR_ITEM.
     */
    public enum ItemType {
        HOME_HEADER,
        HOME_PAGER_ITEM_BANNER,
        HOME_PAGER_ITEM_NEXT_VISIT,
        HOME_PAGER_ITEM_LAST_VISIT,
        HOME_PAGER_ITEM_LOYALTY_CARD,
        SALON_ITEM,
        POINTS_HISTORY_ITEM,
        SERVICE_ITEM,
        VISIT_ITEM,
        TEXT_MESSAGE_ITEM,
        IMAGE_MESSAGE_ITEM,
        OFFER_ITEM,
        VISIT_DATE_ITEM,
        VISIT_SALON_AND_HOUR_ITEM,
        VISIT_HOUR_ITEM_UNAVAILABLE,
        VISIT_HOUR_ITEM_AVAILABLE,
        LAST_SEARCHED_SALON,
        PRICE_LIST_HEADER,
        PRICE_LIST_POSITION,
        INFO_LIST_POSITION,
        PRICE_LIST_DIVIDER,
        SALON_INFO,
        ONBOARDING_SCREEN,
        CITY_ITEM,
        ADDITINAL_SERVICE,
        ADDITINAL_SERVICE_HEADER,
        SALON_IMAGE_ITEM,
        SHADOW_ITEM,
        SALON_OPENING_HOURS,
        LOGIN_BUTTON_ITEM_HOME,
        RESERVATION_BUTTON_ITEM_HOME,
        RESERVATION_ITEM,
        VOUCHER_ITEM,
        PROMOTIONS_ITEM,
        VOUCHERS_ITEM,
        SLIDER_HOME,
        UNKNOWN
    }

    /**
     * Each concrete item must name its kind.
     */
    public abstract ItemType getType();
}
