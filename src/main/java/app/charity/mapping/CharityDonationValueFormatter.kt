/*
 * Holds one DecimalFormat, used by the charity mappers, that prints at most two decimals with a
 * comma separator, so 1.5 prints "1,5" and 2.0 prints "2".
 */
package app.charity.mapping

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject

/**
 * Wrapper class for charity donation value decimal format.
 */
class CharityDonationValueFormatter @Inject constructor() {
    val decimalFormat: DecimalFormat = DecimalFormat().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 2
        decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = ',' }
    }
}
