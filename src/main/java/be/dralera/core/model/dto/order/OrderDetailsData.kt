/*
 * Splits order details into main rows and payment summary rows.
 */
package be.dralera.core.model.dto.order

import listitem.ListItem2 as ListItem

data class OrderDetailsData(
    val mainData: List<ListItem>,
    val paymentSummary: List<ListItem>
)
