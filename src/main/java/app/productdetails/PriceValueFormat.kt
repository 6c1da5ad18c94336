package app.productdetails

import java.util.Locale

/**
 * A price as analytics records it: two decimals with a dot, e.g. 2.5 gives "2.50".
 */
fun Double.toPriceValueFormat(): String = String.format(Locale.ROOT, "%.2f", this)
