package offersoverview

import app.listeners2.CartLoadListener

/**
 * The home-delivery voucher row of the offers overview; onFailure opens the offer's info.
 */
typealias VoucherContract = CartLoadListener
