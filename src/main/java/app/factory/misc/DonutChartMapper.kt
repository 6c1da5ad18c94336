/*
 * Turns savings data into donut chart data by mapping each item to an entry and carrying the
 * formatted total along. Null input gives null.
 */
package app.factory.misc

import javax.inject.Inject
import mapping.Mapper
import savings3.DonutData
import savings3.SavingsData

class DonutChartMapper @Inject constructor(
    private val savingsItemToDonutEntryMapper: SavingsItemToDonutEntryMapper
) : Mapper<SavingsData?, DonutData?> {
    override fun map(savingsData: SavingsData?) = savingsData?.run {
        DonutData(savingsItems.map(savingsItemToDonutEntryMapper::map), totalSavingsAmountFormatted)
    }
}
