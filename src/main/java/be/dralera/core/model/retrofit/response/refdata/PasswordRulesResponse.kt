/*
 * Gson model of a password policy: a list of rules, the allowed special characters, and a pattern
 * for forbidden characters, with both of the last two kept as raw strings.
 */
package be.dralera.core.model.retrofit.response.refdata

import be.dralera.core.model.retrofit.response.common.PasswordRule

import com.google.gson.annotations.SerializedName

data class PasswordRulesResponse(
    @SerializedName("passwordRules") val passwordRules: List<PasswordRule>,
    @SerializedName("allowedSpecialCharacters") val allowedSpecialCharacters: String,
    @SerializedName("notAllowedCharactersRegex") val notAllowedCharactersRegex: String
)
