/*
 * JSON body holding one non-null user ID under key userId.
 */
package be.dralera.feature.user.model.retrofit.request

import com.google.gson.annotations.SerializedName

data class RequestForgotPasswordBody(
    @SerializedName("userId") val userId: String
)
