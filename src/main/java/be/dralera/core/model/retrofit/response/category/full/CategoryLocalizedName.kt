/*
 * Pairs a language code with the category's name in that language; the name may be null.
 */
package be.dralera.core.model.retrofit.response.category.full

import com.google.gson.annotations.SerializedName

data class CategoryLocalizedName(@SerializedName("languageCode") val languageCode: String,
                                 @SerializedName("localizedName") val localizedName: String?)
