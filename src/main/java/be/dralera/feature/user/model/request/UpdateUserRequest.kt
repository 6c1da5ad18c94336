/*
 * Carries the fields of a user update as a Gson-mapped payload, with every field nullable and null
 * by default. Callers set only the fields they need through named arguments, and under Gson's
 * default settings null fields are left out of the JSON output.
 */
package be.dralera.feature.user.model.request

import com.google.gson.annotations.SerializedName

/**
 * Date of birth can be given as one string and also as separate day, month and year strings, and
 * nothing here keeps them consistent; newCustomer is a String, not a Boolean.
 */
data class UpdateUserRequest(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("titleCode")
    val titleCode: String? = null,
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("mobileNumberCode")
    val mobileNumberCode: String? = null,
    @SerializedName("vatNumber")
    val vatNumber: String? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
    @SerializedName("homeNumber")
    val homeNumber: String? = null,
    @SerializedName("homeNumberCode")
    val homeNumberCode: String? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,
    @SerializedName("dateOfBirthDay")
    val dateOfBirthDay: String? = null,
    @SerializedName("dateOfBirthMonth")
    val dateOfBirthMonth: String? = null,
    @SerializedName("dateOfBirthYear")
    val dateOfBirthYear: String? = null,
    @SerializedName("smsAlert")
    val smsAlert: Boolean? = null,
    @SerializedName("instoreInvoiceByEmail") // serialized key differs from the property name
    val emailAlert: Boolean? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("newCustomer")
    val newCustomer: String? = null,
)
