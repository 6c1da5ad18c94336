/*
 * Holds one category as Gson reads it: its code, product count and promoted flag, with no names or
 * thumbnails.
 */
package be.dralera.core.model.retrofit.response.category.basic

import com.google.gson.annotations.SerializedName

class CategoryBaseInfo(@SerializedName("categoryCode") val code: String,
                       @SerializedName("productsCount") val productsCount: Int,
                       @SerializedName("promotedCategory") val promotedCategory: Boolean)
