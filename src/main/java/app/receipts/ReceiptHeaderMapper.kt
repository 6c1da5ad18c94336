/*
 * Picks the localized header text for a receipt preference code; any unmatched code, including
 * null, gets the error text.
 */
package app.receipts

import app.platform.StringProvider
import be.dralera.data.digital.receipts.R
import javax.inject.Inject
import mapping.Mapper

/**
 * Mapper to get the receipt's paper and digital preference header
 */
class ReceiptHeaderMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<String?, String> {
    /**
     * Matching is exact and case-sensitive, so "paper" maps to the error text, not the paper
     * header.
     */
    override fun map(param: String?): String = stringRepository.getString(
        when (param) {
            "DIGITAL_ONLY" -> R.string.digital_receipts_digital_header
            "PAPER" -> R.string.digital_receipts_paper_header
            "NO_CHOICE" -> R.string.digital_receipts_no_choose_header
            else -> R.string.digital_receipts_error_text
        }
    )
}
