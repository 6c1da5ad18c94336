package timeslot

/**
 * The minimum-spend alert shown before checkout. With a MOV timeslot selected the dialog shows
 * [formattedAmount] (the remaining amount, currency included); otherwise it shows the raw minimum
 * [amount] with [symbol].
 */
data class AmountAlertInfo(
    val movTimeSlotSelected: Boolean,
    val formattedAmount: String = "",
    val amount: Double = 0.0,
    val symbol: String = ""
)
