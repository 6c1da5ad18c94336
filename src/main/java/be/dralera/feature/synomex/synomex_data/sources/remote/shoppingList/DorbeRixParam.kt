/*
 * Gson request body pairing a product code with a quantity under matching JSON names.
 */
package be.dralera.feature.synomex.synomex_data.sources.remote.shoppingList

import com.google.gson.annotations.SerializedName

class DorbeRixParam(
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("quantity")
    val quantity: Int
)
