/*
 * Reads the JSON key employee into isEmployee, which is null when the key is absent.
 */
package be.dralera.feature.user.model.response

import com.google.gson.annotations.SerializedName

data class CustomerEmployeeFlag(
    @SerializedName("employee")
    val isEmployee: Boolean?
)
