/*
 * Formats with at most two decimals, truncated toward zero, and a dot separator: 2.789 gives
 * "2.78", 3.0 gives "3", and null gives "0.0".
 */
package pricing

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class RoundDownFormatter @Inject constructor() : NullableFormatter {
    
    private val decimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).apply {
        roundingMode = RoundingMode.DOWN
    }
    
    override fun format(value: Double?): String = value?.let { decimalFormat.format(it) } ?: "0.0"
}
