/*
 * Gson-mapped error body with an error code and its readable description.
 */
package be.dralera.data.login.model.dto

import com.google.gson.annotations.SerializedName

data class AuthError(
    @SerializedName("error")
    @AuthErrorType
    val errorCode: String,
    @SerializedName("error_description")
    val errorDescription: String
)
