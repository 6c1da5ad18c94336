/*
 * Single-method callback whose implementers receive the invoice price as an Int.
 */
package app.timeslots

interface TimeSelectionListener {

    fun onTimeChanged(invoicePrice: Int)
}
