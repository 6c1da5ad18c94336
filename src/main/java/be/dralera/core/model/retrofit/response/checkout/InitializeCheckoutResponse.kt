package be.dralera.core.model.retrofit.response.checkout

import be.dralera.core.model.retrofit.response.delivery.CityItemResponse
import be.dralera.core.model.retrofit.response.delivery.RegionItemResponse
import be.dralera.feature.payment.model.response.OfflinePaymentMethod
import be.dralera.feature.payment.model.response.OnlinePaymentMethod
import com.google.gson.annotations.SerializedName

/**
 * The checkout defaults of a cart (service, addresses, store, time slot, default payment methods,
 * minimum spend). Any field may be missing from the JSON, so every field is nullable.
 */
data class InitializeCheckoutResponse(
    /** "FAST_DELIVERY", "HOME_DELIVERY" or "CLICK_AND_COLLECT"; also the key of the offline method. */
    @SerializedName("service")
    val service: String? = null,
    @SerializedName("deliveryAddress")
    val deliveryAddress: String? = null,
    @SerializedName("billingAddress")
    val billingAddress: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("store")
    val store: String? = null,
    @SerializedName("isMinimumAmountReached")
    val isMinimumAmountReached: Boolean? = null,
    @SerializedName("isStockSufficient")
    val isStockSufficient: Boolean? = null,
    @SerializedName("timeSlot")
    val timeSlot: String? = null,
    /** Offline methods keyed by service. */
    @SerializedName("defaultOfflinePaymentMethods")
    val defaultOfflinePaymentMethods: List<OfflinePaymentMethod>? = null,
    @SerializedName("defaultOnlinePaymentMethod")
    val defaultOnlinePaymentMethod: OnlinePaymentMethod? = null,
    @SerializedName("minimumSpendAmount")
    val minimumSpendAmount: Double? = null,
    @SerializedName("region")
    val region: RegionItemResponse? = null,
    @SerializedName("city")
    val city: CityItemResponse? = null,
    /** What is left to spend before the minimum order value is reached. */
    @SerializedName("remainingAmountToReachMov")
    val remainingAmountToReachMov: Double? = null,
)
