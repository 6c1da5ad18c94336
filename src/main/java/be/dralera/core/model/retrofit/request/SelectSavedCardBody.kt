/*
 * Selects a saved card, and Gson writes its id under cardIdentifier.
 */
package be.dralera.core.model.retrofit.request

import com.google.gson.annotations.SerializedName

data class SelectSavedCardBody(@SerializedName("cardIdentifier") val cardId: String)
