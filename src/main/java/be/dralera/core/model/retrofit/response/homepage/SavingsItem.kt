/*
 * Gson maps one savings entry here: a numeric amount, its preformatted text and a nested Category.
 */
package be.dralera.core.model.retrofit.response.homepage

import com.google.gson.annotations.SerializedName

data class SavingsItem(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amountFormatted")
    val amountFormatted: String,
    @SerializedName("category")
    val category: Category
)
