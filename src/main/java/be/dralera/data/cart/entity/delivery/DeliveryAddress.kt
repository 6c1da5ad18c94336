/*
 * Gson model of a delivery address read from JSON, where each property maps to the key named in
 * its SerializedName annotation. It combines name and street parts, flags for shipping, billing
 * and defaults, a Country, a BasePrice minimum order amount and a list of phone numbers.
 */
package be.dralera.data.cart.entity.delivery

import be.dralera.core.model.retrofit.response.common.Country
import be.dralera.core.model.retrofit.response.payment.BasePrice

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, so Kotlin's
 * non-null types are not checked while parsing. addressNickName is the only property declared
 * nullable, and phoneNumbers is the only list.
 */
data class DeliveryAddress(
	@SerializedName("title")
	val title: String,
	@SerializedName("titleCode")
	val titleCode: String,
	@SerializedName("firstName")
	val firstName: String,
	@SerializedName("lastName")
	val lastName: String,
	@SerializedName("companyName")
	val companyName: String,
	@SerializedName("line1")
	val line1: String,
	@SerializedName("line2")
	val line2: String,
	@SerializedName("town")
	val town: String,
	@SerializedName("postalCode")
	val postalCode: String,
	@SerializedName("country")
	val country: Country,
	@SerializedName("shippingAddress")
	val shippingAddress: Boolean,
	@SerializedName("billingAddress")
	val billingAddress: Boolean,
	@SerializedName("visibleInAddressBook")
	val visibleInAddressBook: Boolean,
	@SerializedName("formattedAddress")
	val formattedAddress: String,
	@SerializedName("addressUid")
	val addressUid: String,
	@SerializedName("addressNickName")
	val addressNickName: String?,
	@SerializedName("houseNumberName")
	val houseNumberName: String,
	@SerializedName("countryName")
	val countryName: String,
	@SerializedName("defaultBilling")
	val defaultBilling: Boolean,
	@SerializedName("defaultShipping")
	val defaultShipping: Boolean,
	@SerializedName("box")
	val box: String,
	@SerializedName("floor")
	val floor: String,
	@SerializedName("deliveryInstructions")
	val deliveryInstructions: String,
	@SerializedName("applicableForHomeDelivery")
	val applicableForHomeDelivery: Boolean,
	@SerializedName("minimumOrderAmount")
	val minimumOrderAmount: BasePrice,
	@SerializedName("addressType")
	val addressType: String,
	@SerializedName("liftAvailable")
	val liftAvailable: Boolean,
	@SerializedName("streetName")
	val streetName: String,
	@SerializedName("phoneNumbers")
	val phoneNumbers: List<String>
)
