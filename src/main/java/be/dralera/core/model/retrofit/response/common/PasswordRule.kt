/*
 * Pairs a password regex with the text of its rule, both read from JSON.
 */
package be.dralera.core.model.retrofit.response.common

import com.google.gson.annotations.SerializedName

data class PasswordRule(
    @SerializedName("regex")
    val regex: String,
    @SerializedName("rule")
    val rule: String
)
