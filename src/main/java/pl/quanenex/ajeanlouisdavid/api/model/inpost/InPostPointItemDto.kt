/*
 * Describes one pickup point as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName. Nested objects map to the address, location, opening-hours
 * and payment DTOs, and list keys map to string lists. Gson sets fields by reflection, so a key
 * absent from the JSON can leave a property null despite its non-null type.
 */
package pl.quanenex.ajeanlouisdavid.api.model.inpost

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson builds from the JSON value: a String, a Double for any
 * number, a Boolean, a LinkedTreeMap for an object, an ArrayList for an array, or null.
 */
data class InPostPointItemDto(
    @SerializedName("address")
    val address: AddressDto,
    @SerializedName("address_details")
    val addressDetails: AddressDetailsDto,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("functions")
    val functions: List<String>,
    @SerializedName("href")
    val href: String,
    @SerializedName("is_next")
    val isNext: Boolean,
    @SerializedName("location")
    val location: LocationDto,
    @SerializedName("location_247")
    val location247: Boolean,
    @SerializedName("location_date")
    val locationDate: Any,
    @SerializedName("location_description")
    val locationDescription: String,
    @SerializedName("location_description_1")
    val locationDescription1: Any,
    @SerializedName("location_description_2")
    val locationDescription2: String,
    @SerializedName("location_type")
    val locationType: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("opening_hours")
    val openingHours: String,
    @SerializedName("operating_hours_extended")
    val operatingHoursExtended: OperatingHoursExtendedDto,
    @SerializedName("partner_id")
    val partnerId: Int,
    @SerializedName("payment_available")
    val paymentAvailable: Boolean,
    @SerializedName("payment_point_descr")
    val paymentPointDescr: String,
    @SerializedName("payment_type")
    val paymentType: PaymentTypeDto,
    @SerializedName("phone_number")
    val phoneNumber: Any,
    @SerializedName("recommended_low_interest_box_machines_list")
    val recommendedLowInterestBoxMachinesList: List<String>,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: List<String>,
    @SerializedName("virtual")
    val virtual: String
)
