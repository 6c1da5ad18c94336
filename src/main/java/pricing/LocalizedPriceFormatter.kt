/*
 * Formats prices with a DecimalFormat built once at construction. The pattern and both separators
 * come from string resources, applied over the symbols of the default locale.
 */
package pricing

import be.dralera.core.module.R
import app.platform.StringProvider
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class LocalizedPriceFormatter @Inject constructor(
    private val stringRepository: StringProvider
) : PriceFormatter {
    private val decimalFormat: DecimalFormat
    
    init {
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
        // Only the first character of each separator string is used, and an empty string makes
        // first() throw, failing construction.
        decimalFormatSymbols.decimalSeparator = stringRepository
            .getText(R.string.application_price_total_format_decimal_separator)
            .first()
        
        decimalFormatSymbols.groupingSeparator = stringRepository
            .getText(R.string.application_price_total_format_group_separator)
            .first()
        
        decimalFormat = DecimalFormat(
            stringRepository.getString(R.string.application_price_total_format),
            decimalFormatSymbols
        )
    }
    
    override fun format2(value: Double): String = decimalFormat.format(value)
}
