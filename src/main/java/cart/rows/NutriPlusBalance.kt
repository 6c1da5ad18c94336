/*
 * A cart list row of preformatted balance and discount texts, under one fixed row id and row type.
 */
package cart.rows

import listitem.ListItem2

data class NutriPlusBalance(
    val formattedBalance: String,
    val nutriV2Title: String,
    val nutriV2Message: String,
    val currentMonthDiscount:String,
    val ixvoRioV2Ui:Boolean,
    ) : ListItem2 {

    override val rowId = "nutri_plus_id"
    override val rowType = 398
}
