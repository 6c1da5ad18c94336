/*
 * Maps one savings item to a donut entry. The amount becomes the slice percentage as a Float, and
 * the color gets a "#" prefix.
 */
package app.factory.misc

import donut.view.DonutEntry
import javax.inject.Inject
import mapping.Mapper
import savings.SavingsCategoryItem as SavingsItem

class SavingsItemToDonutEntryMapper @Inject constructor(

) : Mapper<SavingsItem, DonutEntry> {
    override fun map(savingsItem: SavingsItem) = DonutEntry(
        percentage = savingsItem.amount.toFloat(),
        color = "#" + savingsItem.titleColor
    )
}
