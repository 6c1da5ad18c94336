/*
 * Decides whether an expiry year and month, given as strings, have already passed. The check is
 * available as a static function and through the Mapper interface.
 */
package app.scope

import mapping.Mapper
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class ExpiryDateValidator @Inject constructor() : Mapper<Any?, Any?> {

    companion object {

        /**
         * Returns null when either field is missing or not an integer. It compares against the
         * current year and month in the default time zone, and the expiry month itself still
         * counts as valid. For example, with equal years and an expiry month of 5, the result is
         * false in month 5 and true in month 6.
         */
        fun isExpired(param: Params): Boolean? {
            val expiryYear = param.expiryYear?.toIntOrNull()
            val expiryMonth = param.expiryMonth?.toIntOrNull()

            return if (expiryYear != null && expiryMonth != null) {
                val today = Date()
                val year = SimpleDateFormat("yyyy").format(today).toInt()
                val month = SimpleDateFormat("MM").format(today).toInt()

                when {
                    year > expiryYear -> true
                    year < expiryYear -> false
                    year == expiryYear -> {
                        when {
                            month > expiryMonth -> true
                            month <= expiryMonth -> false
                            else -> error("all the outcomes are above")
                        }
                    }
                    else -> null
                }
            } else {
                null
            }
        }
    }

    override fun map(param: Any?): Any? {
        // Any input that is not a Params instance makes this cast throw.
        return isExpired(param as Params)
    }

    data class Params(val expiryYear: String?, val expiryMonth: String?)
}
