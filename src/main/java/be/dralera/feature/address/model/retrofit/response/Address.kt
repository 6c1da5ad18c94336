/*
 * Describes one address as read from a JSON response. Gson fills each property from the key named
 * in its @SerializedName annotation, and parses country, region, minimum order amount and geo
 * point into their own types. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves that property null, and readers must check each value before use.
 */
package be.dralera.feature.address.model.retrofit.response

import be.dralera.core.model.retrofit.response.common.Country
import be.dralera.core.model.retrofit.response.delivery.RegionItemResponse
import be.dralera.feature.user.model.request.GeoPoint
import be.dralera.products.models.response.price.Price

import com.google.gson.annotations.SerializedName

/**
 * Three property names differ from their JSON keys: postalCode is read into postcode, town into
 * city and deliveryInstructions into driverInstruction, so search by key when tracing these
 * fields. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which lets Gson build the object so that absent keys keep their null default. As a
 * data class, equals, hashCode and copy cover all properties, including the nested objects and the
 * phoneNumbers list.
 */
data class Address(
    @SerializedName("country")
    val country: Country? = null,
    @SerializedName("defaultAddress")
    val defaultAddress: Boolean? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("formattedAddress")
    val formattedAddress: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("line1")
    val line1: String? = null,
    @SerializedName("line2")
    val line2: String? = null,
    @SerializedName("postalCode")
    val postcode: String? = null,
    @SerializedName("shippingAddress")
    val shippingAddress: Boolean? = null,
    @SerializedName("town")
    val city: String? = null,
    @SerializedName("visibleInAddressBook")
    val visibleInAddressBook: Boolean? = null,
    @SerializedName("addressID")
    val addressID: String? = null,
    @SerializedName("addressNickName")
    val addressNickName: String? = null,
    @SerializedName("addressType")
    val addressType: String? = null,
    @SerializedName("addressUid")
    val addressUid: String? = null,
    @SerializedName("applicableForHomeDelivery")
    val applicableForHomeDelivery: Boolean? = null,
    @SerializedName("billingAddress")
    val billingAddress: Boolean? = null,
    @SerializedName("box")
    val box: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("countryName")
    val countryName: String? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
    @SerializedName("defaultBilling")
    val defaultBilling: Boolean? = null,
    @SerializedName("defaultShipping")
    val defaultShipping: Boolean? = null,
    @SerializedName("floor")
    val floor: String? = null,
    @SerializedName("liftAvailable")
    val liftAvailable: Boolean? = null,
    @SerializedName("houseNumberName")
    val houseNumberName: String? = null,
    @SerializedName("minimumOrderAmount")
    val minimumOrderAmount: Price? = null,
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<String>? = null,
    @SerializedName("streetName")
    val streetName: String? = null,
    @SerializedName("deliveryInstructions")
    val driverInstruction: String? = null,
    @SerializedName("region")
    val region: RegionItemResponse? = null,
    @SerializedName("isBaldrManaged")
    val isBaldrManaged: Boolean? = null,
    @SerializedName("isGeolocationCalculated")
    val isGeolocationCalculated: Boolean? = null,
    @SerializedName("geoPoint")
    val geoPoint: GeoPoint? = null
)
