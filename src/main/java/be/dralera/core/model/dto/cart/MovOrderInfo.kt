/*
 * Holds display values for a MOV time slot and cart total, all defaulting to false, zero or empty,
 * where only the price difference text may be null.
 */
package be.dralera.core.model.dto.cart

data class MovOrderInfo(val isMovTimeSlotSelected: Boolean = false,
                        val isMovOrderInfoVisible: Boolean = false,
                        val movTimeSlotValue: Int = 0,
                        val totalCartPrice: Int = 0,
                        val movTimeSlotFormatted: String = "",
                        val movPriceDiffFormatted: String? = "",
                        val movDescription: String = "")
