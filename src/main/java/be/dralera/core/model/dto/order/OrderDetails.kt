/*
 * Order details for display; the status colour and icon default to Android resource ids, and every
 * other optional field defaults to an empty string.
 */
package be.dralera.core.model.dto.order

import be.dralera.my.R

data class OrderDetails(
    val code: String,
    val date: String,
    val status: String,
    val statusDisplay: String,
    val paymentType: String = "",
    val orderStatusTextColor: Int = R.color.dark,
    val orderStatusIcon: Int = R.drawable.ic_s_past_orders,
    val statusLabelText: String = "",
    val orderDateText: String = "",

    val dispatchType: String = "",
    val trackingId: String = "",
    val destination: String = ""
)
