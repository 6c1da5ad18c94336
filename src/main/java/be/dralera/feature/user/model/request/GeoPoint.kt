/*
 * Parcelable latitude/longitude pair, both kept as strings and serialized by Gson under the same
 * names.
 */
package be.dralera.feature.user.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoPoint(
    @SerializedName("latitude")
    val latitude: String,

    @SerializedName("longitude")
    val longitude: String
) : Parcelable
