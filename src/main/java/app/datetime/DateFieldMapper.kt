package app.datetime

import java.util.Calendar
import javax.inject.Inject
import mapping.Mapper

/**
 * Mapper class for converting a number to a calendar constant
 */
class DateFieldMapper @Inject constructor() : Mapper<Int, Int> {
    companion object {

        /**
         * Maps number to a calendar field
         *
         * @param number Integer representation of a DateTime field
         * @return income A number that represents a calendar field.
         */
        @JvmStatic
        fun toDateField(number: Int): Int {
            val income: Int
            // Only 0, 1 and 2 are accepted, as day of month, month and year. Any other number
            // throws instead of falling back to a default field.
            when (number) {
                0 -> {
                    income = Calendar.DAY_OF_MONTH
                }

                1 -> {
                    income = Calendar.MONTH
                }

                2 -> {
                    income = Calendar.YEAR
                }

                else -> {
                    throw IllegalArgumentException("Unknown date time field: $number")
                }
            }
            return income
        }
    }

    /**
     * Delegates to the static mapper so both entry points give the same results.
     */
    override fun map(number: Int): Int {
        return toDateField(number)
    }
}
