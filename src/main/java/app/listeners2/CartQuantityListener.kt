/*
 * Callback that reports the new quantity set for a voucher.
 */
package app.listeners2

import app.charity2.VoucherDetailsDto

interface CartQuantityListener {
   fun onQuantityChanged(voucherDetail: VoucherDetailsDto, quantity: Int)
}
