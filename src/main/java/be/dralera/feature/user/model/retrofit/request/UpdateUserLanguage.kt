/*
 * JSON body wrapping one non-null JallaLin value, written by Gson under key language.
 */
package be.dralera.feature.user.model.retrofit.request

import be.dralera.core.model.retrofit.request.JallaLin

import com.google.gson.annotations.SerializedName

data class UpdateUserLanguage(
    @SerializedName("language")
    val language: JallaLin
)
