package be.dralera.core.model.dto.errorscreen

import android.graphics.Bitmap
import be.dralera.core.module.R
import listitem.ListItem2

/**
 * Data class representing an error item. Can be simple and have a title,
 * a message and a button. But can be more elaborated in order to render
 * something like barcode having information in metaData
 */
data class ErrorItem(
    val title: Int? = null,
    val message: Int? = null,
    var buttonText: Int? = null,
    val placeholder: Int? = R.drawable.ic_icon_large_ic_l_no_results,
    val type: String,
    val metaData: Map<String, String> = mapOf(),
    val image: Bitmap? = null,
    val isMykonosRebrandingAvailable: Boolean? = false
) : ListItem2 {

    /**
     * Action run on completion. Does nothing by default.
     */
    var completeAction: () -> Unit = {}

    /**
     * Action run on retry. Does nothing by default.
     */
    var retryAction: () -> Unit = {}
    /**
     * Every ErrorItem returns the same row id, derived from the type constant, so two error items
     * in one list cannot be told apart by id.
     */
    override val rowId: String get() = ERROR_ITEM_TYPE.toString()
    override val rowType: Int get() = ERROR_ITEM_TYPE

    /**
     * Null means this row has no nested rows.
     */
    override fun nestedContent(): List<ListItem2>? = null
    companion object {
        const val ERROR_ITEM_TYPE = 7862
        /**
         * Keys looked up in metaData when rendering the loyalty barcode variant.
         */
        const val META_LOYALTY_BARCODE_PATH = "META_LOYALTY_BARCODE_PATH"
        const val META_LOYALTY_CARD_NUMBER = "META_LOYALTY_CARD_NUMBER"
    }
}
