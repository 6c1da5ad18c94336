/*
 * Nullable country ISO code and name for JSON request bodies, written under keys isocode and name.
 */
package be.dralera.feature.user.model.retrofit.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code.
 */
@Parcelize
data class CountryRequest(
    @SerializedName("isocode")
    val isoCode: String?,
    @SerializedName("name")
    val name: String?
) : Parcelable
