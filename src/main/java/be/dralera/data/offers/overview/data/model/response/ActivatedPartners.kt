/*
 * Gson model of an activated partner, with a code and an already formatted activation date;
 * Parcelize lets it pass through Android bundles.
 */
package be.dralera.data.offers.overview.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivatedPartners(
    @SerializedName("activationDateFormatted")
    val activationDateFormatted: String?,
    @SerializedName("code")
    val code: String?
) : Parcelable
