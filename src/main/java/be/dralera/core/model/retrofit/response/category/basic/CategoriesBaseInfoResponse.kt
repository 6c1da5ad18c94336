/*
 * Gson reads a JSON object's two category arrays into nullable lists holding each category's code,
 * product count and promoted flag.
 */
package be.dralera.core.model.retrofit.response.category.basic

import com.google.gson.annotations.SerializedName

class CategoriesBaseInfoResponse(@SerializedName("browseCategories") val specialCategories: List<CategoryBaseInfo>?,
                                 @SerializedName("categories") val categories: List<CategoryBaseInfo>?)
