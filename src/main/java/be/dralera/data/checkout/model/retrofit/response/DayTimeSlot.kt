/*
 * Holds one time slot of a day as read from a checkout JSON response, with each property filled by
 * Gson from the JSON key named in its @SerializedName annotation. The type has no logic of its
 * own. Callers read the values, which cover slot timing, collection point, store, cost and
 * capacity counts. The preparationCost and slotLevelMOV keys are parsed as nested objects of their
 * own types. Every property except zipCodeGroupName is declared nullable, so callers must handle
 * null for any key the response leaves out.
 */
package be.dralera.data.checkout.model.retrofit.response

import be.dralera.core.model.retrofit.response.timeslot.SlotLevelMOV
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy use every constructor property, including the two
 * nested objects. Two slots are equal only when all their fields match, not just slotCode. Adding
 * a property here also changes that comparison.
 */
data class DayTimeSlot(

    @SerializedName("available")
    val available: Int?,

    @SerializedName("boxFileName")
    val boxFileName: String?,

    @SerializedName("boxType")
    val boxType: String?,

    @SerializedName("collectionPointCode")
    val collectionPointCode: String?,

    @SerializedName("collectionPointName")
    val collectionPointName: String?,

    @SerializedName("collectionPointStreet")
    val collectionPointStreet: String?,

    @SerializedName("collectionPointTown")
    val collectionPointTown: String?,

    @SerializedName("cost")
    val cost: Double?,

    @SerializedName("csAvailable")
    val csAvailable: Int?,

    @SerializedName("cutOffTime")
    val cutOffTime: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("dateAndTimeFormatted")
    val dateAndTimeFormatted: String?,

    @SerializedName("dateFmt")
    val dateFmt: String?,

    @SerializedName("preparationCost")
    val preparationCost: PreparationCost?,

    @SerializedName("deliveryCostID")
    val deliveryCostID: String?,

    @SerializedName("disabled")
    val disabled: Boolean?,

    @SerializedName("endTime")
    val endTime: String?,

    @SerializedName("freezeTime")
    val freezeTime: String?,

    @SerializedName("isSlotForSubscriber")
    val isSlotForSubscriber: Boolean?,

    @SerializedName("localizedMessage")
    val localizedMessage: String?,

    @SerializedName("localizedMouseOverMessage")
    val localizedMouseOverMessage: String?,

    @SerializedName("lowestPrice")
    val lowestPrice: Boolean?,

    @SerializedName("posNumber")
    val posNumber: String?,

    @SerializedName("regionName")
    val regionName: String?,

    @SerializedName("slotCode")
    val slotCode: String?,

    @SerializedName("slotTimeRangeFmt")
    val slotTimeRangeFmt: String?,

    @SerializedName("startTime")
    val startTime: String?,

    @SerializedName("startTimeFmt")
    val startTimeFmt: String?,

    @SerializedName("storeCode")
    val storeCode: String?,

    @SerializedName("thresholdMessage")
    val thresholdMessage: String?,

    @SerializedName("total")
    val total: Int?,

    @SerializedName("used")
    val used: Int?,

    @SerializedName("zipCodeGroupName")
    val zipCodeGroupName: String,

    @SerializedName("oldLocalizedPrice")
    val oldLocalizedPrice: String?,

    @SerializedName("slotLevelMOV")
    val slotLevelMOV: SlotLevelMOV?
)
