/*
 * Gson model for one classification group of a product, carrying its code, name and feature list.
 */
package be.dralera.products.models.response

import be.dralera.products.models.response.feature.Feature

import com.google.gson.annotations.SerializedName

data class Classification(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("features") val features:  List<Feature>)
