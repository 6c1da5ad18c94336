package be.dralera.data.digital.receipts.model.api.response.ibiza

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for current receipt type(s).
 */
data class CurrentReceiptTypeResponse(
    /**
     * List of receipts types returned by BE.
     */
    @SerializedName("receiptTypes")
    val receiptType: List<String> = emptyList()
)
